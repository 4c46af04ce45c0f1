/*
 * Gson model that wraps the paging block found under the "page" key.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class ApiParametersResponseEntity(
    @SerializedName("page") val page: PageResponseEntity
)
