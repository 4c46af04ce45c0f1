/*
 * Groups the values reported to analytics for the home screen: the POI shown, whether it is a
 * favourite, and any feedback error. equals and hashCode cover all three fields, and a null
 * favourite flag or a null error hashes as 0.
 */
package es.zenritec.weatherapp.presentation.model

import es.zenritec.coretemp.presentation.model.customview.FeedbackType
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel

class HomeScreenAnalyticsDisplayModel(
        val poi: PoiDisplayModel,
        val isHomeFavorite: Boolean?,
        val error: FeedbackType?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeScreenAnalyticsDisplayModel) return false
        if (poi != other.poi) return false
        if (isHomeFavorite != other.isHomeFavorite) return false
        if (error != other.error) return false
        return true
    }

    override fun hashCode(): Int {
        var result = poi.hashCode()
        result = 31 * result + (isHomeFavorite?.hashCode() ?: 0)
        // A null error contributes 0, so a model with no error still gets a stable hash from poi
        // and the favourite flag.
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HomeScreenAnalyticsDisplayModel(poi=$poi, isHomeFavorite=$isHomeFavorite, error=$error)"
    }
}
