package es.zenritec.coretemp.presentation.model.customview

import com.google.gson.annotations.SerializedName

/**
 * particlesPointer is nullable, so it can be absent; Gson writes it under windConfig.
 */
data class ParticlesDisplayModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("windConfig")
    val particlesPointer: WindConfig?
)
