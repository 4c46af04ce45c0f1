/*
 * Describes a weather point on a map, with Gson mapping each property to the JSON key of the same
 * name. The secondary constructor lets callers build a point from just an id, coordinates and
 * popup HTML.
 */
package es.zenritec.coretemp.presentation.model.map

import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName

@Stable
data class MapWeatherPoiDisplayModel(
    @SerializedName("minZoom") val minZoom: Int,
    @SerializedName("id") val id: String,
    @SerializedName("coords") val coords: PoiCoords,
    @SerializedName("icon") val icon: PoiIcon?,
    @SerializedName("name") val name: String,
    @SerializedName("region") val region: String,
    @SerializedName("country") val country: String,
    @SerializedName("temperature") val temperature: String,
    @SerializedName("weatherIcon") val weatherIcon: String,
    @SerializedName("appPath") val appPath: String,
    @SerializedName("iconBubble") val iconBubble:String,
    @SerializedName("contentPopupHTML") val contentPopupHTML: String,
    @SerializedName("contentHTML") val contentHTML: String,
    @SerializedName("defaultContentHTML")val defaultContentHTML: String
){
    /**
     * Delegates with minZoom fixed at 1; contentPopupHTML has no default and must be given, icon
     * defaults to null and every other string defaults to empty.
     */
    constructor(
        id: String,
        coords: PoiCoords,
        icon: PoiIcon? = null,
        name: String = "",
        region: String = "",
        country: String = "",
        temperature: String = "",
        weatherIcon: String = "",
        appPath: String = "",
        iconBubble: String = "",
        contentPopupHTML : String,
        contentHTML: String = "",
        defaultContentHTML: String = ""
    ) : this(1, id, coords, icon, name, region, country, temperature, weatherIcon, appPath, iconBubble,contentPopupHTML, contentHTML, defaultContentHTML)
}
