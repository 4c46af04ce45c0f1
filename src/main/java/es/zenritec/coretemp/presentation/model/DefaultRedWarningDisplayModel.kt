/*
 * Gson maps the JSON keys named in each annotation onto these shorter property names.
 */
package es.zenritec.coretemp.presentation.model

import com.google.gson.annotations.SerializedName

data class DefaultRedWarningDisplayModel(
    @SerializedName("warningId")
    val id: String,
    @SerializedName("warningDesc")
    val description: String,
    @SerializedName("warningDate")
    val date: String,
    @SerializedName("latitude")
    val lat: String,
    @SerializedName("longitude")
    val long: String,
    @SerializedName("isPlural")
    private val plural: String
)
