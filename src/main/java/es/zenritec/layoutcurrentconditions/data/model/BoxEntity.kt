/*
 * Gson model of one layout box: a type string, an id, and an optional payload holding its content.
 */
package es.zenritec.layoutcurrentconditions.data.model

import com.google.gson.annotations.SerializedName

data class BoxEntity(
    @SerializedName("type") val type: String,
    @SerializedName("id") val id: String,
    @SerializedName("payload") val payload: BoxPayload?
)
