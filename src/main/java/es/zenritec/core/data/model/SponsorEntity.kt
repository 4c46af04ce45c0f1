/*
 * Wraps a sponsor type string together with its SponsorPayloadEntity, both read from JSON by Gson.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class SponsorEntity(
    @SerializedName("type")
    val type: String,
    @SerializedName("payload")
    val payload: SponsorPayloadEntity
)
