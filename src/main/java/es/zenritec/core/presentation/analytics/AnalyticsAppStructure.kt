/*
 * Maps each app screen to one subtype of a sealed hierarchy. Each subtype builds, at construction,
 * the ScreenViewDisplayModel passed to the base constructor and exposed as screenModel, and
 * overrides getAnalyticsParams to build that screen's parameter map. Most overrides start from
 * buildParams, which keeps only non-empty productView, profileType and informationType values.
 * They then add screen-specific keys inside apply and finish with putContentType to tag
 * sponsorship. Screens with no runtime input are singleton objects, while screens that depend on a
 * province, sponsor, sport or name are classes whose constructor values feed both the display
 * model and the map. Every call builds a fresh map, so no state is shared between calls.
 */
package es.zenritec.core.presentation.analytics

import es.zenritec.core.presentation.analytics.model.ScreenViewDisplayModel
import java.util.Locale

/**
 * Being sealed, the set of screens is closed, so a when over AnalyticsAppStructure can be
 * exhaustive; screenModel is fixed once per instance and never recomputed.
 */
sealed class AnalyticsAppStructure(val screenModel: ScreenViewDisplayModel) {

    /**
     * The base returns null, but each screen subtype declared in this class overrides it with a
     * non-null map, so a null result only comes from a subtype that does not override.
     */
    open fun getAnalyticsParams(): Map<String, String>? = null

    companion object {
        /**
         * Builds the common part of a screen's parameter map; defaulted arguments let callers pass
         * only productView, or skip profileType by naming informationType, as NewsArticle does.
         */
        fun buildParams(
            productView: String,
            profileType: String? = null,
            informationType: String? = null
        ): MutableMap<String, String> {
            // A new mutable map per call lets each caller add its own keys through apply without
            // affecting other screens.
            val dataMap = mutableMapOf<String, String>()
            // Empty values are dropped rather than stored, so buildParams("forecast", "", null)
            // yields only {productView=forecast}; a key is either absent or non-empty.
            if (productView.isNotEmpty()) {
                dataMap["productView"] = productView
            }
            // isNullOrEmpty treats null and "" alike, which is what lets Filter pass "" for
            // unmapped filter types and get no profileType key.
            if (!profileType.isNullOrEmpty()) {
                dataMap["profileType"] = profileType
            }
            if (!informationType.isNullOrEmpty()) {
                dataMap["informationType"] = informationType
            }
            return dataMap
        }

        /**
         * Declared inside the companion so every subtype can call it on the map in its apply
         * block; it overwrites contentType on each call, so calling it twice keeps the last
         * result.
         */
        fun MutableMap<String, String>.putContentType(contentSponsor: String?) {
            // Only null counts as non-sponsored; any non-null sponsor, even an empty one, is
            // stored as sponsored with its value, unlike buildParams, which filters empty strings.
            if (contentSponsor != null) {
                this["contentType"] = "sponsored"
                this["contentSponsor"] = contentSponsor
            } else {
                this["contentType"] = "nonSponsored"
            }
        }
    }

