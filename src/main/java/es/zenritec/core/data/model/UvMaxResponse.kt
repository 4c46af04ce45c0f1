/*
 * Top-level response listing UV readings under "uvMax", in the same entry shape as the forecast.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class UvMaxResponse(
    @SerializedName("uvMax")
    val uvMax: List<UVInfoEntity>
)
