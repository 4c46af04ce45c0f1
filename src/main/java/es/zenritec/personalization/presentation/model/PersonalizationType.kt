package es.zenritec.personalization.presentation.model

import es.zenritec.personalization.R

/**
 * A data box that the user can show on Home: its label, icon and analytics name.
 */
enum class PersonalizationType(val labelRes: Int, val iconRes: Int, val analyticsName: String) {
    SUNRISE_AND_SUNSET(R.string.drawer_edit_fragment_sunrise_and_sunset, R.drawable.ic_sun, "sunriseAndSunset"),
    ATMOSPHERIC_PRESSURE(R.string.drawer_edit_fragment_atmospheric_pressure, R.drawable.ic_detail_meteo_head_pressure, "pressure"),
    PRECIPITATION(R.string.drawer_edit_fragment_precipitation, R.drawable.ic_detail_daily_rain, "precipitation"),
    MOON_PHASE(R.string.drawer_edit_fragment_moon_phase, R.drawable.ic_moon, "moonPhase"),
    CLOUDINESS(R.string.drawer_edit_fragment_cloudiness, R.drawable.ic_cloudiness, "cloudiness"),
    INDEX_UV(R.string.drawer_edit_fragment_index_uv, R.drawable.ic_uv, "uv"),
    WIND(R.string.drawer_edit_fragment_wind, R.drawable.ic_wind_0, "wind"),
    HUMIDITY(R.string.drawer_edit_fragment_humidity, R.drawable.ic_detail_meteo_head_humidity, "humidity"),
    CEILING(R.string.drawer_edit_fragment_ceiling, R.drawable.ic_ceiling, "ceiling"),
    DEW_POINT(R.string.drawer_edit_fragment_dew_point, R.drawable.ic_dew_point, "dewPoint"),
    VISIBILITY(R.string.drawer_edit_fragment_visibility, R.drawable.ic_visibility, "visibility"),
    FEELS_LIKE(R.string.drawer_edit_fragment_feels_like, R.drawable.ic_detail_meteo_feels_like, "feelsLike"),
}
