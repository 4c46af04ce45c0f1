/*
 * Defines fixed tab sets as singletons, each holding an ordered list of TabTypeDisplayModel
 * entries. The list variants hold Sort, Filter and Map. The map variants hold Filter and List.
 */
package es.zenritec.core.presentation.model.display.common

sealed class TabComponentDisplayModel(val tabs: List<TabTypeDisplayModel>) {

    /**
     * The beach, ski and sea sports list sets hold the same tabs, but each builds its own list, so
     * changing one leaves the others as they are.
     */
    object BeachList: TabComponentDisplayModel(listOf(TabTypeDisplayModel.Sort, TabTypeDisplayModel.Filter, TabTypeDisplayModel.Map))
    object BeachMap: TabComponentDisplayModel(listOf(TabTypeDisplayModel.Filter, TabTypeDisplayModel.List))

    object SkiList: TabComponentDisplayModel(listOf(TabTypeDisplayModel.Sort, TabTypeDisplayModel.Filter, TabTypeDisplayModel.Map))
    object SkiMap: TabComponentDisplayModel(listOf(TabTypeDisplayModel.Filter, TabTypeDisplayModel.List))

    object SeaSportsList: TabComponentDisplayModel(listOf(TabTypeDisplayModel.Sort, TabTypeDisplayModel.Filter, TabTypeDisplayModel.Map))
    object SeaSportsMap: TabComponentDisplayModel(listOf(TabTypeDisplayModel.Filter, TabTypeDisplayModel.List))
}
