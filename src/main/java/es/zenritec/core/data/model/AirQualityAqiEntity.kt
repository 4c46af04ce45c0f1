/*
 * Gson-mapped air quality index reading: a numeric value and its status text.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class AirQualityAqiEntity(@SerializedName("value") var value: Int?,
                               @SerializedName("status") var status: String?)
