package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * One attribute of a beach, as the server names it.
 */
data class BeachAttributeEntity(
    @SerializedName(value = "name") val name: String
)
