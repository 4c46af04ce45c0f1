/*
 * Nullable UV index read directly from "index", unlike UVIndexEntity's nested "value".
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class UvEntity(
    @SerializedName("index")
    val index: Int?
)
