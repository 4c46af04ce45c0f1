/*
 * Defines which tabs each map or list screen variant shows, and in what order, as fixed lists of
 * TabTypeDisplayModel objects.
 */
package es.zenritec.coretemp.presentation.model.display.common

/**
 * Each object sets its tab list once at construction, so every use of that object sees the same
 * tabs.
 */
sealed class TabComponentDisplayModel(val tabs: List<TabTypeDisplayModel>) {

    /**
     * Map variants offer Filter then List, while list variants offer Sort, Filter, then Map, so
     * each includes a tab for the other view.
     */
    data object SkiMap : TabComponentDisplayModel(listOf(TabTypeDisplayModel.Filter, TabTypeDisplayModel.List))

    data object SkiList : TabComponentDisplayModel(listOf(TabTypeDisplayModel.Sort, TabTypeDisplayModel.Filter, TabTypeDisplayModel.Map))

    data object BeachMap : TabComponentDisplayModel(listOf(TabTypeDisplayModel.Filter, TabTypeDisplayModel.List))

    data object BeachList : TabComponentDisplayModel(listOf(TabTypeDisplayModel.Sort, TabTypeDisplayModel.Filter, TabTypeDisplayModel.Map))

    data object SeaSportsMap : TabComponentDisplayModel(listOf(TabTypeDisplayModel.Filter, TabTypeDisplayModel.List))

    data object SeaSportsList : TabComponentDisplayModel(listOf(TabTypeDisplayModel.Sort, TabTypeDisplayModel.Filter, TabTypeDisplayModel.Map))
}
