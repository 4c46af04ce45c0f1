/*
 * Gson model of a named entity.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "urlized" populates url.
 */
data class EntitiesEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("urlized")
    val url: String,
    @SerializedName("name")
    val name: String
)
