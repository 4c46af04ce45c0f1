/*
 * Models each filter control as a sealed hierarchy, so a when over it can cover header text,
 * single-select, multiple-select, region drop-down and tab-layout entries exhaustively. Subclasses
 * redeclare the base properties with override val, so reads through a base-typed reference reach
 * the subclass values.
 */
package es.zenritec.coretemp.presentation.model.display.common

import es.zenritec.core.presentation.model.filter.SelectedRegionDisplayModel
import es.zenritec.coretemp.presentation.model.filter.FilterItemDisplayModel

/**
 * HeaderText and DropDownDisplayModel do not override optionList, so for them it returns this
 * default empty list.
 */
sealed class FilterTypeDisplayModel (
    open val id: String,
    open val title: Int?,
    open val description: Int? = null,
    open val optionList: List<FilterItemDisplayModel> = arrayListOf(),
){

    /**
     * The id is fixed to an empty string; equals and copy involve only title and description.
     */
    data class HeaderText(
        override val title: Int,
        override val description: Int? = null,
    ): FilterTypeDisplayModel(
        id = "",
        title = title,
    ){
        override fun toString(): String {
            return "HeaderText(title=${title}, description=${description})"
        }
    }

    /**
     * optionList holds the filter's options (FilterItemDisplayModel), in display order.
     */
    data class SingleSelectDisplayModel(
        override val id: String,
        override val title: Int? = null,
        override val description: Int? = null,
        val show: Boolean = true,
        val defaultShow: Boolean = true,
        override val optionList: List<FilterItemDisplayModel>,
        val filterType: FilterSingleTypeSelected
    ): FilterTypeDisplayModel(title = title, id = id, optionList = optionList) {
        /**
         * Shows description, show and defaultShow from this subclass, although only id, title and
         * optionList go to the base constructor.
         */
        override fun toString(): String {
            return "SingleSelectDisplayModel(id=$id, title=$title, description=$description, show=$show, defaultShow=$defaultShow, optionList=$optionList, filterType=$filterType)"
        }
    }

    /**
     * Differs from SingleSelectDisplayModel only in taking a FilterMultipleTypeSelected; because
     * they are separate data classes, the two never compare equal.
     */
    data class MultipleSelectDisplayModel(
        override val id: String,
        override val title: Int? = null,
        override val description: Int? = null,
        val show: Boolean = true,
        val defaultShow: Boolean = true,
        override val optionList: List<FilterItemDisplayModel>,
        val filterType: FilterMultipleTypeSelected
    ): FilterTypeDisplayModel(title = title, id = id, optionList = optionList){
        override fun toString(): String {
            return "MultipleSelectDisplayModel(id=$id, title=$title, description=$description, show=$show, defaultShow=$defaultShow, optionList=$optionList, filterType=$filterType)"
        }
    }

    /**
     * Carries no options; province and municipality are mutable yet part of equals and hashCode,
     * so changing them alters the hash of an instance that is already stored.
     */
    data class DropDownDisplayModel(
        override val id: String,
        override val title: Int,
        val hasMunicipality: Boolean,
        var province: SelectedRegionDisplayModel? = null,
        var municipality: SelectedRegionDisplayModel? = null,
    ): FilterTypeDisplayModel(title = title, id = id) {
        override fun toString(): String {
            return "DropDownDisplayModel(id=$id, title=$title, hasMunicipality=$hasMunicipality, province=$province, municipality=$municipality)"
        }
    }

    /**
     * Like SingleSelectDisplayModel but with no filterType.
     */
    data class TabLayoutFilterDisplayModelDisplayModel(
        override val id: String,
        override val title: Int? = null,
        override val description: Int? = null,
        val show: Boolean = true,
        val defaultShow: Boolean = true,
        override val optionList: List<FilterItemDisplayModel>,
    ): FilterTypeDisplayModel(title = title, id = id, optionList = optionList) {
        override fun toString(): String {
            return "TabLayoutFilterDisplayModelDisplayModel(id=$id, title=$title, description=$description, show=$show, defaultShow=$defaultShow, optionList=$optionList)"
        }
    }
}
