/*
 * Gson model of a beach's descriptive characteristics, nested inside BeachFullInformationEntity;
 * every field is nullable, so absent JSON keys become null.
 */
package es.zenritec.beaches.data.model

import com.google.gson.annotations.SerializedName

data class BeachFullCharacteristicsEntity(
    @SerializedName("description")
    val description: String?,
    @SerializedName("length")
    val length: String?,
    @SerializedName("width")
    val width: String?,
    @SerializedName("occupation_level")
    val occupationLevel: String?,
    @SerializedName("urbanization_level")
    val urbanizationLevel: String?,
    @SerializedName("composition")
    val composition: String?,
    @SerializedName("sand_type")
    val sandType: String?,
    @SerializedName("nudist")
    val nudist: Boolean?,
    @SerializedName("bath_conditions")
    val bathConditions: String?,
    @SerializedName("anchoring_area")
    val anchoringArea: Boolean?,
    @SerializedName("scuba_area")
    val scubaArea: Boolean?
)
