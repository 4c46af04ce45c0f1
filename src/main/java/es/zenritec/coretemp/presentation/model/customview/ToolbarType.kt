/*
 * Defines the closed set of toolbar variants, each carrying an optional string resource id for its
 * title. Because the class is sealed, a `when` over ToolbarType can be exhaustive without an else
 * branch, and adding a variant makes every such `when` need updating. Most variants are singleton
 * data objects with a fixed title resource.
 */
package es.zenritec.coretemp.presentation.model.customview

import androidx.annotation.StringRes
import es.zenritec.coretemp.R

sealed class ToolbarType(@StringRes val titleResId: Int?) {

    /**
     * NoInfo carries no title resource.
     */
    data object NoInfo : ToolbarType(titleResId = null)
    data object Settings : ToolbarType(R.string.settings)
    data object Subscription : ToolbarType(R.string.subscription_coretemp)
    data object Ski : ToolbarType(R.string.ski)
    data object WidgetConfig : ToolbarType(R.string.personalize)
    data object Beach : ToolbarType(R.string.beach)
    data object SelectProvince : ToolbarType(R.string.select_province)
    data object ForecastVideo : ToolbarType(R.string.forecast_video)
    data object Coasts : ToolbarType(R.string.coasts)
    data object SelectMunicipality : ToolbarType(R.string.select_municipality)
    data object MeteogramLegend : ToolbarType(R.string.meteogram_legend)
    data object MeteoComparator : ToolbarType(R.string.weather_comparator)
    data object Flu : ToolbarType(R.string.flu_incidence_card_title)
    data object CompareWeather : ToolbarType(R.string.compare_weather)

    data object PollenLegend : ToolbarType(R.string.pollen_legend_toolbar)
    data object PssRain : ToolbarType(R.string.pss_rain_screen_title)
    data object Privacy : ToolbarType(R.string.cmp_privacy_options_title)
    data object SeaTemperatureLegend : ToolbarType(R.string.waves)
    data object WaveLegend : ToolbarType(R.string.wave_legend)
    data object WindLegend : ToolbarType(R.string.wind_legend)
    data object AirQualityLegend : ToolbarType(R.string.air_quality_legend)

    /**
     * The only variant with state: its title is the literal customTitle, so titleResId stays null;
     * as a data class, two instances with equal text compare equal.
     */
    data class Custom(val customTitle: String) : ToolbarType(titleResId = null)

    /**
     * Like NoInfo and Custom, PoiDetails has a null titleResId.
     */
    data object PoiDetails : ToolbarType(titleResId = null)

    data object ReportBugs : ToolbarType(R.string.report_bugs_toolbar)
    data object SendFeedback : ToolbarType(R.string.send_feedback_toolbar)
    data object SkiCams : ToolbarType(R.string.ski_cams_toolbar)
    data object SeaSports : ToolbarType(R.string.sea_sports_toolbar)
    data object RainGraphLegend : ToolbarType(R.string.rain_graph_legend)
    data object AirQuality : ToolbarType(R.string.weather_fav_card_air_title)
    data object Pollen : ToolbarType(R.string.weather_fav_card_pollen_title)
    data object SkiTrackMap : ToolbarType(R.string.track_ski)
    data object FavoritesEdit : ToolbarType(R.string.weather_fav_edit_topbar_title)
    /**
     * News and EditorialContent share one string resource, so telling them apart needs the object
     * type, not titleResId.
     */
    data object News : ToolbarType(R.string.terabytes_editorialcontent_label_related)
    data object EditorialContent : ToolbarType(R.string.terabytes_editorialcontent_label_related)
    data object Legal : ToolbarType(R.string.uco_terms_privacy_policy)
    data object Warning : ToolbarType(R.string.warning_screen_title)
    data object Filter : ToolbarType(R.string.filter_title)

    data object NotificationsLocations : ToolbarType(R.string.notifications_locations)
    data object NotificationsHistory : ToolbarType(R.string.notifications_history)
    data object NotificationsHome : ToolbarType(R.string.notification)
    /**
     * These settings subsections are objects distinct from Settings, each with its own title
     * resource.
     */
    data object SettingsLanguage : ToolbarType(R.string.settings_language)
    data object SettingsHome : ToolbarType(R.string.settings_home_name)
    data object SettingsAirQuality : ToolbarType(R.string.settings_air_quality)
}
