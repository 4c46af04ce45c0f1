/*
 * Beach description block mapped by Gson: each property binds to the snake_case JSON key in its
 * annotation, and every field is nullable with a null default, so a missing key stays null.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Length and width arrive as strings, not numbers, and Boolean flags stay null rather than false
 * when absent.
 */
data class BeachCharacteristicsEntity(
    @SerializedName("description") val description: String? = null,
    @SerializedName("length") val length: String? = null,
    @SerializedName("width") val width: String? = null,
    @SerializedName("occupation_level") val occupationLevel: String? = null,
    @SerializedName("urbanization_level") val urbanizationLevel: String? = null,
    @SerializedName("composition") val composition: String? = null,
    @SerializedName("sand_type") val sandType: String? = null,
    @SerializedName("nudist") val nudist: Boolean? = null,
    @SerializedName("bath_conditions") val bathConditions: String? = null,
    @SerializedName("anchoring_area") val anchoringArea: Boolean? = null,
    @SerializedName("scuba_area") val scubaArea: Boolean? = null,
    @SerializedName("pet_friendly") val petFriendly: Boolean? = null
)
