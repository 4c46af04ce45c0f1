package es.zenritec.core.presentation.model.customview

import com.google.gson.annotations.SerializedName

/** Configuración del viento */
data class WindConfig(
    @SerializedName("numParticles")
    val numParticles: Int,
    @SerializedName("particleSize")
    val particleSize: Float
)
