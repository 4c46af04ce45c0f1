/*
 * Models the comparison screen's sections as a closed set. The base class holds a title resource
 * id, a tab list and a selected-place list, both empty unless a subclass supplies them.
 */
package es.zenritec.compare.presentation.model

import es.zenritec.core.presentation.model.TabItemDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.SelectedPoiDisplayModel

// Numeric arguments are string resource ids
sealed class CompareType(
    open val title: Int,
    desc: Int? = null,
    open val tabList: List<TabItemDisplayModel> = ArrayList(),
    open val selectedPois: List<SelectedPoiDisplayModel?> = ArrayList()
) {
    data object Title : CompareType(2132083038)
    /**
     * The place list is passed up too, so code reading selectedPois through the base type sees
     * this section's list.
     */
    data class SelectPois(
        override val selectedPois: List<SelectedPoiDisplayModel?>
    ) : CompareType(2132083027, selectedPois = selectedPois)
    data class SelectData(
        override val title: Int,
        val desc: Int?,
        override val tabList: List<TabItemDisplayModel>,
    ) : CompareType(title, desc, tabList)
    /**
     * isEnabled is a var, so it can be changed on an existing instance.
     */
    data class SaveButton(
        var isEnabled : Boolean
    ) : CompareType(2132083026, -1)
}
