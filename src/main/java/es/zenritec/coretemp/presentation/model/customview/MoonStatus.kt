package es.zenritec.coretemp.presentation.model.customview

import androidx.annotation.DrawableRes
import es.zenritec.coretemp.R
import java.util.Locale

/**
 * The moon phases the forecast names. The server sends a phase by name ("full_moon",
 * "waxing-crescent", "Full moon") or as an icon name holding it; both are matched without regard
 * to case or separators, and anything else is null.
 */
enum class MoonStatus(@param:DrawableRes val iconRes: Int) {
    NEW_MOON(R.drawable.ic_moon),
    WAXING_CRESCENT(R.drawable.ic_moon),
    FIRST_QUARTER(R.drawable.ic_moon),
    WAXING_GIBBOUS(R.drawable.ic_moon),
    FULL_MOON(R.drawable.ic_moon),
    WANING_GIBBOUS(R.drawable.ic_moon),
    LAST_QUARTER(R.drawable.ic_moon),
    WANING_CRESCENT(R.drawable.ic_moon);

    val iconResId: Int get() = iconRes

    val res: Int get() = iconRes

    companion object {
        private fun String.key() = uppercase(Locale.ROOT).replace(Regex("[^A-Z]+"), "_").trim('_')

        fun fromName(name: String): MoonStatus? = name.key().let { key -> entries.firstOrNull { it.name == key } }

        /** An icon name such as "moon_full_moon" or "icons/waning_crescent.svg" holds the phase. */
        fun fromIcon(icon: String): MoonStatus? =
            fromName(icon) ?: icon.key().let { key -> entries.sortedByDescending { it.name.length }.firstOrNull { key.contains(it.name) } }

        fun getMoonStatus(icon: String): MoonStatus? = fromIcon(icon)
    }
}
