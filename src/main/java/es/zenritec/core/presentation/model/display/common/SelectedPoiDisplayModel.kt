/*
 * Pins each Gson key to its field name, so renaming a property leaves the JSON keys unchanged.
 */
package es.zenritec.core.presentation.model.display.common

import com.google.gson.annotations.SerializedName

data class SelectedPoiDisplayModel(
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("location")
    val location: LocationDisplayModel?
)
