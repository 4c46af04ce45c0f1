/*
 * Lists the fixed set of personalization grid items as singleton data objects, plus two action
 * cells, Add and Edit, whose span is set per instance. Each type hands the base class a span, a
 * two-letter code and a label string resource; nameResId is nullable in the base even though every
 * subtype here supplies one.
 */
package es.zenritec.coretemp.presentation.model.boxes

import androidx.annotation.StringRes
import es.zenritec.coretemp.R

/**
 * Grid item types.
 */
sealed class PersonalizationDisplayModel(open val span: Int, val code: String, @StringRes val nameResId: Int?) {
    /**
     * Wind is the only fixed item with span 2; every other object passes 1.
     */
    data object Wind : PersonalizationDisplayModel(2, "WI", R.string.drawer_edit_fragment_wind) {
    }
    data object Humidity : PersonalizationDisplayModel(1, "HU", R.string.drawer_edit_fragment_humidity) {
    }
    data object IndexUV : PersonalizationDisplayModel(1, "UV", R.string.drawer_edit_fragment_index_uv) {
    }
    data object MoonPhase : PersonalizationDisplayModel(1, "MP", R.string.drawer_edit_fragment_moon_phase) {
    }
    data object Precipitation : PersonalizationDisplayModel(1, "PC", R.string.drawer_edit_fragment_precipitation) {
    }
    data object SunriseAndSunset : PersonalizationDisplayModel(1, "SS", R.string.drawer_edit_fragment_sunrise_and_sunset) {
    }
    data object AtmosphericPressure : PersonalizationDisplayModel(1, "PR", R.string.drawer_edit_fragment_atmospheric_pressure) {
    }
    data object Cloudiness : PersonalizationDisplayModel(1, "CC", R.string.drawer_edit_fragment_cloudiness) {
    }
    data object DewPoint : PersonalizationDisplayModel(1, "DP", R.string.drawer_edit_fragment_dew_point) {
    }
    data object FeelsLike : PersonalizationDisplayModel(1, "FL", R.string.drawer_edit_fragment_feels_like) {
    }
    data object Visibility : PersonalizationDisplayModel(1, "VI", R.string.drawer_edit_fragment_visibility) {
    }
    data object Ceiling : PersonalizationDisplayModel(1, "CL", R.string.drawer_edit_fragment_ceiling) {
    }

    /**
     * Add and Edit both pass an empty code, so code alone cannot tell them apart, and their span
     * comes from the caller; as data classes, two instances with equal span compare equal.
     */
    data class Add(override val span: Int) : PersonalizationDisplayModel(span, "", R.string.drawer_edit_fragment_add) {
    }
    data class Edit(override val span: Int) : PersonalizationDisplayModel(span, "", R.string.drawer_edit_fragment_stop_edit) {
    }
}
