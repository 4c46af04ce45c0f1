/*
 * Non-null UV index integer read from "value", nested inside UVInfoEntity's "index".
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class UVIndexEntity(
    @SerializedName("value")
    val value: Int
)
