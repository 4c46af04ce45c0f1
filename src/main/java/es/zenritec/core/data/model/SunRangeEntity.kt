/*
 * Start and end of a sunrise or sunset range, kept as raw nullable strings.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class SunRangeEntity(
    @SerializedName("start")
    val start: String?,
    @SerializedName("end")
    val end: String?
)
