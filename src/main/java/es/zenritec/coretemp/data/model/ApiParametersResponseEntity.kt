package es.zenritec.coretemp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Model class for parameters of response from API client
 */
data class ApiParametersResponseEntity(
    @SerializedName(value = "page") val page: PageResponseEntity,
    @SerializedName(value = "total_matches") val total: Int
)
