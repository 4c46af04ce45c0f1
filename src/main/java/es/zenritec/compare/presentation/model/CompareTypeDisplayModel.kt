/*
 * Builds the comparison screen's section list from a fixed default layout or from the list shown
 * before. Generic carries the default order: title, place picker, period tabs, measure tabs, save
 * button. copyWithPrevious rebuilds each section, copies tab items and place entries, and
 * recomputes whether saving is allowed.
 */
package es.zenritec.compare.presentation.model

import es.zenritec.core.presentation.model.TabItemDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.SelectedPoiDisplayModel

sealed class CompareTypeDisplayModel(default: List<CompareType>) {
    // Numeric arguments are string resource ids
    data object Generic : CompareTypeDisplayModel(
        default = listOf(
            CompareType.Title,
            CompareType.SelectPois(
                selectedPois = arrayListOf()
            ),
            CompareType.SelectData(
                title = 2132083035,
                desc = null,
                tabList = arrayListOf(
                    TabItemDisplayModel(
                        selected = true,
                        titleId = 2132083037,
                        id = "hours"
                    ),
                    TabItemDisplayModel(
                        titleId = 2132083036,
                        id = "days"
                    )
                )
            ),
            CompareType.SelectData(
                title = 2132083030,
                desc = 2132083031,
                tabList = arrayListOf(
                    TabItemDisplayModel(
                        selected = true,
                        titleId = 2132083033,
                        id = "temperature"
                    ),
                    TabItemDisplayModel(
                        titleId = 2132083032,
                        id = "precipitation"
                    ),
                    TabItemDisplayModel(
                        titleId = 2132083034,
                        id = "wind"
                    )
                )
            ),
            CompareType.SaveButton(
                isEnabled = false
            )
        )
    )

    /**
     * Kept private so callers only reach the defaults through copyWithPrevious, which returns
     * fresh objects.
     */
    private val defaultData: List<CompareType> = default

    /**
     * The returned list and its inner tab and place lists are new mutable lists, so edits to them
     * leave previousData and the defaults untouched.
     */
    fun copyWithPrevious(previousData: List<CompareType>): List<CompareType> {
        // An empty previous list means a first build, so the default layout is used.
        val source = previousData.ifEmpty { defaultData }
        // The save-button case reads source[1], which must be the SelectPois section as in the
        // default order; other section types report an empty place list, which leaves saving
        // disabled.
        return source.map { type ->
            when (type) {
                is CompareType.SelectData -> CompareType.SelectData(
                    title = type.title,
                    desc = type.desc,
                    tabList = type.tabList.map {
                        // Each tab is rebuilt as a new instance, so its selected flag can change
                        // without touching the source tab.
                        TabItemDisplayModel(
                            title = it.title,
                            selected = it.selected,
                            titleParams = it.titleParams,
                            titleId = it.titleId,
                            id = it.id,
                            isActive = it.isActive
                        )
                    }.toMutableList()
                )
                is CompareType.SaveButton -> CompareType.SaveButton(
                    isEnabled = source[1].selectedPois.count { it != null } > 1
                )
                is CompareType.SelectPois -> CompareType.SelectPois(
                    selectedPois = type.selectedPois.map {
                        // Null slots stay null, so each place keeps its position; with two of
                        // three slots filled the count is 2 and saving is enabled, with one it is
                        // not.
                        it?.copy()
                    }.toMutableList()
                )
                // Title has no state, so the same object is reused.
                CompareType.Title -> CompareType.Title
            }
        }.toMutableList()
    }
}
