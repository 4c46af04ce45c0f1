/*
 * Describes each beach facility or feature on a detail screen as a fixed pair of string and
 * drawable resource IDs, plus a flag for whether the beach has it. Each subclass sets its own
 * label and icon in the superclass constructor, so callers choose only the subclass and the
 * boolean. A renderer can then read labelResId, iconResId and isActive through the common type.
 * Because the class is sealed, a when over it can be exhaustive, and adding a subclass makes such
 * a when need a new branch.
 */
package es.zenritec.beaches.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import es.zenritec.beaches.R

/**
 * The resource IDs are plain constructor properties of this base class, not of the data classes,
 * so equals, hashCode, toString and copy never see them and only compare or print isActive.
 * isActive is open so that each subclass can redeclare it as its own data-class property while
 * passing the same value up, which keeps the base and subclass views of the flag equal.
 */
sealed class BeachActiveDetailDisplayModel(
    @StringRes val labelResId: Int,
    @DrawableRes val iconResId: Int,
    open val isActive: Boolean
) {

    /**
     * Two BlueFlag(true) instances are equal, but BlueFlag(true) and Vegetation(true) are not,
     * because data-class equality also checks the runtime class.
     */
    data class BlueFlag(override val isActive: Boolean) : BeachActiveDetailDisplayModel(
        labelResId = R.string.beach_active_detail_blue_flag,
        iconResId = R.drawable.ic_beach_blue_flag_detail,
        isActive = isActive
    )

    /**
     * copy(isActive = false) on a Vegetation still returns a Vegetation, so its label and icon
     * carry over unchanged.
     */
    data class Vegetation(override val isActive: Boolean) : BeachActiveDetailDisplayModel(
        labelResId = R.string.beach_active_detail_vegetation,
        iconResId = R.drawable.ic_beach_vegetation_detail,
        isActive = isActive
    )

    data class ProtectedArea(override val isActive: Boolean) : BeachActiveDetailDisplayModel(
        labelResId = R.string.beach_active_detail_protected_area,
        iconResId = R.drawable.ic_beach_protected_detail,
        isActive = isActive
    )

    data class ByCar(override val isActive: Boolean) : BeachActiveDetailDisplayModel(
        labelResId = R.string.beach_active_detail_by_car,
        iconResId = R.drawable.ic_beach_car_detail,
        isActive = isActive
    )

    data class ByFoot(override val isActive: Boolean) : BeachActiveDetailDisplayModel(
        labelResId = R.string.beach_active_detail_by_foot,
        iconResId = R.drawable.ic_beach_baths_detail,
        isActive = isActive
    )

    data class Handicapped(override val isActive: Boolean) : BeachActiveDetailDisplayModel(
        labelResId = R.string.beach_active_detail_handicapped,
        iconResId = R.drawable.ic_beach_handicapped_detail,
        isActive = isActive
    )

    data class Signposted(override val isActive: Boolean) : BeachActiveDetailDisplayModel(
        labelResId = R.string.beach_active_detail_signposted,
        iconResId = R.drawable.ic_beach_signposted_detail,
        isActive = isActive
    )

    data class Baths(override val isActive: Boolean) : BeachActiveDetailDisplayModel(
        labelResId = R.string.beach_active_detail_baths,
        iconResId = R.drawable.ic_beach_baths_detail,
        isActive = isActive
    )

    data class Bar(override val isActive: Boolean) : BeachActiveDetailDisplayModel(
        labelResId = R.string.beach_active_detail_bar,
        iconResId = R.drawable.ic_beach_bar_detail,
        isActive = isActive
    )

    data class FootBaths(override val isActive: Boolean) : BeachActiveDetailDisplayModel(
        labelResId = R.string.beach_active_detail_foot_baths,
        iconResId = R.drawable.ic_beach_foot_baths_detail,
        isActive = isActive
    )

    data class Restaurants(override val isActive: Boolean) : BeachActiveDetailDisplayModel(
        labelResId = R.string.beach_active_detail_restaurants,
        iconResId = R.drawable.ic_beach_restaurants_detail,
        isActive = isActive
    )

    data class Showers(override val isActive: Boolean) : BeachActiveDetailDisplayModel(
        labelResId = R.string.beach_active_detail_showers,
        iconResId = R.drawable.ic_beach_showers_detail,
        isActive = isActive
    )

    data class Telephone(override val isActive: Boolean) : BeachActiveDetailDisplayModel(
        labelResId = R.string.beach_active_detail_telephone,
        iconResId = R.drawable.ic_beach_telephone_detail,
        isActive = isActive
    )

    /**
     * Like every subclass, this one takes a single isActive parameter and forwards it unchanged;
     * the two IDs are fixed and cannot be set by the caller.
     */
    data class CleaningService(override val isActive: Boolean) : BeachActiveDetailDisplayModel(
        labelResId = R.string.beach_active_detail_cleaning_service,
        iconResId = R.drawable.ic_beach_cleaning_service_detail,
        isActive = isActive
    )

    data class HammocksRental(override val isActive: Boolean) : BeachActiveDetailDisplayModel(
        labelResId = R.string.beach_active_detail_hammocks_rental,
        iconResId = R.drawable.ic_beach_hamacks_rental_detail,
        isActive = isActive
    )

    data class LittersBins(override val isActive: Boolean) : BeachActiveDetailDisplayModel(
        labelResId = R.string.beach_active_detail_litters_bins,
        iconResId = R.drawable.ic_beach_litter_bins_detail,
        isActive = isActive
    )

    data class NauticalClub(override val isActive: Boolean) : BeachActiveDetailDisplayModel(
        labelResId = R.string.beach_active_detail_nautical_club,
        iconResId = R.drawable.ic_beach_nautical_club_detail,
        isActive = isActive
    )

    data class NauticalRental(override val isActive: Boolean) : BeachActiveDetailDisplayModel(
        labelResId = R.string.beach_active_detail_nautical_rental,
        iconResId = R.drawable.ic_beach_nautical_rental_detail,
        isActive = isActive
    )

    data class ScubaArea(override val isActive: Boolean) : BeachActiveDetailDisplayModel(
        labelResId = R.string.beach_active_detail_scuba_area,
        iconResId = R.drawable.ic_beach_scuba_area_detail,
        isActive = isActive
    )

    /**
     * This is the last subclass. A new one must follow the same three-argument pattern and
     * reference its own entries in R, or it will not compile.
     */
    data class UmbrellasRental(override val isActive: Boolean) : BeachActiveDetailDisplayModel(
        labelResId = R.string.beach_active_detail_umbrellas_rental,
        iconResId = R.drawable.ic_beach_umbrellas_rental_detail,
        isActive = isActive
    )
}
