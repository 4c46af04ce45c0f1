/*
 * Models each tracked app screen as one case of a sealed hierarchy. Each case pairs a
 * ScreenViewDisplayModel with a getParams map of analytics key/value strings. Most getParams
 * bodies start from buildParams or buildDefaultParams, which create an insertion-ordered
 * LinkedHashMap holding only the non-empty productView, profileType and informationType values.
 * They then add screen-specific keys such as weatherForecast or province, and most end with
 * putSponsorship or putSponsorshipDefaults, so contentType (and contentSponsor when one is given)
 * is written last. The descriptor is built once per instance from constructor values, while
 * getParams builds a new map on every call, so calls share no mutable state.
 */
package es.zenritec.coretemp.presentation.analytics

import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.coretemp.presentation.analytics.model.ScreenViewDisplayModel

/**
 * Subtypes pass their screen view descriptor through this constructor. Only Pollen passes null, so
 * code reading screenViewModel has to handle null.
 */
sealed class AnalyticsAppStructure(val screenViewModel: ScreenViewDisplayModel?) {

    /**
     * Home's constructor strings go into the map verbatim, so an empty homeAlerts, customLayout or
     * layoutHome still creates its key, unlike the empty-skipping done by buildParams.
     */
    data class Home(
        val homeAlerts: String,
        val stickyInfo: String?,
        val customLayout: String,
        val layoutHome: String
    ) : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "home", "home", "monetizable", null, sendMeteoInfo = true)
    ) {
        /**
         * Example: Home("on", null, "grid", "B") yields productView=forecast, profileType=home,
         * weatherForecast=daily, home_alerts=on, custom_layout=grid, test_layout_home=B,
         * contentType=nonSponsored, in that order, with no sticky_layout key.
         */
        override fun getParams(): Map<String, String> =
            buildDefaultParams("forecast", "home").also {
                it["weatherForecast"] = "daily"
                it["home_alerts"] = homeAlerts
                it["custom_layout"] = customLayout
                it["test_layout_home"] = layoutHome
                // sticky_layout is written only when stickyInfo passes isNotNull; the elvis gives
                // the map a non-null String to store.
                if (stickyInfo.isNotNull()) {
                    it["sticky_layout"] = stickyInfo ?: ""
                }
                // Called after the screen-specific puts, so contentType is the last entry of the
                // ordered map.
                putSponsorshipDefaults(it)
            }
    }

    /**
     * Screen name and class come from the caller instead of fixed strings, so every POI screen
     * reports the same params shape under its own name.
     */
    data class PoiDetails(val screenName: String, val screenClass: String) : AnalyticsAppStructure(
        screenViewModel = ScreenViewDisplayModel(screenName, screenClass, "monetizable", null, sendMeteoInfo = true)
    ) {
        override fun getParams(): Map<String, String> =
            buildParams("forecast", "home", "detail").also {
                it["weatherForecast"] = "daily"
                // A null sponsor writes the same contentType=nonSponsored that
                // putSponsorshipDefaults would.
                putSponsorship(null, it)
            }
    }

    /**
     * A data object has a single shared instance, so its descriptor is created once and reused for
     * every view of this screen.
     */
    data object HistoricalDetails : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "historical_trend", "home", "monetizable", null, sendMeteoInfo = true)
    ) {
        override fun getParams(): Map<String, String> =
            buildParams("forecast", "trends", "detail").also {
                // Result: productView=forecast, profileType=trends, informationType=detail,
                // weatherForecast=month, contentType=nonSponsored.
                it["weatherForecast"] = "month"
                putSponsorshipDefaults(it)
            }
    }

    data object Meteogram : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "home_chart", "home", "monetizable", null, sendMeteoInfo = true)
    ) {
        /**
         * Meteogram, HoursList and HoursDetails all use profileType 48Hours. They differ only in
         * informationType (chart, list, detail) and in weatherForecast, which is daily here and
         * hours for the other two.
         */
        override fun getParams(): Map<String, String> =
            buildParams("forecast", "48Hours", "chart").also {
                it["weatherForecast"] = "daily"
                putSponsorshipDefaults(it)
            }
    }

    data object MeteogramLegend : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "home_chart_legend", "legend", "monetizable", null, sendMeteoInfo = false)
    ) {
        /**
         * Produces only productView=forecast. No profileType, informationType or contentType is
         * added, since neither sponsorship helper runs.
         */
        override fun getParams(): Map<String, String> =
            buildDefaultParams("forecast")
    }

    data object Maps : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "maps_map", "maps", "monetizable", null, sendMeteoInfo = false)
    ) {
        /**
         * weatherForecast=hours is inserted before contentType, giving forecast, maps, map, hours,
         * nonSponsored in order.
         */
        override fun getParams(): Map<String, String> =
            buildParams("forecast", "maps", "map").also {
                it["weatherForecast"] = "hours"
                putSponsorshipDefaults(it)
            }
    }

    data object MapsLayers : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "maps_layers", "maps", "nonMonetizable", null, sendMeteoInfo = false)
    ) {
        /**
         * buildDefaultParams leaves informationType null, so the result is productView=forecast,
         * profileType=maps, contentType=nonSponsored.
         */
        override fun getParams(): Map<String, String> =
            buildDefaultParams("forecast", "maps").also { putSponsorshipDefaults(it) }
    }

    data object DaysList : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "home_14days", "home", "monetizable", null, sendMeteoInfo = true)
    ) {
        /**
         * The list reports weatherForecast=week, while DaysDetails, under the same 14Days profile,
         * reports daily.
         */
        override fun getParams(): Map<String, String> =
            buildParams("forecast", "14Days", "list").also {
                it["weatherForecast"] = "week"
                putSponsorshipDefaults(it)
            }
    }

    data object DaysDetails : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "home_14days_detail", "home", "monetizable", null, sendMeteoInfo = true)
    ) {
        override fun getParams(): Map<String, String> =
            buildParams("forecast", "14Days", "detail").also {
                it["weatherForecast"] = "daily"
                putSponsorshipDefaults(it)
            }
    }

    data object HoursList : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "home_48hours", "home", "monetizable", null, sendMeteoInfo = true)
    ) {
        override fun getParams(): Map<String, String> =
            buildParams("forecast", "48Hours", "list").also {
                it["weatherForecast"] = "hours"
                putSponsorshipDefaults(it)
            }
    }

    data object HoursDetails : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "home_48hours_detail", "home", "monetizable", null, sendMeteoInfo = true)
    ) {
        override fun getParams(): Map<String, String> =
            buildParams("forecast", "48Hours", "detail").also {
                it["weatherForecast"] = "hours"
                putSponsorshipDefaults(it)
            }
    }

    data object MeteoComparatorHome : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "meteocomparator", "more", "nonMonetizable", null, sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> =
            buildDefaultParams("forecast", "meteoComparator").also { putSponsorshipDefaults(it) }
    }

    /**
     * isHours is the only input and affects only the weatherForecast value; the descriptor is the
     * same for both modes.
     */
    data class MeteoComparatorList(val isHours: Boolean) : AnalyticsAppStructure(
        screenViewModel = ScreenViewDisplayModel("meteocomparator_results", "more", "monetizable", null, sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> =
            buildParams("forecast", "meteoComparator", "chart").also {
                // Example: MeteoComparatorList(false) reports weatherForecast=days, a value no
                // other case uses; the other forecast screens use daily, week, hours or month.
                it["weatherForecast"] = if (isHours) "hours" else "days"
                putSponsorshipDefaults(it)
            }
    }

    /**
     * SeaLegend, WavesLegend and WindLegend produce identical params (forecast, coasts,
     * nonSponsored), so only their screen names tell them apart.
     */
    data object SeaLegend : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "sea/legend", "forecast", "nonMonetizable", null, sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> =
            buildDefaultParams("forecast", "coasts").also { putSponsorshipDefaults(it) }
    }

    data object WavesLegend : AnalyticsAppStructure(
        screenViewModel = ScreenViewDisplayModel("waves/legend", "forecast", "nonMonetizable", null, sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> =
            buildDefaultParams("forecast", "coasts").also { putSponsorshipDefaults(it) }
    }

    data object WindLegend : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "wind/legend", "forecast", "nonMonetizable", null, sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> =
            buildDefaultParams("forecast", "coasts").also { putSponsorshipDefaults(it) }
    }

    /**
     * province is put directly rather than through buildParams, so an empty province is still
     * stored.
     */
    data class Beaches(val province: String, val contentSponsor: String?) : AnalyticsAppStructure(
        screenViewModel = ScreenViewDisplayModel("beach_list", "forecast", "monetizable", "beaches", sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> =
            buildParams("forecast", "beach", "list").also {
                it["province"] = province
                // Any non-null contentSponsor, even an empty string, marks the screen as sponsored
                // and adds contentSponsor after province.
                putSponsorship(contentSponsor, it)
            }
    }

    /**
     * Params match Beaches except informationType=map; the descriptor uses the name beach_map.
     */
    data class BeachesMap(val province: String, val contentSponsor: String?) : AnalyticsAppStructure(
        screenViewModel = ScreenViewDisplayModel("beach_map", "forecast", "monetizable", "beaches", sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> =
            buildParams("forecast", "beach", "map").also {
                it["province"] = province
                putSponsorship(contentSponsor, it)
            }
    }

    data class BeachInfo(val contentSponsor: String?) : AnalyticsAppStructure(
        screenViewModel = ScreenViewDisplayModel("beach_info", "forecast", "monetizable", "beaches", sendMeteoInfo = false)
    ) {
        /**
         * Example: BeachInfo("X") gives productView=activities, profileType=beach,
         * contentType=sponsored, contentSponsor=X.
         */
        override fun getParams(): Map<String, String> =
            buildDefaultParams("activities", "beach").also { putSponsorship(contentSponsor, it) }
    }

    /**
     * The class takes no region, so province is always the literal "all".
     */
    data class Coasts(val contentSponsor: String?) : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel("coasts_list", "forecast", "monetizable", "coasts", sendMeteoInfo = false)) {
        override fun getParams(): Map<String, String> =
            buildParams("forecast", "coasts", "list").also {
                it["province"] = "all"
                putSponsorship(contentSponsor, it)
            }
    }

    /**
     * mapType is interpolated raw into the screen name; for example, mapType "waves" names the
     * screen coasts_detail_waves.
     */
    data class CoastDetails(val mapType: String) : AnalyticsAppStructure(
        screenViewModel = ScreenViewDisplayModel("coasts_detail_$mapType", "forecast", "monetizable", null, sendMeteoInfo = false)
    ) {
        /**
         * Neither sponsorship helper is called, so these params carry no contentType key.
         */
        override fun getParams(): Map<String, String> =
            buildParams("forecast", "coasts", "detail").also {
                it["province"] = "all"
            }
    }

    /**
     * No province key is added; the map holds productView=activities, profileType=waterSports and
     * the sponsorship keys.
     */
    data class SeaSportsSelector(val contentSponsor: String?) : AnalyticsAppStructure(
        screenViewModel = ScreenViewDisplayModel("waterSports_list", "activities", "monetizable", "marine", sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> =
            buildDefaultParams("activities", "waterSports").also { putSponsorship(contentSponsor, it) }
    }

    //DEPORTES
    data class SeaSportsDetails(val screenName: String, val contentSponsor: String?) : AnalyticsAppStructure(
        screenViewModel = ScreenViewDisplayModel(screenName, "forecast", "monetizable", "marine", sendMeteoInfo = true)
    ) {
        /**
         * Uses the same 48Hours chart profile and weatherForecast=daily as Meteogram, but takes
         * its sponsorship from the constructor.
         */
        override fun getParams(): Map<String, String> =
            buildParams("forecast", "48Hours", "chart").also {
                it["weatherForecast"] = "daily"
                putSponsorship(contentSponsor, it)
            }
    }
    /**
     * sport is interpolated unchanged, so sport "surf" yields the screen name
     * waterSports_surf_list. SeaSportMap builds waterSports_surf_map the same way.
     */
    data class SeaSport(val sport: String, val province: String, val contentSponsor: String?) : AnalyticsAppStructure(
        screenViewModel = ScreenViewDisplayModel("waterSports_${sport}_list", "activities", "monetizable", "marine", sendMeteoInfo = false)
    ) {
        /**
         * province is added before the sponsorship keys; the order is productView, profileType,
         * informationType, province, contentType, then contentSponsor if present.
         */
        override fun getParams(): Map<String, String> =
            buildParams("activities", "waterSports", "list").also {
                it["province"] = province
                putSponsorship(contentSponsor, it)
            }
    }
    data class SeaSportMap(val sport: String, val province: String, val contentSponsor: String?) : AnalyticsAppStructure(
        screenViewModel = ScreenViewDisplayModel("waterSports_${sport}_map", "activities", "monetizable", "marine", sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> =
            buildParams("activities", "waterSports", "map").also {
                it["province"] = province
                putSponsorship(contentSponsor, it)
            }
    }

    //ESQUÍ
    data class Ski(val contentSponsor: String?) : AnalyticsAppStructure(
        screenViewModel = ScreenViewDisplayModel("ski_list", "activities", "monetizable", "ski", sendMeteoInfo = false)
    ) {
        /**
         * province is fixed to "all", as in SkiMap and Coasts.
         */
        override fun getParams(): Map<String, String> =
            buildParams("activities", "ski", "list").also {
                it["province"] = "all"
                putSponsorship(contentSponsor, it)
            }
    }

    data class SkiMap(val contentSponsor: String?) : AnalyticsAppStructure(
        screenViewModel = ScreenViewDisplayModel("ski_map", "activities", "monetizable", "ski", sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> =
            buildParams("activities", "ski", "map").also {
                it["province"] = "all"
                putSponsorship(contentSponsor, it)
            }
    }

    data class SkiInfo(val contentSponsor: String?) : AnalyticsAppStructure(
        screenViewModel = ScreenViewDisplayModel("ski_activities", "forecast", "monetizable", "ski", sendMeteoInfo = false)
    ) {
        /**
         * Only productView, profileType and sponsorship keys are produced, because informationType
         * is left to its null default.
         */
        override fun getParams(): Map<String, String> =
            buildDefaultParams("activities", "ski").also { putSponsorship(contentSponsor, it) }
    }

    /**
     * The station name goes to productLocation, municipality to productCity and region to the
     * province key; SkiTrailMap maps them the same way.
     */
    data class SkiSkiCams(val name: String, val region: String, val municipality: String, val contentSponsor: String?) : AnalyticsAppStructure(
        screenViewModel = ScreenViewDisplayModel("ski_skicams", "activities", "monetizable", "ski", sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> =
            buildParams("activities", "ski", "webcams").also {
                it["weatherForecast"] = "hours"
                it["productLocation"] = name
                it["productCity"] = municipality
                it["province"] = region
                putSponsorship(contentSponsor, it)
            }
    }

    /**
     * contentSponsor defaults to null, so callers that omit it get contentType=nonSponsored.
     */
    data class SkiTrailMap(val name: String, val region: String, val municipality: String, val contentSponsor: String? = null) : AnalyticsAppStructure(
        screenViewModel = ScreenViewDisplayModel("ski_stationMap", "activities", "nonMonetizable", "ski", sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> =
            buildParams("activities", "ski", "detail").also {
                it["productLocation"] = name
                it["productCity"] = municipality
                it["province"] = region
                putSponsorship(contentSponsor, it)
            }
    }

    //VIDEO
    data class VideoForecast(val videoAds: String) : AnalyticsAppStructure(
        screenViewModel = ScreenViewDisplayModel("video_forecast", "home", "monetizable", null, sendMeteoInfo = false)
    ) {
        /**
         * video_ads carries the caller's string unchanged and is placed before contentType.
         */
        override fun getParams(): Map<String, String> =
            buildParams("forecast", "48Hours", "detail").also {
                it["video_ads"] = videoAds
                putSponsorshipDefaults(it)
            }
    }

    data object More : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "more_all", "more", "monetizable", null, sendMeteoInfo = false)
    ) {
        /**
         * Calling putSponsorshipDefaults with no argument creates a fresh LinkedHashMap, so the
         * only entry is contentType=nonSponsored. The tutorial objects and several settings and
         * onboarding screens return the same one-entry map this way.
         */
        override fun getParams(): Map<String, String> = putSponsorshipDefaults()
    }
    /**
     * An empty screenName drops the suffix: Search("", "p") names the screen "search", while
     * Search("city", "p") names it "search_city". productView feeds only the descriptor, not
     * getParams.
     */
    data class Search(val screenName: String, val productView: String) : AnalyticsAppStructure(
        screenViewModel = ScreenViewDisplayModel(if (screenName.isNotEmpty()) "search_$screenName" else "search", productView, "monetizable", null, sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> = putSponsorshipDefaults()
    }

    //WARNINGS
    data class Warnings(val isEmpty: Boolean) : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "warnings_list", "forecast", "monetizable", null, sendMeteoInfo = false)
    ) {
        /**
         * errorType=noResults is added only when isEmpty is true, so the order is productView,
         * profileType, informationType, then errorType, then contentType.
         */
        override fun getParams(): Map<String, String> =
            buildParams("forecast", "alerts", "list").also {
                if (isEmpty) {
                    it["errorType"] = "noResults"
                }
                putSponsorshipDefaults(it)
            }
    }
    /**
     * region becomes province. An empty result adds errorType=noResults after it.
     */
    data class WarningsDetails(val region: String, val isEmpty: Boolean) : AnalyticsAppStructure(
        screenViewModel = ScreenViewDisplayModel("warnings_detail", "forecast", "monetizable", null, sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> =
            buildParams("forecast", "alerts", "detail").also {
                it["province"] = region
                if (isEmpty) {
                    it["errorType"] = "noResults"
                }
                putSponsorshipDefaults(it)
            }
    }
    data class WarningsFilter(val region: String) : AnalyticsAppStructure(
        screenViewModel = ScreenViewDisplayModel("warnings_filter", "forecast", "monetizable", null, sendMeteoInfo = false)
    ) {
        /**
         * Uses the same alerts/detail profile as WarningsDetails, and never adds errorType, so the
         * two differ in params only by that key.
         */
        override fun getParams(): Map<String, String> =
            buildParams("forecast", "alerts", "detail").also {
                it["province"] = region
                putSponsorshipDefaults(it)
            }
    }
    data object WarningsLegend : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "warnings_legend", "forecast", "nonMonetizable", null, sendMeteoInfo = false)
    ) {
        /**
         * Params are forecast, alerts, detail plus contentType, with no province key.
         */
        override fun getParams(): Map<String, String> =
            buildParams("forecast", "alerts", "detail").also { putSponsorshipDefaults(it) }
    }

    /**
     * isGlobalRegion only picks the screen name: true gives province_reservoir_list, false gives
     * reservoir_list.
     */
    data class Reservoir(val isGlobalRegion: Boolean, val region: String?, val contentSponsor: String?) : AnalyticsAppStructure(
        screenViewModel = ScreenViewDisplayModel(if (isGlobalRegion) "province_reservoir_list" else "reservoir_list", "home", "monetizable", "reservoir", sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> =
            buildParams("reservoir", "reservoir", "list").also {
                // A null region leaves province out entirely. An empty string is still stored,
                // because the null check is the only guard.
                if (region != null) {
                    it["province"] = region
                }
                putSponsorship(contentSponsor, it)
            }
    }

    //RED WARNINGS
    data class RedWarningsDialog(val screenName: String) : AnalyticsAppStructure(
        screenViewModel = ScreenViewDisplayModel(screenName, "forecast", "nonMonetizable", null, sendMeteoInfo = false)
    ) {
        /**
         * home_alerts is always "toast" here; Home fills the same key from its constructor.
         */
        override fun getParams(): Map<String, String> =
            buildParams("forecast", "alerts", "alerts").also {
                it["home_alerts"] = "toast"
                putSponsorshipDefaults(it)
            }
    }

    data class PollenDetail(val region: String, val contentSponsor: String?) : AnalyticsAppStructure(
        screenViewModel = ScreenViewDisplayModel("pollen_detail", "health", "monetizable", "pollen", sendMeteoInfo = false)
    ) {
        /**
         * region becomes province, ahead of the sponsorship keys.
         */
        override fun getParams(): Map<String, String> =
            buildParams("health", "pollen", "detail").also {
                it["province"] = region
                putSponsorship(contentSponsor, it)
            }
    }

    //LISTA POLEN
    data class Pollen(val contentSponsor: String? = null) : AnalyticsAppStructure(null) {
        /**
         * getParams still builds a full map even though this case's descriptor is null. With the
         * default null sponsor, the result ends in contentType=nonSponsored.
         */
        override fun getParams(): Map<String, String> =
            buildParams("health", "pollen", "list").also { putSponsorship(contentSponsor, it) }
    }

    data class PollenMap(val contentSponsor: String?) : AnalyticsAppStructure(
        screenViewModel = ScreenViewDisplayModel("pollen_map", "health", "monetizable", "pollen", sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> =
            buildParams("health", "pollen", "map").also { putSponsorship(contentSponsor, it) }
    }
    data class Flu(val contentSponsor: String?) : AnalyticsAppStructure(
        screenViewModel = ScreenViewDisplayModel("flu_list", "health", "monetizable", "flu", sendMeteoInfo = false)
    ) {
        /**
         * Example: Flu(null) gives productView=health, profileType=flu, informationType=list,
         * contentType=nonSponsored.
         */
        override fun getParams(): Map<String, String> =
            buildParams("health", "flu", "list").also { putSponsorship(contentSponsor, it) }
    }

    data object FluLegend : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "flu_legend", "health", "monetizable", null, sendMeteoInfo = false)
    ) {
        /**
         * Result is productView=health and profileType=flu, with no contentType because no
         * sponsorship helper runs; AirQualityLegend behaves the same way.
         */
        override fun getParams(): Map<String, String> =
            buildDefaultParams("health", "flu")
    }
    //CALIDAD AIRE
    data class AirQualityMap(val contentSponsor: String?) : AnalyticsAppStructure(
        screenViewModel = ScreenViewDisplayModel("airQuality_map", "health", "monetizable", "pollution", sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> =
            buildParams("health", "airQuality", "map").also { putSponsorship(contentSponsor, it) }
    }
    data object AirQualityLegend : AnalyticsAppStructure(
        screenViewModel = ScreenViewDisplayModel("airQuality_legend", "health", "nonMonetizable", null, sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> =
            buildDefaultParams("health", "airQuality")
    }
    /**
     * The main station value is reported under the province key, not under a station-specific key.
     */
    data class AirQualityDetails(val mainStation: String, val contentSponsor: String?) : AnalyticsAppStructure(
        screenViewModel = ScreenViewDisplayModel("airQuality_detail", "health", "monetizable", "pollution", sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> =
            buildParams("health", "airQuality", "detail").also {
                it["province"] = mainStation
                putSponsorship(contentSponsor, it)
            }
    }

    //Notificaciones
    data object Notifications : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "settings_notifications", "settings", "nonMonetizable", null, sendMeteoInfo = false)
    ) {
        /**
         * Screens that call buildDefaultParams("settings") yield only productView=settings with no
         * contentType. Screens that call putSponsorshipDefaults() instead yield only
         * contentType=nonSponsored.
         */
        override fun getParams(): Map<String, String> = buildDefaultParams("settings")
    }
    data object NotificationsHistory : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "settings_notifications_inbox", "settings", "nonMonetizable", null, sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> = buildDefaultParams("settings")
    }
    data object ConfigNotifications : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "settings_notifications_edit", "settings", "nonMonetizable", null, sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> = buildDefaultParams("settings")
    }

    //NEWS
    data class News(val category: String) : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "news_$category", "news", "monetizable", null, sendMeteoInfo = false)
    ) {
        /**
         * category feeds both the screen name and profileType: "sport" gives news_sport. An empty
         * category gives the screen name news_ and omits profileType, because buildParams skips
         * empty values.
         */
        override fun getParams(): Map<String, String> =
            buildParams("news", category, "list").also { putSponsorshipDefaults(it) }
    }
    data object NewsArticle : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "news_article", "news", "monetizable", null, sendMeteoInfo = false)
    ) {
        /**
         * The named argument skips profileType, so the map is productView=news,
         * informationType=article, contentType=nonSponsored.
         */
        override fun getParams(): Map<String, String> =
            buildDefaultParams("news", informationType = "article").also { putSponsorshipDefaults(it) }
    }

    //SETTINGS
    data object Settings : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "settings_list", "settings", "nonMonetizable", null, sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> = buildDefaultParams("settings")
    }
    data object SettingsHome : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "settings_home_screen", "settings", "nonMonetizable", null, sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> = putSponsorshipDefaults()
    }
    data object SettingsTerms : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "settings_usageTerms", "settings", "nonMonetizable", null, sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> = putSponsorshipDefaults()
    }
    data object SettingsPrivacy : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "settings_privacyConditions", "settings", "nonMonetizable", null, sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> = putSponsorshipDefaults()
    }
    data object SettingsLanguage : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "settings_language", "settings", "nonMonetizable", null, sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> = putSponsorshipDefaults()
    }
    data object SettingsWidget : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "settings_widget", "settings", "nonMonetizable", null, sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> = putSponsorshipDefaults()
    }
    data object SettingsHomePersonalization : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "personalization_settings", "settings", "nonMonetizable", null, sendMeteoInfo = false)
    ) {
        /**
         * Unlike the neighbouring settings objects, this one reports productView=settings and no
         * contentType.
         */
        override fun getParams(): Map<String, String> = buildDefaultParams("settings")
    }
    data object SettingsAirQuality : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "settings_airQuality", "settings", "nonMonetizable", null, sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> = putSponsorshipDefaults()
    }
    data object SettingsFavorite : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "favorites_edit", "settings", "nonMonetizable", null, sendMeteoInfo = false)
    ) {
        /**
         * Result: productView=forecast, profileType=favorites, informationType=list,
         * contentType=nonSponsored.
         */
        override fun getParams(): Map<String, String> =
            buildParams("forecast", "favorites", "list").also { putSponsorshipDefaults(it) }
    }
    data object SubscriptionDetail : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "settings_subscriptionAds", "settings", "nonMonetizable", null, sendMeteoInfo = false)
    ) {
        /**
         * Result: productView=subscription, profileType=ads, contentType=nonSponsored.
         */
        override fun getParams(): Map<String, String> =
            buildDefaultParams("subscription", "ads").also { putSponsorshipDefaults(it) }
    }

    //SPLASH
    class Splash(val contentSponsor: String?) : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel("splash", "onboarding", "nonMonetizable", null, sendMeteoInfo = false)) {
        /**
         * Starts from an empty map instead of buildParams, so no productView is sent, only
         * contentType and, when a sponsor is given, contentSponsor. Splash is a plain class, so
         * two instances compare by identity, not by contentSponsor.
         */
        override fun getParams(): Map<String, String> =
            LinkedHashMap<String, String>().also { putSponsorship(contentSponsor, it) }
    }
    data object SplashPermission : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "location_permission", "onboarding", "nonMonetizable", null, sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> = putSponsorshipDefaults()
    }
    data object SplashSearch : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "search_onboarding", "onboarding", "nonMonetizable", null, sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> = putSponsorshipDefaults()
    }
    data object IncentivePermission : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "consent_geo2", "consents", "nonMonetizable", null, sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> = putSponsorshipDefaults()
    }

    data object TutorialFavs : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "tutorial_favorites", "tutorial", "nonMonetizable", null, sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> = putSponsorshipDefaults()
    }

    data object TutorialGeo : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "tutorial_geo", "tutorial", "nonMonetizable", null, sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> = putSponsorshipDefaults()
    }

    data object TutorialScroll : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "tutorial_scroll", "tutorial", "nonMonetizable", null, sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> = putSponsorshipDefaults()
    }

    data object TutorialNewDesign : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "tutorial_design", "tutorial", "nonMonetizable", null, sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> = putSponsorshipDefaults()
    }


    /**
     * Its descriptor groups under tutorial_update while the other tutorial objects use tutorial;
     * the params are the same single contentType entry.
     */
    data object TutorialSwipeHome : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "tutorial_swipe", "tutorial_update", "nonMonetizable", null, sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> = putSponsorshipDefaults()
    }

    data object TutorialTabBar : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "tutorial_mainMenu", "tutorial", "nonMonetizable", null, sendMeteoInfo = false)
    ) {
        override fun getParams(): Map<String, String> = putSponsorshipDefaults()
    }

    data class TidesDetails(val province: String, val contentSponsor: String?) : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "beach_tides", "forecast", "monetizable", "beaches", sendMeteoInfo = true)
    ) {
        /**
         * Shares the 14Days detail profile and weatherForecast=daily with DaysDetails, then adds
         * province and the sponsorship keys.
         */
        override fun getParams(): Map<String, String> =
            buildParams("forecast", "14Days", "detail").also {
                it["weatherForecast"] = "daily"
                it["province"] = province
                putSponsorship(contentSponsor, it)
            }
    }

    data object Rating : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "post_score", "rating", "nonMonetizable", null, sendMeteoInfo = false)
    ) {
        /**
         * Gives productView=rating and profileType=postScore, with no informationType or
         * contentType.
         */
        override fun getParams(): Map<String, String> = buildDefaultParams("rating", "postScore")
    }

    data class PssRainGraph(val region: String, val municipality: String) : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "precipitation_chart", "forecast", "monetizable", null, sendMeteoInfo = false)
    ) {
        /**
         * municipality goes to productCity and region to province, both before
         * weatherForecast=hours and contentType.
         */
        override fun getParams(): Map<String, String> =
            buildParams("forecast", "alerts", "chart").also {
                it["productCity"] = municipality
                it["province"] = region
                it["weatherForecast"] = "hours"
                putSponsorshipDefaults(it)
            }
    }

    /**
     * The screen name gets an "/error" suffix, so Error("home", ErrorType.Connection) names the
     * screen "home/error".
     */
    data class Error(val screenName: String, val errorType: ErrorType) : AnalyticsAppStructure(
        screenViewModel = ScreenViewDisplayModel("$screenName/error", "error", "nonMonetizable", null, sendMeteoInfo = false)
    ) {
        /**
         * Inside run, the ErrorType is the innermost implicit receiver, so errorType and
         * errorNumber resolve to its two strings, not to this class's errorType property. The
         * Connection example yields errorType=connection, errorNumber=3, and there is no
         * productView or contentType.
         */
        override fun getParams(): Map<String, String> = errorType.run { mapOf("errorType" to errorType, "errorNumber" to errorNumber) }
    }

    /**
     * Each case fixes a category string and a numeric code kept as text. Gps and Permissions both
     * carry permissions and 2, so their params are identical.
     */
    sealed class ErrorType(val errorType: String, val errorNumber: String) {

        data object Gps : ErrorType("permissions", "2")
        data object Permissions : ErrorType("permissions", "2")
        data object External : ErrorType("externalVendor", "4")
        data object Connection : ErrorType("connection", "3")
    }

    /**
     * Screen name mapping: SEA_SPORTS becomes waterSports_filter and BEACHES becomes beach_filter;
     * any other value is lowercased, so SKI gives ski_filter. Kotlin's lowercase() is
     * locale-invariant.
     */
    data class Filter(val filterType: String) : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel("${if (filterType == "SEA_SPORTS") {
        "waterSports"
    } else if (filterType == "BEACHES") {
        "beach"
    } else {filterType.lowercase()}}_filter", if (filterType == "BEACHES") "forecast" else "activities", "nonMonetizable", null, sendMeteoInfo = false)) {
        /**
         * BEACHES switches productView to forecast; all other values use activities. An unmapped
         * filterType yields profileType "", which buildParams drops, so "OTHER" gives
         * productView=activities and contentType only.
         */
        override fun getParams(): Map<String, String> =
            buildDefaultParams(if (filterType == "BEACHES") "forecast" else "activities", when(filterType) {
                "SKI" -> "ski"
                "SEA_SPORTS" -> "waterSports"
                "BEACHES" -> "beach"
                else -> ""
            }).also { putSponsorshipDefaults(it) }
    }

    /**
     * Any selectedSport other than SKI or BEACHES falls back to waterSports. filterType is
     * appended unchanged, so FilterRegion("SKI", "north") names the screen search_ski_north.
     */
    data class FilterRegion(val selectedSport: String, val filterType: String) : AnalyticsAppStructure(screenViewModel = ScreenViewDisplayModel(
        "search_${if (selectedSport == "SKI") {
            "ski"
        } else if (selectedSport == "BEACHES") {
            "beach"
        } else {
            "waterSports"
        }}_${filterType}", "forecast", "nonMonetizable", null, sendMeteoInfo = false)
    ) {
        /**
         * Repeats the screen-name mapping for profileType under a fixed productView=forecast. Both
         * mappings must be edited together to keep the name and the params in step.
         */
        override fun getParams(): Map<String, String> =
            buildDefaultParams("forecast", if (selectedSport == "SKI") {
                "ski"
            } else if (selectedSport == "BEACHES") {
                "beach"
            } else {
                "waterSports"
            }).also { putSponsorshipDefaults(it) }
    }

    /**
     * putSponsorshipDefaults and buildDefaultParams are extensions that need an
     * AnalyticsAppStructure receiver, which each case body supplies implicitly. putSponsorship and
     * buildParams are plain functions.
     */
    companion object {
        // Sets contentType, and contentSponsor when there is one
        fun putSponsorship(contentSponsor: String?, map: MutableMap<String, String>) {
            // Any non-null sponsor, including an empty string, counts as sponsored. The else
            // branch writes only contentType and leaves any existing contentSponsor entry in
            // place.
            if (contentSponsor != null) {
                map["contentType"] = "sponsored"
                map["contentSponsor"] = contentSponsor
            } else {
                map["contentType"] = "nonSponsored"
            }
        }

        // Marks the given (or a new) map as non-sponsored content
        fun AnalyticsAppStructure.putSponsorshipDefaults(map: MutableMap<String, String> = LinkedHashMap()): MutableMap<String, String> {
            // The receiver is not used. The map is returned so expression-bodied getParams can
            // return it directly; More, for example, returns {contentType=nonSponsored}.
            putSponsorship(null, map)
            return map
        }

        /**
         * Lets cases omit profileType and informationType; the null defaults are then skipped by
         * buildParams.
         */
        fun AnalyticsAppStructure.buildDefaultParams(productView: String, profileType: String? = null, informationType: String? = null) =
            buildParams(productView, profileType, informationType)

        // Only non-empty values are added
        fun buildParams(productView: String, profileType: String?, informationType: String?): LinkedHashMap<String, String> =
            LinkedHashMap<String, String>().apply {
                // Empty strings are treated like null, so a key is either absent or non-empty:
                // buildParams("news", "", "list") gives {productView=news, informationType=list}.
                // Keys go in the fixed order productView, profileType, informationType, and
                // LinkedHashMap keeps that order ahead of keys added later.
                if (productView.isNotEmpty()) put("productView", productView)
                if (!profileType.isNullOrEmpty()) put("profileType", profileType)
                if (!informationType.isNullOrEmpty()) put("informationType", informationType)
            }
    }

    /**
     * Every case in this file overrides this with a non-null map; a new subtype that does not
     * override it returns null.
     */
    open fun getParams(): Map<String, String>? = null
}
