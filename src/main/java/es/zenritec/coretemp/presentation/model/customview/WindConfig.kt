/*
 * Holds wind particle settings filled by Gson from the numParticles and particleSize JSON keys.
 */
package es.zenritec.coretemp.presentation.model.customview

import com.google.gson.annotations.SerializedName

data class WindConfig(
    @SerializedName("numParticles") private val numParticles: Int,
    @SerializedName("particleSize") private val particleSize: Float,
)
