/*
 * One named activity or sector entry with an open flag read from "is_open".
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class SkiExtraInfoEntity(
    @SerializedName("name") val name: String,
    @SerializedName("is_open") val isOpen: Boolean,
)
