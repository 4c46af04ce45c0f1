/*
 * Top-level response holding a list of UV readings under the "uvForecast" key.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class UVResponse(
    @SerializedName("uvForecast")
    val uvForecast: List<UVInfoEntity>
)
