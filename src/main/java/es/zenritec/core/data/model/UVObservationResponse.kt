/*
 * Top-level response wrapping a single UV reading under "uvObservation".
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class UVObservationResponse(
    @SerializedName("uvObservation")
    val uvObservation: UVInfoEntity
)
