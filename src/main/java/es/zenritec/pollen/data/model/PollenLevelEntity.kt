/*
 * Gson model pairing a numeric pollen level with its text label.
 */
package es.zenritec.pollen.data.model

import com.google.gson.annotations.SerializedName

data class PollenLevelEntity(

    @SerializedName("value")
    val value: Int,

    @SerializedName("text")
    val text: String
)
