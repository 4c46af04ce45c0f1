/*
 * Describes each kind of filter control as a sealed hierarchy, so a `when` over it can be
 * exhaustive; every kind carries a title Int, an id and options typed as Any.
 */
package es.zenritec.core.presentation.model.display.common

import es.zenritec.core.presentation.model.filter.SelectedRegionDisplayModel

sealed class FilterTypeDisplayModel(
    open val title: Int,
    open val id: String,
    open val optionList: List<Any>
) {
    /**
     * Subclasses take id before title, the reverse of the base constructor's order.
     */
    data class MultipleSelectDisplayModel(
        override val id: String,
        override val title: Int,
        override val optionList: List<Any>
    ) : FilterTypeDisplayModel(title, id, optionList)

    data class SingleSelectDisplayModel(
        override val id: String,
        override val title: Int,
        override val optionList: List<Any>
    ) : FilterTypeDisplayModel(title, id, optionList)

    data class TabLayoutFilterDisplayModelDisplayModel(
        override val id: String,
        override val title: Int,
        override val optionList: List<Any>
    ) : FilterTypeDisplayModel(title, id, optionList)

    /**
     * Passes the base an empty option list and keeps the chosen province and municipality in
     * mutable fields, both null until set.
     */
    data class DropDownDisplayModel(
        override val id: String,
        override val title: Int,
        val hasMunicipality:Boolean,
        var province: SelectedRegionDisplayModel? = null,
        var municipality: SelectedRegionDisplayModel? = null
    ) : FilterTypeDisplayModel(title, id, arrayListOf())

    class SaveButton(title2: Int, id2: String, optionList2: ArrayList<Any>) : FilterTypeDisplayModel(title2, id2, optionList2) {
        companion object {
            /**
             * One shared instance; SaveButton is not a data class, so equality is by reference.
             */
            val defaultInstance: SaveButton = SaveButton(2132017278, "", arrayListOf())
        }
    }
}
