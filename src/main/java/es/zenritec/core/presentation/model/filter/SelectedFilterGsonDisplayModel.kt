/*
 * Holds a chosen filter for Gson JSON mapping: its type, an optional config string, and lists of
 * zones and beach types.
 */
package es.zenritec.core.presentation.model.filter

import com.google.gson.annotations.SerializedName

data class SelectedFilterGsonDisplayModel(
    @SerializedName("filterType") val filterType: String,
    @SerializedName("config") val config: String?,
    @SerializedName("zones") val zones: List<String>,
    @SerializedName("beachType") val beachType: List<String>
)
