/*
 * One coast as received from the API, with each JSON key named explicitly.
 */
package es.zenritec.coasts.data.model

import com.google.gson.annotations.SerializedName

data class CoastEntity(
    @SerializedName("name")
    val name: String,
    @SerializedName("region")
    val region: String,
    @SerializedName("urlized")
    val urlized: String
)
