/*
 * Gson-mapped zoom report; limitExceeded arrives as a String, not a Boolean.
 */
package es.zenritec.coretemp.presentation.model.display.map

import com.google.gson.annotations.SerializedName

data class ZoomResponseDisplayModel(
    @SerializedName("zoom") val zoom: Int,
    @SerializedName("limitExceeded") val limitExceeded: String
)
