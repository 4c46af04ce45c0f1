/*
 * Describes one weather point for the map as JSON fields: its position, an optional marker icon,
 * place names, temperature, weather icon, an app path, and HTML for the popup and content.
 */
package es.zenritec.core.presentation.model.map

import com.google.gson.annotations.SerializedName

/**
 * The constructor requires only id, coords and contentPopupHTML; minZoom falls back to 1, icon to
 * null, and every other string to empty.
 */
data class MapWeatherPoiDisplayModel(
    @SerializedName("minZoom") val minZoom: Int = 1,
    @SerializedName("id") val id: String,
    @SerializedName("coords") val coords: PoiCoords,
    @SerializedName("icon") val icon: PoiIcon? = null,
    @SerializedName("name") val name: String = "",
    @SerializedName("region") val region: String = "",
    @SerializedName("country") val country: String = "",
    @SerializedName("temperature") val temperature: String = "",
    @SerializedName("weatherIcon") val weatherIcon: String = "",
    @SerializedName("appPath") val appPath: String = "",
    @SerializedName("iconBubble") val iconBubble: String = "",
    @SerializedName("contentPopupHTML") val contentPopupHTML: String,
    @SerializedName("contentHTML") val contentHTML: String = "",
    @SerializedName("defaultContentHTML") val defaultContentHTML: String = ""
)
