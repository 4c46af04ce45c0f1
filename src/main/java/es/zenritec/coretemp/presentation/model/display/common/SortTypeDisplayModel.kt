/*
 * A sealed set of sort options, each with a key, a string resource title, a sortOrder and a
 * checked flag. All starts checked. Low, Medium and High have altitude titles, empty keys and
 * sortOrder 1 to 3, while the data classes take their key and title from callers and keep
 * sortOrder 0.
 */
package es.zenritec.coretemp.presentation.model.display.common

import androidx.annotation.StringRes
import es.zenritec.coretemp.R

sealed class SortTypeDisplayModel(
    open val sortType: String,
    @StringRes open val title: Int,
    val sortOrder: Int = 0,
    open var isChecked: Boolean = false,
) {

    /**
     * isChecked is a var on a singleton object, so checking All changes one shared instance
     * everywhere.
     */
    data object All : SortTypeDisplayModel(
        sortType = "",
        title = R.string.alltypepoi,
        sortOrder = 0,
        isChecked = true
    )

    /**
     * isLocationActive starts null, which keeps an unset state distinct from an explicit false.
     */
    data class ClosestStationsToLocation(
        override val sortType: String = "closest_location",
        @StringRes override val title: Int,
        override var isChecked: Boolean = false,
        var isLocationActive: Boolean? = null,
    ) : SortTypeDisplayModel(sortType, title, isChecked = isChecked)

    data class TitleOption(
        override val sortType: String,
        @StringRes override val title: Int,
        override var isChecked: Boolean = false,
    ) : SortTypeDisplayModel(sortType, title, isChecked = isChecked)

    data object Low : SortTypeDisplayModel(
        sortType = "",
        title = R.string.altitude_low,
        sortOrder = 1
    )

    data object Medium : SortTypeDisplayModel(
        sortType = "",
        title = R.string.altitude_medium,
        sortOrder = 2
    )

    data object High : SortTypeDisplayModel(
        sortType = "",
        title = R.string.altitude_high,
        sortOrder = 3
    )
}
