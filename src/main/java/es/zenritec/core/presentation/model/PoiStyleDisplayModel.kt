/*
 * Closed set of Poi styles: five fixed singletons and one location variant that carries state.
 */
package es.zenritec.core.presentation.model

sealed class PoiStyleDisplayModel {
    data object HomeStyle : PoiStyleDisplayModel()
    data object ManualStyle : PoiStyleDisplayModel()
    data object DefaultStyle : PoiStyleDisplayModel()
    data object TopPoisStyle : PoiStyleDisplayModel()
    data object RecentStyle : PoiStyleDisplayModel()
    /**
     * latLng and meteoData can be null as a whole or in any element, so a partly filled pair or
     * triple is allowed.
     */
    data class LocationStyle(
        val isLocated: Boolean,
        val latLng: Pair<Double?, Double?>? = null,
        val meteoData: Triple<String?, String?, String?>? = null
    ) : PoiStyleDisplayModel()
}
