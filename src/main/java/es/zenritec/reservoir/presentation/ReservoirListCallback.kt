/*
 * Applies results and errors from reservoir list requests to ReservoirListViewModel, with kind
 * picking the branch. Kind 0 maps reservoir entries through the view model's displayMapper, and
 * kind 2 builds display models straight from statistics. Both replace data in uiState and clear
 * loading. Kinds 1 and 3 clear loading and show an error whose action is ReservoirListErrorAction
 * with 1 or 0 respectively, and any other kind only records a region's url and title.
 */
package es.zenritec.reservoir.presentation

import es.zenritec.core.domain.extensions.findRegion
import es.zenritec.core.domain.extensions.formatDecimal
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.reservoir.domain.model.ReservoirData
import es.zenritec.reservoir.domain.model.ReservoirStatsData
import es.zenritec.reservoir.presentation.mapper.ReservoirDisplayMapper
import es.zenritec.reservoir.presentation.model.ReservoirDisplayModel
import kotlinx.coroutines.flow.update
import kotlin.math.roundToInt

class ReservoirListCallback(
    private val viewModel: ReservoirListViewModel,
    // selects which result or error handler runs
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val result = p1 as List<ReservoirData>
                // The region comes from the first entry's poi only. It sets cachedRegion and the
                // toolbar title before the list state is published, and nothing changes when the
                // list is empty or no region is found.
                result.firstOrNull()?.poi?.regionList?.findRegion()?.let {
                    viewModel.cachedRegion = it.url
                    viewModel.updateToolbarTitle(it.name)
                }
                // mapList receives the whole list, so the region lookup above does not filter
                // which entries are shown.
                val models = viewModel.displayMapper.mapList(result)
                // updated is empty when no model has a non-null updatedText, including for an
                // empty list.
                viewModel.uiState.update { it.copy(
                    data = models,
                    isLoading = false,
                    isGlobal = viewModel.arguments.isGlobal,
                    updated = models.firstNotNullOfOrNull { model -> model.updatedText }.orEmpty(),
                ) }
            }
            // The two error branches differ only in the screen key passed to showError and the
            // number given to ReservoirListErrorAction.
            1 -> {
                val error = p1 as BaseError
                viewModel.uiState.update {
                    it.copy(
                        isLoading = false,
                    )
                }
                viewModel.showError(
                    "reservoir_list",
                    error,
                    true,
                    ReservoirListErrorAction(viewModel, 1),
                )
            }
            2 -> {
                val result = p1 as List<ReservoirStatsData>
                // Each stat becomes one row, and hasError marks rows without a stored-water value,
                // but those rows stay in the list, unlike in the box callbacks, which drop them. A
                // percentage of 67.5 rounds to 68.
                val models = result.map { stat ->
                    ReservoirDisplayModel(
                        name = stat.name ?: "-",
                        percentValue = stat.percentage.value?.roundToInt(),
                        waterStorageText = "${stat.waterStorage.value?.formatDecimal() ?: "-"} ${stat.waterStorage.unit}",
                        waterStorageValue = stat.waterStorage.value,
                        capacityText = "${stat.capacity.value?.formatDecimal() ?: "-"} ${stat.capacity.unit}",
                        tenYearAvgPair = stat.tenYearAvgVariation.value?.let { ReservoirDisplayMapper.trendIconFor(it) } to "${stat.tenYearAvgVariation.value ?: "-"}${stat.tenYearAvgVariation.unit}",
                        tenYearAvgValue = stat.tenYearAvgVariation.value,
                        annualPair = stat.annualVariation.value?.let { ReservoirDisplayMapper.trendIconFor(it) } to "${stat.annualVariation.value ?: "-"}${stat.annualVariation.unit}",
                        municipalityId = "",
                        poiName = stat.name.orEmpty(),
                        entryPoint = stat.id,
                        updatedText = stat.updated?.let(DateHelper::formatDayMonthYear).orEmpty(),
                        hasError = stat.waterStorage.value == null,
                    )
                }
                // updatedText is never null here, so a non-empty list takes the first item's text,
                // which may be "". An empty list gives "".
                viewModel.uiState.update { it.copy(
                    data = models,
                    isLoading = false,
                    isGlobal = viewModel.arguments.isGlobal,
                    updated = models.firstNotNullOfOrNull { model -> model.updatedText }.orEmpty(),
                ) }
            }
            3 -> {
                val error = p1 as BaseError
                viewModel.uiState.update {
                    it.copy(
                        isLoading = false,
                    )
                }
                viewModel.showError(
                    "province_reservoir_list",
                    error,
                    true,
                    ReservoirListErrorAction(viewModel, 0),
                )
            }
            else -> {
                // The stats list is read here only for its first entry's url and name, which
                // become cachedRegion and the toolbar title; uiState is left untouched.
                val result = p1 as List<ReservoirStatsData>
                result.firstOrNull()?.let {
                    viewModel.cachedRegion = it.url
                    viewModel.updateToolbarTitle(it.name)
                }
            }
        }
    }
}
