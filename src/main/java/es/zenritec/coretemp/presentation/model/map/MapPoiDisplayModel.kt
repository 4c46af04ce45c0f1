package es.zenritec.coretemp.presentation.model.map

import androidx.compose.runtime.Stable
import es.zenritec.coretemp.presentation.model.boxes.PollenLevelType

/**
 * A point on the web map, sent to it as JSON and read back when the map reports a click. The
 * weather, air-quality and pollen maps each fill their own fields; the rest stay null.
 */
@Stable
data class MapPoiDisplayModel(
    val id: String = "",
    val coords: PoiCoords? = null,
    val coordinates: PoiCoords? = coords,
    val icon: PoiIcon? = null,
    val defaultIcon: PoiIcon? = null,
    val name: String? = null,
    val title: String? = null,
    val globalLocation: String? = null,
    val regionName: String? = null,
    val countryName: String? = null,
    val state: String? = null,
    val appPath: String? = null,
    val temperature: String? = null,
    val weatherIconUrl: String? = null,
    val iconUrl: String? = null,
    val tooltip: String? = null,
    val humidity: String? = null,
    val uvi: String? = null,
    val cloudsIcon: String? = null,
    val temp: String? = null,
    val visibility: String? = null,
    val level: PollenLevelType? = null,
    val typeSlideCardText: String? = null,
    val summary: String? = null,
    val summaryStatus: Int? = null,
    val summaryText: String? = null,
    val hskMarkerLevel: String? = null,
    val hskMarkerLevelSummary: String? = null,
    val content: String? = null,
    val contentPopup: String? = null,
    val contentPopupMarker: String? = null,
    val contentPopupHTML: String = summaryText ?: summary ?: "",
    val contentHTML: String = contentPopup ?: hskMarkerLevel ?: "",
    val defaultContentHTML: String = contentPopupMarker ?: hskMarkerLevelSummary ?: "",
    val selectedContentHTML: String = "",
) {
    /** The air-quality status text, a string resource id. */
    val icaText: String? get() = summaryStatus?.toString()
    val pollenLevel: PollenLevelType? get() = level
}
