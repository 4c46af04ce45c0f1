/*
 * Defines a sealed hierarchy of immutable data records, each describing one screen module
 * identified by a string id that goes to the base constructor. Some variants carry only that id,
 * while others carry texts, URIs, colors, icons, weather conditions or tide data. Because the
 * class is sealed, a `when` over Box can be exhaustive, so adding a variant forces each exhaustive
 * `when` to handle it. Three variants default their id to the companion constants.
 */
package es.zenritec.coretemp.domain.model

import es.zenritec.core.domain.model.CurrentConditions
import es.zenritec.core.domain.model.GeoPosition
import es.zenritec.core.domain.model.IconData

/**
 * Each subclass overrides id with its own constructor property, so data-class equals, hashCode and
 * copy include it.
 */
sealed class Box(open val id: String) {

    /**
     * size is List<*>, so its element type is unchecked.
     */
    data class Ad(
        override val id: String,
        val size: List<*>,
        val adUnit: String,
        val adPosition: Int
    ) : Box(id)

    /**
     * ctaList is nullable, so null and an empty list are two states readers must tell apart; its
     * elements are SimpleCta, which are Boxes themselves.
     */
    data class CtaGroup(
        override val id: String,
        val title: String?,
        val subtitle: String?,
        val ctaList: ArrayList<SimpleCta>?
    ) : Box(id)


    /**
     * Days, HistoricCta and Hours hold only an id, so two instances are equal exactly when their
     * ids match.
     */
    data class Days(
        override val id: String
    ) : Box(id)

    data class HistoricCta(
        override val id: String
    ) : Box(id)

    data class Hours(
        override val id: String
    ) : Box(id)

    /**
     * boxId is separate from id; only id reaches the Box constructor. percent is a plain Int with
     * no range check.
     */
    data class LevelCta(
        val boxId: String,
        override val id: String,
        val title: String,
        val subtitle: String?,
        val uri: String,
        val icon: IconData?,
        val percent: Int
    ) : Box(id)

    data class LinkOut(
        val boxId: String,
        override val id: String,
        val title: String,
        val subtitle: String?,
        val color: String,
        val textColor: String,
        val url: String,
        val isExternal: Boolean?,
        val icon: IconData?
    ) : Box(id)

    data class Moon(
        override val id: String,
        val title: String?,
        val subtitle: String?
    ) : Box(id)

    data class News(
        override val id: String
    ) : Box(id)

    /**
     * The list itself is non-null but may hold null entries.
     */
    data class PersonalizationCta(
        override val id: String,
        val personalizationData: List<PersonalizationData?>
    ) : Box(id)

    data class Reservoir(
        override val id: String
    ) : Box(id)

    data class ReservoirRegion(
        override val id: String
    ) : Box(id)

    data class SimpleCta(
        val boxId: String,
        override val id: String,
        val title: String,
        val subtitle: String?,
        val uri: String,
        val icon: IconData?,
        val sponsorTarget: String?
    ) : Box(id)

    /**
     * currentConditions is required here, while ctaList may be null.
     */
    data class SkiCtaGroup(
        val boxId: String,
        override val id: String,
        val title: String,
        val subtitle: String?,
        val skiItems: List<SkiItem>,
        val currentConditions: CurrentConditions,
        val ctaList: List<SimpleCta>?
    ) : Box(id)

    data class SkiNearByStationsCta(
        override val id: String
    ) : Box(id)

    data class SubscriptionCta(
        val boxId: String,
        override val id: String,
        val title: String,
        val subtitle: String?,
        val uri: String,
        val icon: IconData?,
        val sponsorTarget: String?
    ) : Box(id)

    /**
     * tides may be null.
     */
    data class TideBox(
        override val id: String,
        val tides: List<TidePrediction>?
    ) : Box(id)

    /**
     * weatherItems may contain null entries.
     */
    data class Today(
        override val id: String,
        val currentConditions: CurrentConditions,
        val weatherItems: List<WeatherItem?>
    ) : Box(id)

    /**
     * With the default id, TopHome() equals any other TopHome().
     */
    data class TopHome(
        override val id: String = TOP_CTA_HOME_ID
    ) : Box(id)

    data class TutorialCta(
        val boxId: String,
        override val id: String,
        val title: String,
        val subtitle: String?,
        val uri: String,
        val icon: IconData?,
        val sponsorTarget: String?
    ) : Box(id)

    data class ValueCta(
        val boxId: String,
        override val id: String,
        val title: String,
        val subtitle: String?,
        val uri: String,
        val value: String,
        val backgroundColor: String,
        val textColor: String,
        val sponsorTarget: String?
    ) : Box(id)

    data class WeatherHome(
        override val id: String = WEATHER_HOME_ID,
        val location: GeoPosition?,
        val currentConditions: CurrentConditions
    ) : Box(id)

    data class WeatherPoi(
        override val id: String = WEATHER_CITY_ID,
        val location: GeoPosition?,
        val isFavorite: Boolean,
        val currentConditions: CurrentConditions
    ) : Box(id)

    /**
     * These are compile-time constants, so their values are inlined where they are used.
     */
    companion object {
        const val TOP_CTA_HOME_ID = "top_cta_home_module"
        const val WEATHER_HOME_ID = "weather_home_module"
        const val WEATHER_CITY_ID = "weather_city_module"
    }
}
