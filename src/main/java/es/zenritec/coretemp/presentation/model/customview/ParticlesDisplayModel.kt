package es.zenritec.coretemp.presentation.model.customview

import com.google.gson.annotations.SerializedName

/**
 * windConfig is nullable, so it can be absent.
 */
data class ParticlesDisplayModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("windConfig")
    val windConfig: WindConfig?
)
