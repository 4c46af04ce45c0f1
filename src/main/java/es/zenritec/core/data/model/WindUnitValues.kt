/*
 * Carries one wind value in four units, keyed kmh, mph, ms and kt, each as nullable text.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class WindUnitValues(
    @SerializedName("kmh")
    val kmh: String?,
    @SerializedName("mph")
    val mph: String?,
    @SerializedName("ms")
    val ms: String?,
    @SerializedName("kt")
    val kt: String?
)