    /**
     * Example: Beaches("Madrid", null) yields {productView=forecast, profileType=beach,
     * informationType=list, province=Madrid, contentType=nonSponsored}; with a sponsor "X" it has
     * contentType=sponsored and contentSponsor=X instead.
     */
    data class Beaches(val province: String, val contentSponsor: String?) :
        AnalyticsAppStructure(ScreenViewDisplayModel("beach_list", "forecast", "monetizable", "beaches", "tab_beach", false)) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "forecast",
                "beach",
                "list"
            ).apply {
                // province is stored as given, with no empty check, so an empty province still
                // produces the key.
                this["province"] = province
                putContentType(contentSponsor)
            }
        }
    }

    /**
     * Same parameters as Beaches except informationType=map; its display model is built with four
     * arguments instead of six.
     */
    data class BeachesMap(val province: String, val contentSponsor: String?) :
        AnalyticsAppStructure(ScreenViewDisplayModel("beach_map", "forecast", "monetizable", "beaches")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "forecast",
                "beach",
                "map"
            ).apply {
                this["province"] = province
                putContentType(contentSponsor)
            }
        }
    }

    /**
     * Passes no informationType, so the map holds only productView=activities, profileType=beach
     * and the content type keys.
     */
    data class BeachInfo(val contentSponsor: String?) :
        AnalyticsAppStructure(ScreenViewDisplayModel("beach/info", "forecast", "monetizable", "beaches")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "activities",
                "beach"
            ).apply {
                putContentType(contentSponsor)
            }
        }
    }

    /**
     * mapType is interpolated unchanged into the first display-model argument, so mapType "waves"
     * gives "coasts_detail_waves"; mapType does not appear in the parameter map.
     */
    data class CoastDetails(val mapType: String) :
        AnalyticsAppStructure(ScreenViewDisplayModel("coasts_detail_$mapType", "forecast", "monetizable")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "forecast",
                "coasts",
                "detail"
            ).apply {
                // province is fixed to "all", and this screen never calls putContentType, so its
                // map has no contentType key.
                this["province"] = "all"
            }
        }
    }

    /**
     * Coastal list screen: province is always "all", while the sponsor decides contentType.
     */
    data class Coasts(val contentSponsor: String?) :
        AnalyticsAppStructure(ScreenViewDisplayModel("coasts_list", "forecast", "monetizable", "coasts", "tab_coastal_forecast", false)) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "forecast",
                "coasts",
                "list"
            ).apply {
                this["province"] = "all"
                putContentType(contentSponsor)
            }
        }
    }

    /**
     * Shares buildParams("settings") with Notifications, NotificationsHistory and Settings; the
     * screens differ only in their display model.
     */
    object ConfigNotifications :
        AnalyticsAppStructure(ScreenViewDisplayModel("settings_notifications_edit", "settings", "nonMonetizable")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams("settings").apply {
                putContentType(null)
            }
        }
    }

    /**
     * The fifth and sixth display-model arguments are given here but left at their defaults for
     * screens such as ConfigNotifications.
     */
    object DaysDetails : AnalyticsAppStructure(ScreenViewDisplayModel("home_14days_detail", "home", "monetizable", null, "tab_detail_days", true)) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "forecast",
                "14Days",
                "detail"
            ).apply {
                // weatherForecast is a plain extra key; buildParams never sets it, so each screen
                // adds it itself.
                this["weatherForecast"] = "daily"
                putContentType(null)
            }
        }
    }

    /**
     * Differs from DaysDetails only in informationType=list and weatherForecast=week.
     */
    object DaysList : AnalyticsAppStructure(ScreenViewDisplayModel("home_14days", "home", "monetizable", null, "tab_days", true)) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "forecast",
                "14Days",
                "list"
            ).apply {
                this["weatherForecast"] = "week"
                putContentType(null)
            }
        }
    }

    /**
     * The first display-model argument is the caller's screenName with "/error" appended, so
     * screenName "home" gives "home/error".
     */
    data class Error(val screenName: String, val errorType: ErrorType) : AnalyticsAppStructure(
        ScreenViewDisplayModel(
            "$screenName/error",
            "error",
            "nonMonetizable"
        )
    ) {
        /**
         * Skips buildParams and putContentType, so an error map holds only errorType and
         * errorNumber, with no productView or contentType.
         */
        override fun getAnalyticsParams(): Map<String, String> {
            // Both values come straight from the ErrorType instance, for example CONNECTION yields
            // {errorType=connection, errorNumber=3}.
            return mutableMapOf<String, String>().apply {
                this["errorType"] = errorType.type
                this["errorNumber"] = errorType.number
            }
        }
    }

    /**
     * Each subtype exposes a ready-made instance in its companion, but the constructors are
     * public, so other type and number pairs can also be built; Error reads only the two
     * properties.
     */
    sealed class ErrorType(val type: String, val number: String) {

        /**
         * Error reads only type and number, so two ErrorType instances with equal values produce
         * identical maps no matter which subtype they belong to.
         */
        class Gps(type: String, number: String) : ErrorType(type, number) {
            companion object {
                val GPS = Gps("permissions", "2")
            }
        }

        class Permissions(type: String, number: String) : ErrorType(type, number) {
            companion object {
                val PERMISSIONS = Permissions("permissions", "2")
            }
        }

        /**
         * Used through Connection.CONNECTION; the values are plain strings and are copied into the
         * map unchanged.
         */
        class Connection(type: String, number: String) : ErrorType(type, number) {
            companion object {
                val CONNECTION = Connection("connection", "3")
            }
        }

        class External(type: String, number: String) : ErrorType(type, number) {
            companion object {
                val EXTERNAL = External("externalVendor", "4")
            }
        }
    }

    /**
     * The first display-model argument depends on filterType: "SEA_SPORTS" gives
     * "waterSports_filter", "BEACHES" gives "beach_filter", and any other value is lowercased with
     * Locale.ROOT, so "SKI" gives "ski_filter" on every device locale. Only "BEACHES" selects
     * "forecast" as the second argument.
     */
    data class Filter(val filterType: String) : AnalyticsAppStructure(
        ScreenViewDisplayModel(
            when (filterType) {
                "SEA_SPORTS" -> "waterSports"
                "BEACHES" -> "beach"
                else -> filterType.lowercase(Locale.ROOT)
            } + "_filter",
            if (filterType == "BEACHES") "forecast" else "activities",
            "nonMonetizable"
        )
    ) {
        // The when here mirrors the one in the constructor call, so the two have to be changed
        // together to keep the display model and the parameters consistent.
        override fun getAnalyticsParams(): Map<String, String> {
            val productView =
                if (filterType == "BEACHES") "forecast"
                else "activities"
            // Unlike the constructor mapping, unknown filter types map to "" rather than to a
            // lowercased name, and buildParams then drops profileType. Example: "SKI" gives
            // {productView=activities, profileType=ski, contentType=nonSponsored}.
            val profileType = when (filterType) {
                "SEA_SPORTS" -> "waterSports"
                "BEACHES" -> "beach"
                "SKI" -> "ski"
                else -> ""
            }
            return buildParams(productView, profileType = profileType).apply {
                putContentType(null)
            }
        }
    }

    /**
     * Any selectedSport other than "SKI" or "BEACHES" falls through to waterSports, while
     * filterType is inserted unchanged. Example: ("SKI", "region") gives "search_ski_region".
     */
    data class FilterRegion(val selectedSport: String, val filterType: String) :
        AnalyticsAppStructure(
            ScreenViewDisplayModel(
                "search_${if (selectedSport == "SKI") "ski" else if (selectedSport == "BEACHES") "beach" else "waterSports"}_${filterType}",
                "forecast",
                "nonMonetizable"
            )
        ) {
        override fun getAnalyticsParams(): Map<String, String> {
            // Repeats the sport mapping from the constructor call, so unknown sports also report
            // profileType=waterSports here.
            val profileType = if (selectedSport == "SKI") {
                "ski"
            } else if (selectedSport == "BEACHES") {
                "beach"
            } else {
                "waterSports"
            }
            // No informationType is given, so the map has productView=forecast, the mapped
            // profileType and contentType only.
            return buildParams(
                "forecast",
                profileType = profileType,
            ).apply {
                putContentType(null)
            }
        }
    }

    /**
     * Health list screen; contentType follows the sponsor passed in by the caller.
     */
    data class Flu(val contentSponsor: String?) : AnalyticsAppStructure(ScreenViewDisplayModel("flu_list", "health", "monetizable", "flu", "tab_flu", false)) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "health",
                "flu",
                "list"
            ).apply {
                putContentType(contentSponsor)
            }
        }
    }

    /**
     * Like MeteogramLegend and AirQualityLegend, this returns the buildParams result directly with
     * no content type keys.
     */
    object FluLegend : AnalyticsAppStructure(ScreenViewDisplayModel("flu_legend", "health", "monetizable")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "health",
                "flu",
            )
        }
    }

    /**
     * Both remaining display-model arguments are passed explicitly as null, with true as the
     * sixth, as in DaysDetails.
     */
    object Home : AnalyticsAppStructure(ScreenViewDisplayModel("home", "home", "monetizable", null, null, true)) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "forecast",
                "home",
            ).apply {
                this["weatherForecast"] = "daily"
                putContentType(null)
            }
        }
    }

    /**
     * Both 48-hour screens report weatherForecast=hours; HoursDetails differs from HoursList only
     * in informationType=detail.
     */
    object HoursDetails : AnalyticsAppStructure(ScreenViewDisplayModel("home_48hours_detail", "home", "monetizable", null, "tab_detail_hours", true)) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "forecast",
                "48Hours",
                "detail"
            ).apply {
                this["weatherForecast"] = "hours"
                putContentType(null)
            }
        }
    }

    object HoursList : AnalyticsAppStructure(ScreenViewDisplayModel("home_48hours", "home", "monetizable", null, "tab_hours", true)) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "forecast",
                "48Hours",
                "list"
            ).apply {
                this["weatherForecast"] = "hours"
                putContentType(null)
            }
        }
    }

    /**
     * Uses an empty map plus putContentType, so the result is only {contentType=nonSponsored}; the
     * same pattern repeats for the tutorial, splash and several settings screens.
     */
    object IncentivePermission : AnalyticsAppStructure(ScreenViewDisplayModel("consent_geo2", "consents", "nonMonetizable")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                putContentType(null)
            }
        }
    }

    /**
     * Reports weatherForecast=hours even though it is a map screen, unlike MapsLayers, which adds
     * no weatherForecast key.
     */
    object Maps : AnalyticsAppStructure(ScreenViewDisplayModel("maps_map", "maps", "monetizable", null, "tab_map", false)) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "forecast",
                "maps",
                "map"
            ).apply {
                this["weatherForecast"] = "hours"
                putContentType(null)
            }
        }
    }

    object MapsLayers : AnalyticsAppStructure(ScreenViewDisplayModel("maps_layers", "maps", "nonMonetizable")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "forecast",
                "maps",
            ).apply {
                putContentType(null)
            }
        }
    }

    /**
     * Its map holds only contentType=nonSponsored, because this screen never calls buildParams.
     */
    object MapsOnBoarding : AnalyticsAppStructure(ScreenViewDisplayModel("upgrade/maps", "onboarding", "nonMonetizable")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                putContentType(null)
            }
        }
    }

    /**
     * informationType is omitted, so the map is {productView=forecast,
     * profileType=meteoComparator, contentType=nonSponsored}.
     */
    object MeteoComparatorHome : AnalyticsAppStructure(ScreenViewDisplayModel("meteocomparator", "more", "nonMonetizable")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams("forecast", "meteoComparator").apply {
                putContentType(null)
            }
        }
    }

    /**
     * isHours is the only runtime input; it is not part of the display model, so both variants
     * share the same first argument.
     */
    data class MeteoComparatorList(val isHours: Boolean) : AnalyticsAppStructure(ScreenViewDisplayModel("meteocomparator_results", "more", "monetizable")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "forecast",
                "meteoComparator",
                "chart"
            ).apply {
                // true gives "hours" and false gives "days".
                this["weatherForecast"] = if (isHours) {
                    "hours"
                } else {
                    "days"
                }
                putContentType(null)
            }
        }
    }

    /**
     * Meteogram reports the 48Hours chart with weatherForecast=daily; SeaSportsDetails builds the
     * same base parameters.
     */
    object Meteogram : AnalyticsAppStructure(ScreenViewDisplayModel("home_chart", "home", "monetizable", null, "tab_meteogram", true)) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "forecast",
                "48Hours",
                "chart"
            ).apply {
                this["weatherForecast"] = "daily"
                putContentType(null)
            }
        }
    }

    /**
     * Returns only {productView=forecast}, with neither profileType nor contentType.
     */
    object MeteogramLegend : AnalyticsAppStructure(ScreenViewDisplayModel("home_chart_legend", "legend", "monetizable")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams("forecast")
        }
    }

    object More : AnalyticsAppStructure(ScreenViewDisplayModel("more_all", "more", "monetizable")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                putContentType(null)
            }
        }
    }

    /**
     * category feeds both the display model and profileType. Example: "sports" gives "news_sports"
     * and {productView=news, profileType=sports, informationType=list, contentType=nonSponsored};
     * an empty category gives "news_" and no profileType key.
     */
    data class News(val category: String) :
        AnalyticsAppStructure(ScreenViewDisplayModel("news_$category", "news", "monetizable", null, "tab_news", false)) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "news",
                category, "list"
            ).apply {
                putContentType(null)
            }
        }
    }

    /**
     * The named argument skips profileType, so the map has productView=news and
     * informationType=article only, plus contentType.
     */
    object NewsArticle : AnalyticsAppStructure(ScreenViewDisplayModel("news_article", "news", "monetizable")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "news",
                informationType = "article"
            ).apply {
                putContentType(null)
            }
        }
    }

    object Notifications : AnalyticsAppStructure(ScreenViewDisplayModel("settings_notifications", "settings", "nonMonetizable")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams("settings").apply {
                putContentType(null)
            }
        }
    }

    /**
     * Same parameters as Settings; only the first display-model argument differs.
     */
    object NotificationsHistory :
        AnalyticsAppStructure(ScreenViewDisplayModel("settings_notifications_inbox", "settings", "nonMonetizable")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams("settings").apply {
                putContentType(null)
            }
        }
    }

    /**
     * isEmpty adds an error marker to an otherwise normal list map rather than switching to the
     * Error screen.
     */
    data class Warnings(val isEmpty: Boolean) :
        AnalyticsAppStructure(ScreenViewDisplayModel("warnings_list", "forecast", "monetizable", null, "tab_alerts", false)) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "forecast",
                "alerts",
                "list"
            ).apply {
                // With isEmpty true the map gains errorType=noResults next to productView,
                // profileType and informationType; with false that key is absent.
                if (isEmpty) {
                    this["errorType"] = "noResults"
                }
                putContentType(null)
            }
        }
    }

    /**
     * region is stored under the province key, the same key the beach and sea screens use.
     */
    data class WarningsDetails(val region: String, val isEmpty: Boolean) :
        AnalyticsAppStructure(ScreenViewDisplayModel("warnings_detail", "forecast", "monetizable")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "forecast",
                "alerts",
                "detail"
            ).apply {
                this["province"] = region
                if (isEmpty) {
                    this["errorType"] = "noResults"
                }
                putContentType(null)
            }
        }
    }

    /**
     * Reuses the alerts detail parameters of WarningsDetails but adds no province or errorType
     * keys.
     */
    object WarningsLegend : AnalyticsAppStructure(ScreenViewDisplayModel("warnings_legend", "forecast", "nonMonetizable")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "forecast",
                "alerts",
                "detail"
            ).apply {
                putContentType(null)
            }
        }
    }

    /**
     * SeaLegend, WavesLegend and WindLegend all produce {productView=forecast, profileType=coasts,
     * contentType=nonSponsored}; they differ only in the display model.
     */
    object SeaLegend : AnalyticsAppStructure(ScreenViewDisplayModel("sea/legend", "forecast", "nonMonetizable")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "forecast",
                "coasts",
            ).apply {
                putContentType(null)
            }
        }
    }

    /**
     * The sponsor alone decides whether contentType is sponsored.
     */
    data class Pollen(val contentSponsor: String?) :
        AnalyticsAppStructure(ScreenViewDisplayModel("pollen_list", "health", "monetizable", "pollen", "tab_pollen", false)) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "health",
                "pollen",
                "list"
            ).apply {
                putContentType(contentSponsor)
            }
        }
    }

    /**
     * Adds the caller's region as province to the pollen detail parameters.
     */
    data class PollenDetail(val region: String, val contentSponsor: String?) :
        AnalyticsAppStructure(ScreenViewDisplayModel("pollen_detail", "health", "monetizable", "pollen")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "health",
                "pollen",
                "detail"
            ).apply {
                this["province"] = region
                putContentType(contentSponsor)
            }
        }
    }

    /**
     * mainStation is stored under province, so the air quality detail reports a station value
     * under the same key that other screens use for regions.
     */
    data class AirQualityDetails(val mainStation: String, val contentSponsor: String?) :
        AnalyticsAppStructure(ScreenViewDisplayModel("airQuality_detail", "health", "monetizable", "pollution")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "health",
                "airQuality",
                "detail"
            ).apply {
                this["province"] = mainStation
                putContentType(contentSponsor)
            }
        }
    }

    /**
     * Air quality list; the fourth display-model argument is "pollution" here and in
     * AirQualityDetails.
     */
    data class AirQuality(val contentSponsor: String?) :
        AnalyticsAppStructure(ScreenViewDisplayModel("airQuality_list", "health", "monetizable", "pollution", "tab_air", false)) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "health",
                "airQuality",
                "list"
            ).apply {
                putContentType(contentSponsor)
            }
        }
    }

    /**
     * Returns the buildParams result directly, so there is no contentType key.
     */
    object AirQualityLegend : AnalyticsAppStructure(ScreenViewDisplayModel("airQuality_legend", "health", "nonMonetizable")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "health",
                "airQuality",
            )
        }
    }

    /**
     * The first two display-model arguments come from the caller, but the parameters are fixed
     * home detail values for every instance.
     */
    data class PoiDetails(val screenName: String, val screenClass: String) :
        AnalyticsAppStructure(
            ScreenViewDisplayModel(
                screenName,
                screenClass,
                "monetizable",
                null,
                null,
                true
            )
        ) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "forecast",
                "home",
                "detail"
            ).apply {
                this["weatherForecast"] = "daily"
                putContentType(null)
            }
        }
    }

    /**
     * An empty screenName gives "search" instead of "search_"; otherwise "beach" gives
     * "search_beach". productView here is a display-model argument, not a map key.
     */
    data class Search(val screenName: String, val productView: String) :
        AnalyticsAppStructure(
            ScreenViewDisplayModel(
                if (screenName.isNotEmpty()) "search_$screenName" else "search",
                productView,
                "monetizable"
            )
        ) {
        /**
         * The map ignores both constructor values and holds only contentType=nonSponsored.
         */
        override fun getAnalyticsParams(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                putContentType(null)
            }
        }
    }

    object Settings : AnalyticsAppStructure(ScreenViewDisplayModel("settings_list", "settings", "nonMonetizable")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams("settings").apply {
                putContentType(null)
            }
        }
    }

    /**
     * Passes no informationType, unlike SeaSport, which adds list.
     */
    data class SeaSportsSelector(val contentSponsor: String?) :
        AnalyticsAppStructure(ScreenViewDisplayModel("waterSports_list", "activities", "monetizable", "marine", "tab_nautic_sports", false)) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams("activities", "waterSports").apply {
                putContentType(contentSponsor)
            }
        }
    }

    /**
     * sport is interpolated unchanged, so "surf" gives "waterSports_surf_list"; sport is not added
     * to the parameter map.
     */
    data class SeaSport(val sport: String, val province: String, val contentSponsor: String?) : AnalyticsAppStructure(
        ScreenViewDisplayModel(
            "waterSports_${sport}_list",
            "activities",
            "monetizable",
            "marine"
        )
    ) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "activities",
                "waterSports",
                "list"
            ).apply {
                // province is stored as given, before the content type keys are added.
                this["province"] = province
                putContentType(contentSponsor)
            }
        }
    }

    /**
     * Same as SeaSport except for the "_map" suffix and informationType=map.
     */
    data class SeaSportMap(val sport: String, val province: String, val contentSponsor: String?) : AnalyticsAppStructure(
        ScreenViewDisplayModel(
            "waterSports_${sport}_map",
            "activities",
            "monetizable",
            "marine"
        )
    ) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "activities",
                "waterSports",
                "map"
            ).apply {
                this["province"] = province
                putContentType(contentSponsor)
            }
        }
    }

    /**
     * The first display-model argument comes from the caller, and the parameters report the
     * 48Hours chart with weatherForecast=daily.
     */
    data class SeaSportsDetails(val screenName: String, val contentSponsor: String?) :
        AnalyticsAppStructure(
            ScreenViewDisplayModel(
                screenName,
                "forecast",
                "monetizable",
                "marine",
                null,
                true
            )
        ) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "forecast",
                "48Hours",
                "chart"
            ).apply {
                this["weatherForecast"] = "daily"
                putContentType(contentSponsor)
            }
        }
    }

    /**
     * Its map describes the favorites list under forecast, although the second display-model
     * argument is "settings".
     */
    object SettingsFavorite : AnalyticsAppStructure(ScreenViewDisplayModel("favorites_edit", "settings", "nonMonetizable")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams("forecast", "favorites", "list").apply {
                putContentType(null)
            }
        }
    }

    /**
     * SettingsHome, SettingsLanguage, SettingsPrivacy, SettingsTerms and SettingsWidget all return
     * only {contentType=nonSponsored}.
     */
    object SettingsHome : AnalyticsAppStructure(ScreenViewDisplayModel("settings_home_screen", "settings", "nonMonetizable")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                putContentType(null)
            }
        }
    }

    object SettingsLanguage : AnalyticsAppStructure(ScreenViewDisplayModel("settings_language", "settings", "nonMonetizable")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                putContentType(null)
            }
        }
    }

    object SettingsPrivacy : AnalyticsAppStructure(ScreenViewDisplayModel("settings_privacyConditions", "settings", "nonMonetizable")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                putContentType(null)
            }
        }
    }

    object SettingsTerms : AnalyticsAppStructure(ScreenViewDisplayModel("settings_usageTerms", "settings", "nonMonetizable")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                putContentType(null)
            }
        }
    }

    object SettingsWidget : AnalyticsAppStructure(ScreenViewDisplayModel("settings_widget", "settings", "nonMonetizable")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                putContentType(null)
            }
        }
    }

    /**
     * Ski list; province is fixed to "all" rather than taken from the caller.
     */
    data class Ski(val contentSponsor: String?) : AnalyticsAppStructure(ScreenViewDisplayModel("ski_list", "activities", "monetizable", "ski", "tab_ski", false)) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "activities",
                "ski",
                "list"
            ).apply {
                this["province"] = "all"
                putContentType(contentSponsor)
            }
        }
    }

    /**
     * Differs from Ski only in informationType=map and in the display model.
     */
    data class SkiMap(val contentSponsor: String?) : AnalyticsAppStructure(ScreenViewDisplayModel("ski_map", "activities", "monetizable", "ski")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "activities",
                "ski",
                "map"
            ).apply {
                this["province"] = "all"
                putContentType(contentSponsor)
            }
        }
    }

    /**
     * A plain class rather than a data class, so two Splash instances with the same sponsor are
     * not equal and have different hash codes.
     */
    class Splash(val contentSponsor: String?) : AnalyticsAppStructure(ScreenViewDisplayModel("splash", "onboarding", "nonMonetizable")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                putContentType(contentSponsor)
            }
        }
    }

    /**
     * contentSponsor defaults to null, so callers that omit it get contentType=nonSponsored.
     */
    data class SkiTrailMap(val name: String, val region: String, val municipality: String, val contentSponsor: String? = null) : AnalyticsAppStructure(
        ScreenViewDisplayModel(
            "ski_stationMap",
            "activities",
            "nonMonetizable",
            "ski"
        )
    ) {
        /**
         * Combines the ski detail parameters with three location keys: productLocation from name,
         * productCity from municipality and province from region.
         */
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "activities",
                "ski",
                "detail"
            ).apply {
                this["productLocation"] = name
                this["productCity"] = municipality
                this["province"] = region
                putContentType(contentSponsor)
            }
        }
    }

    /**
     * Same location keys as SkiTrailMap plus weatherForecast=hours; contentSponsor has no default,
     * so callers must pass it.
     */
    data class SkiSkiCams(val name: String, val region: String, val municipality: String, val contentSponsor: String?) : AnalyticsAppStructure(
        ScreenViewDisplayModel(
            "ski_skicams",
            "activities",
            "monetizable",
            "ski"
        )
    ) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "activities",
                "ski",
                "webcams"
            ).apply {
                this["weatherForecast"] = "hours"
                this["productLocation"] = name
                this["productCity"] = municipality
                this["province"] = region
                putContentType(contentSponsor)
            }
        }
    }


    /**
     * Its map holds only contentType=nonSponsored, the same as IncentivePermission; the two differ
     * only in the display model.
     */
    object SplashPermission : AnalyticsAppStructure(ScreenViewDisplayModel("consent_geo1", "consents", "nonMonetizable")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                putContentType(null)
            }
        }
    }

    /**
     * Passes two values, so the map is {productView=subscription, profileType=ads,
     * contentType=nonSponsored}.
     */
    object SubscriptionDetail : AnalyticsAppStructure(ScreenViewDisplayModel("settings_subscriptionAds", "settings", "nonMonetizable")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams("subscription", "ads").apply {
                putContentType(null)
            }
        }
    }

    /**
     * Reports the 14Days detail parameters plus the caller's province and sponsor-dependent
     * contentType.
     */
    data class TidesDetails(val province: String, val contentSponsor: String?) : AnalyticsAppStructure(
        ScreenViewDisplayModel(
            "beach_tides",
            "forecast",
            "monetizable",
            "beaches",
            null,
            true
        )
    ) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "forecast",
                "14Days",
                "detail"
            ).apply {
                this["weatherForecast"] = "daily"
                this["province"] = province
                putContentType(contentSponsor)
            }
        }
    }

    /**
     * Each tutorial screen returns the same single-key map and differs only in its display model.
     */
    object TutorialFavs : AnalyticsAppStructure(ScreenViewDisplayModel("tutorial_favorites", "tutorial", "nonMonetizable")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                putContentType(null)
            }
        }
    }

    object TutorialGeo : AnalyticsAppStructure(ScreenViewDisplayModel("tutorial_geo", "tutorial", "nonMonetizable")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                putContentType(null)
            }
        }
    }

    object TutorialNewDesign : AnalyticsAppStructure(ScreenViewDisplayModel("tutorial_design", "tutorial", "nonMonetizable")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                putContentType(null)
            }
        }
    }

    object TutorialScroll : AnalyticsAppStructure(ScreenViewDisplayModel("tutorial_scroll", "tutorial", "nonMonetizable")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                putContentType(null)
            }
        }
    }

    /**
     * The only tutorial screen whose second display-model argument is "tutorial_update".
     */
    object TutorialSwipeHome : AnalyticsAppStructure(ScreenViewDisplayModel("tutorial_swipe", "tutorial_update", "nonMonetizable")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                putContentType(null)
            }
        }
    }

    object TutorialTabBar : AnalyticsAppStructure(ScreenViewDisplayModel("tutorial_mainMenu", "tutorial", "nonMonetizable")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                putContentType(null)
            }
        }
    }

    /**
     * Identical parameters to SeaLegend and WindLegend.
     */
    object WavesLegend : AnalyticsAppStructure(ScreenViewDisplayModel("waves/legend", "forecast", "nonMonetizable")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "forecast",
                "coasts",
            ).apply {
                putContentType(null)
            }
        }
    }

    /**
     * Same coasts legend parameters as WavesLegend; only the first display-model argument differs.
     */
    object WindLegend : AnalyticsAppStructure(ScreenViewDisplayModel("wind/legend", "forecast", "nonMonetizable")) {
        override fun getAnalyticsParams(): Map<String, String> {
            return buildParams(
                "forecast",
                "coasts",
            ).apply {
                putContentType(null)
            }
        }
    }
}
