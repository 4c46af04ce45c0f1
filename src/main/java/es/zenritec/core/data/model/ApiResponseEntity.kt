/*
 * Gson model for a reply that carries a numeric code and a message.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class ApiResponseEntity(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String
    )
