/*
 * Models the two selectable index methods, European and American, each with a fixed label string
 * resource and a checked flag.
 */
package es.zenritec.airquality.presentation.model

import androidx.annotation.StringRes

/**
 * isChecked is open so each data class can override it and keep it in equals and copy, while the
 * same value also reaches this constructor.
 */
sealed class AirQualityMethodDisplayModel(
    @StringRes val labelResId: Int,
    open val isChecked: Boolean,
) {
    data class European(override val isChecked: Boolean) : AirQualityMethodDisplayModel(
        labelResId = 2132084310,
        isChecked = isChecked,
    )
    data class American(override val isChecked: Boolean) : AirQualityMethodDisplayModel(
        labelResId = 2132084309,
        isChecked = isChecked,
    )

    /** The European method's value or the American one's, as the selector's row shows it. */
    fun <T> getIconPath(european: T, american: T): T = if (this is European) european else american

    /**
     * Picks european only for the European case; every other case, American included, gets
     * american, matching getIconPath.
     */
    fun getDisplayName(european: String, american: String): String = if (this is European) european else american

    /**
     * Uses the same European-first choice as getDisplayName.
     */
    fun getDisplayDescription(european: String, american: String): String = if (this is European) european else american
}
