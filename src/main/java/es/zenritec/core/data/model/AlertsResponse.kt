/*
 * Top-level reply holding the alerts list, which is null when the key is missing.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class AlertsResponse(@SerializedName("alerts") var alerts: List<Alert>?)
