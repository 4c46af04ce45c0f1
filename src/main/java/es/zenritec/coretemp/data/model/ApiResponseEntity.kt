package es.zenritec.coretemp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Model class for an API response code and message
 */
data class ApiResponseEntity(
    @SerializedName(value = "code") val code: Int,
    @SerializedName(value = "message") val message: String
)
