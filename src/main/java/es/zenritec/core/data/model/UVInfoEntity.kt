/*
 * Pairs a local timestamp with a UV index and serves as each entry of the observation, forecast
 * and max responses.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class UVInfoEntity(
    @SerializedName("time")
    val time: TimeStampDIADEntity,
    @SerializedName("index")
    val index: UVIndexEntity
)
