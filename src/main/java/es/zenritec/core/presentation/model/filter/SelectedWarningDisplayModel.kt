/*
 * Wraps the chosen warning type as an integer under JSON key filterWarningType.
 */
package es.zenritec.core.presentation.model.filter

import com.google.gson.annotations.SerializedName

data class SelectedWarningDisplayModel(
    @SerializedName("filterWarningType") val warningType: Int
)
