/*
 * Describes one box decoded from JSON: a type string, an id string and an optional BoxPayload.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName
import es.zenritec.layoutcurrentconditions.data.model.BoxPayload

data class BoxEntity(
    @SerializedName(value = "type") val type: String,
    @SerializedName(value = "id") val id: String,
    @SerializedName(value = "payload") val payload: BoxPayload?,
)
