/*
 * The user's selected filter as stored JSON. Gson uses the annotation keys, and only filterType is
 * required. When built in code, config defaults to null and both lists default to empty.
 */
package es.zenritec.core.presentation.model.filter

import com.google.gson.annotations.SerializedName

data class SelectedFilterDisplayModel(
    @SerializedName("filterType")
    val filterType: String,
    @SerializedName("config")
    val config: Map<String, String>? = null,
    @SerializedName("zones")
    val zones: List<String> = emptyList(),
    @SerializedName("beachType")
    val beachType: List<String> = emptyList(),
)
