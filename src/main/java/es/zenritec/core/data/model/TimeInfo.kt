/*
 * The same time given as local and UTC strings; either is null when its key is missing.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class TimeInfo(
    @SerializedName("local")
    val local: String?,
    @SerializedName("utc")
    val utc: String?
)
