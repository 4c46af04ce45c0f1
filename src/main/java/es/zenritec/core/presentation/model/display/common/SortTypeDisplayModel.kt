/*
 * Models one sort option: a key string, a title resource id and a mutable checked flag, with a
 * location-based variant that adds a nullable location flag.
 */
package es.zenritec.core.presentation.model.display.common

sealed class SortTypeDisplayModel(open val sortType: String, open var isChecked: Boolean, open val title: Int) {

    /**
     * Only this variant gives its key a default, "closest_location". isLocationActive starts as
     * null, which allows a third state besides true and false.
     */
    data class ClosestStationsToLocation(override val sortType: String = "closest_location",
                                         override val title: Int,
                                         override var isChecked: Boolean = false,
                                         var isLocationActive: Boolean? = null)
        : SortTypeDisplayModel(sortType, isChecked, title)

    data class TitleOption(override val sortType: String,
                           override val title: Int,
                           override var isChecked: Boolean = false) :
    SortTypeDisplayModel(sortType, isChecked, title)
}
