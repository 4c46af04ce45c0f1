/*
 * Temperature read in both Celsius ("c") and Fahrenheit ("f"), with no conversion between the two.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class TemperatureEntity(
    @SerializedName("c") val celsius: Int?,
    @SerializedName("f") val fahrenheit: Int?
)
