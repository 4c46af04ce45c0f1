/*
 * Describes the fixed set of search filter kinds, each pairing a drawable icon and a string label
 * resource with an active flag. Every subclass is a data class whose only constructor value is
 * isActivate. Two filters are therefore equal when they are the same kind with the same flag, and
 * toggling one means copying it with the opposite flag. A when over SearchFilterType can cover all
 * nine kinds without an else branch.
 */
package es.zenritec.search.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class SearchFilterType(
    @DrawableRes val iconRes: Int,
    @StringRes val labelRes: Int,
    open val isActivate: Boolean,
) {
    /**
     * isEnabled only reads isActivate, so both always report the same value.
     */
    val isEnabled: Boolean get() = isActivate

    data class Spot(override val isActivate: Boolean) : SearchFilterType(
        iconRes = 2131231624,
        labelRes = 2132084454,
        isActivate = isActivate,
    )

    data class Beach(override val isActivate: Boolean) : SearchFilterType(
        iconRes = 2131231621,
        labelRes = 2132084446,
        isActivate = isActivate,
    )

    data class Bulls(override val isActivate: Boolean) : SearchFilterType(
        iconRes = 2131231622,
        labelRes = 2132084447,
        isActivate = isActivate,
    )

    data class Ski(override val isActivate: Boolean) : SearchFilterType(
        iconRes = 2131231630,
        labelRes = 2132084453,
        isActivate = isActivate,
    )

    data class School(override val isActivate: Boolean) : SearchFilterType(
        iconRes = 2131231629,
        labelRes = 2132084451,
        isActivate = isActivate,
    )

    data class Golf(override val isActivate: Boolean) : SearchFilterType(
        iconRes = 2131231626,
        labelRes = 2132084449,
        isActivate = isActivate,
    )

    data class Reservoir(override val isActivate: Boolean) : SearchFilterType(
        iconRes = 2131231628,
        labelRes = 2132084450,
        isActivate = isActivate,
    )

    data class Football(override val isActivate: Boolean) : SearchFilterType(
        iconRes = 2131231625,
        labelRes = 2132084448,
        isActivate = isActivate,
    )

    data class AirPort(override val isActivate: Boolean) : SearchFilterType(
        iconRes = 2131231620,
        labelRes = 2132084445,
        isActivate = isActivate,
    )
}
