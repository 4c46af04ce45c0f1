/*
 * Describes which toolbar a screen shows and which title it carries. Each nested subclass of the
 * abstract base stands for one screen kind and exposes one ready-made instance in its companion
 * object, built with a string resource id or with null. Callers pick a preset such as
 * ToolbarType.Beach.BEACH and read titleResId, while Custom carries a literal string and passes
 * null up. The presets hold only the immutable id. Because the base is abstract rather than
 * sealed, a when over these types needs an else branch.
 */
package es.zenritec.core.presentation.model.customview

/**
 * titleResId is a string resource id, or null where the toolbar has no resource title. It is fixed
 * at construction, since it is a val and the class has no other state.
 */
abstract class ToolbarType(val titleResId: Int?) {
    /**
     * Each subclass follows this shape: a public constructor plus one companion preset. These are
     * plain classes, not data classes, so equality is by identity and comparing against a preset
     * only matches that same object. A second FavoritesEdit built with the same id is a different
     * value, so checking the type with is avoids that.
     */
    class FavoritesEdit(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val FAVORITES_EDIT = FavoritesEdit(R.string.toolbar_favorites)
        }
    }

    class SettingsHome(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val SETTINGS_HOME = SettingsHome(R.string.toolbar_settings)
        }
    }

    class Settings(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val SETTINGS = Settings(R.string.toolbar_settings_home)
        }
    }

    class SettingsLanguage(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val SETTINGS_LANGUAGE = SettingsLanguage(R.string.toolbar_settings_language)
        }
    }

    class ReportBugs(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val REPORT_BUGS = ReportBugs(R.string.toolbar_report_bugs)
        }
    }

    class SendFeedback(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val SEND_FEEDBACK = SendFeedback(R.string.toolbar_feedback)
        }
    }

    class NotificationsHome(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val NOTIFICATIONS_HOME = NotificationsHome(R.string.toolbar_notifications_home)
        }
    }

    class Privacy(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val PRIVACY = Privacy(R.string.toolbar_privacy)
        }
    }

    class NotificationsHistory(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val NOTIFICATIONS_HISTORY = NotificationsHistory(R.string.toolbar_notifications)
        }
    }

    class Subscription(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val SUBSCRIPTION = Subscription(R.string.toolbar_subscription)
        }
    }

    class Coasts(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val COASTS = Coasts(R.string.toolbar_coast)
        }
    }

    class Beach(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val BEACH = Beach(R.string.toolbar_beach)
        }
    }

    class MeteogramLegend(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val METEOGRAM_LEGEND = MeteogramLegend(R.string.toolbar_meteogram_legend)
        }
    }

    /**
     * NoInfo, More and PoiDetails pass null, so they carry no resource title, and a caller reading
     * titleResId must handle null for them.
     */
    class NoInfo(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val NO_INFO = NoInfo(null)
        }
    }

    class SelectProvince(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val SELECT_PROVINCE = SelectProvince(R.string.select_province_toolbar)
        }
    }

    class SelectMunicipality(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val SELECT_MUNICIPALITY = SelectMunicipality(R.string.select_municipality_toolbar)
        }
    }

    class AirQuality(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val AIR_QUALITY = AirQuality(R.string.toolbar_air_quality)
        }
    }

    class AirQualityLegend(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val AIR_QUALITY_LEGEND = AirQualityLegend(R.string.toolbar_air_quality_legend)
        }
    }

    class Legal(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val LEGAL = Legal(R.string.toolbar_legal)
        }
    }

    class Warning(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val WARNING = Warning(R.string.toolbar_warnings)
        }
    }

    class More(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val MORE = More(null)
        }
    }

    class Filter(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val FILTER = Filter(R.string.toolbar_filter)
        }
    }

    class SeaSports(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val SEA_SPORTS = SeaSports(R.string.toolbar_sea_sports)
        }
    }

    class PoiDetails(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val POI_DETAILS = PoiDetails(null)
        }
    }

    /**
     * Custom is the only data class here. Its title is a runtime string rather than a resource,
     * the base gets null, and two instances with the same customTitle compare equal.
     */
    data class Custom(val customTitle: String) : ToolbarType(null)

    /**
     * EditorialContent and News are built with the same toolbar_news resource, so their titleResId
     * values are equal and only the subclass type tells them apart.
     */
    class EditorialContent(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val EDITORIAL_CONTENT = EditorialContent(R.string.toolbar_news)
        }
    }

    class News(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val NEWS = News(R.string.toolbar_news)
        }
    }

    class WaveLegend(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val WAVE_LEGEND = WaveLegend(R.string.toolbar_waves_legend)
        }
    }

    class WindLegend(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val WIND_LEGEND = WindLegend(R.string.toolbar_wind_legend)
        }
    }

    class SkiCams(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val SKI_CAMS = SkiCams(R.string.toolbar_ski_cams)
        }
    }

    class Flu(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val FLU = Flu(R.string.toolbar_flu)
        }
    }

    class SeaTemperatureLegend(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val SEA_TEMPERATURE_LEGEND = SeaTemperatureLegend(R.string.toolbar_sea_temperature_legend)
        }
    }


    class MeteoComparator(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val METEO_COMPARATOR = MeteoComparator(R.string.toolbar_meteo_comparator)
        }
    }

    class Pollen(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val POLLEN = Pollen(R.string.toolbar_pollen)
        }
    }

    class Ski(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val SKI = Ski(R.string.toolbar_ski)
        }
    }

    class SkiTrackMap(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val SKI_TRACK_MAP = SkiTrackMap(R.string.toolbar_ski_track_map)
        }
    }

    class CompareWeather(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val COMPARE_WEATHER = CompareWeather(R.string.compare_weather)
        }
    }

    /**
     * CompareWeather, WidgetConfig and the two select presets use resources named without the
     * toolbar_ prefix, and titleResId treats them no differently from the rest.
     */
    class WidgetConfig(titleResId: Int?) : ToolbarType(titleResId) {
        companion object {
            val WIDGET_CONFIG = WidgetConfig(R.string.widget_configuration)
        }
    }
}
