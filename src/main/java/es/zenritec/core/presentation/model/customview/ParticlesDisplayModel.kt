/*
 * A data class with Gson keys id, url and windConfig. windConfig may be null, and the generated
 * equality compares all three fields.
 */
package es.zenritec.core.presentation.model.customview

import com.google.gson.annotations.SerializedName

data class ParticlesDisplayModel(
    @SerializedName(value = "id") private val id: String,
    @SerializedName(value = "url") private val url: String,
    @SerializedName(value = "windConfig") private val windConfig: WindConfig?
)
