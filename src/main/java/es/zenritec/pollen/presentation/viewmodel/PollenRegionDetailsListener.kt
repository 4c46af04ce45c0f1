/*
 * Runs one of several view-model callbacks, chosen by the integer kind given at construction. Each
 * branch casts the single untyped argument to the type it expects, so an argument of the wrong
 * type raises ClassCastException. Branch 3 stores the chosen region, which branch 0 reads for the
 * toolbar title and branch 1 copies into the UI state. The error branches pass showError a
 * PollenRegionDetailsCallback as the retry action, using kind 0 or kind 1 depending on the branch.
 */
package es.zenritec.pollen.presentation.viewmodel

import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.model.display.common.SponsorDisplayModel
import es.zenritec.pollen.domain.model.PollenDetailsData
import es.zenritec.pollen.presentation.model.PollenDisplayModel
import kotlinx.coroutines.flow.update

/**
 * Callbacks of [PollenRegionDetailsViewModel]; [kind] selects the handler:
 * 0 toolbar update, 1 pollen data loaded, 2 and others errors, 3 selected region.
 */
class PollenRegionDetailsListener(
    val viewModel: PollenRegionDetailsViewModel,
    val kind: Int
): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The custom toolbar is used only when the selected region's name is non-empty. A
                // name of "North" gives ToolbarType.Custom("North"), while a null region, a null
                // name or an empty name falls back to ToolbarType.Pollen. The back icon appears
                // only while the toolbar is not visible.
                viewModel.updateToolbar(
                    customToolbar = viewModel.selectedRegion?.let { region ->
                        region.first?.takeIf { region.first?.isNotEmpty() == true }
                            ?.let { ToolbarType.Custom(it) }
                    } ?: ToolbarType.Pollen,
                    leftSideView = if (!viewModel.isToolbarVisible) ToolbarIconType.Back(
                        PollenRegionDetailsCallback(viewModel, 2)
                    ) else null,
                    rightSideView = ToolbarIconType.Info(
                        eventTrackDisplayModel = EventTrackDisplayModel(
                            "click",
                            "access",
                            "access_legend",
                            "pollen_detail",
                            customValues = "access_legend_pollen",
                            eventName = "health",
                            screenSubcategory = "pollen"
                        ),
                        onClickListener = PollenRegionDetailsCallback(viewModel, 3)
                    ),
                    sponsor = p1 as SponsorDisplayModel,
                    pageUrl = "pollen_list/${viewModel.uiState.value.pollenInfoRegion.second}"
                )
            }
            1 -> {
                val data = p1 as PollenDetailsData
                val tabItems: MutableList<TabItem> = mutableListOf()
                val pollenDisplayData: MutableList<List<PollenDisplayModel>> = mutableListOf()
                // Each day adds one tab and one mapped list at the same index, so tabItems and
                // pollenDisplayData stay aligned; three days give three tabs and three lists.
                data.pollenData.forEachIndexed { index, pollenData ->
                    PollenRegionDetailsViewModel.addTabItem(pollenData.date, index, tabItems, null)
                    pollenDisplayData.add(viewModel.pollenDetailsMapper.map(pollenData.pollen))
                }
                // The pair's first value becomes the selected tab. Its second value is kept only
                // if it is a list, and then only its PollenDisplayModel items; otherwise the shown
                // pollen list is empty.
                val selectedIndex = PollenRegionDetailsViewModel.findSelectedTabIndex(tabItems, pollenDisplayData)
                // If no region has been selected, the previous pollenInfoRegion is kept.
                viewModel._uiState.update {
                    it.copy(
                        pollenData = pollenDisplayData,
                        pollen = (selectedIndex.second as? List<*>)?.filterIsInstance<PollenDisplayModel>()
                            ?: emptyList(),
                        tabs = tabItems,
                        selectedTab = selectedIndex.first,
                        lastUpdate = data.lastUpdate,
                        pollenInfoRegion = viewModel.selectedRegion ?: it.pollenInfoRegion
                    )
                }
            }
            2 -> {
                viewModel.showError("pollen_detail", p1 as BaseError, true, retry = PollenRegionDetailsCallback(viewModel, 0))
            }
            3 -> {
                val poi = p1 as Poi
                // The name goes first and the url second, which is the order branch 0 reads the
                // title from.
                viewModel.selectedRegion = poi.name to poi.url
            }
            else -> {
                viewModel.showError("pollen_detail", p1 as BaseError, true, retry = PollenRegionDetailsCallback(viewModel, 1))
            }
        }
        // invoke is declared to return Any?, so Unit is returned explicitly for every kind.
        return Unit
    }
}
