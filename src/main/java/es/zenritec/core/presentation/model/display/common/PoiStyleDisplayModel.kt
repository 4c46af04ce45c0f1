/*
 * Poi display styles; only LocationStyle carries data, a located flag, so it compares by value
 * rather than identity.
 */
package es.zenritec.core.presentation.model.display.common

sealed class PoiStyleDisplayModel {
    object HomeStyle : PoiStyleDisplayModel()
    object DefaultStyle : PoiStyleDisplayModel()
    data class LocationStyle(val isLocated: Boolean) : PoiStyleDisplayModel()
    object RecentStyle : PoiStyleDisplayModel()
    object ManualStyle : PoiStyleDisplayModel()
}
