/*
 * Peak UV reading for SunEntity; index and time become null when their keys are absent.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class SunMaxUVEntity(
    @SerializedName("index")
    val index: Int?,
    @SerializedName("time")
    val time: String?
)
