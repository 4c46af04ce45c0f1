package es.zenritec.reservoir.presentation

import es.zenritec.core.domain.extensions.formatDecimal
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.reservoir.domain.model.ReservoirStatsData
import es.zenritec.reservoir.presentation.mapper.ReservoirDisplayMapper
import es.zenritec.reservoir.presentation.model.ReservoirDisplayModel
import kotlin.math.roundToInt

class ReservoirCommunityCallback(
    private val viewModel: ReservoirCommunityBoxViewModel,
    private val origin: String,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // Only the first stat is used. An empty list leaves stat null and every field falls back.
        val stat = (p1 as List<ReservoirStatsData>).firstOrNull()
        // A missing stat or a missing storage value sets hasError. The model is then dropped, so
        // any "null" units in its texts never reach the UI.
        val display = ReservoirDisplayModel(
            name = stat?.name.orEmpty(),
            percentValue = stat?.percentage?.value?.roundToInt(),
            waterStorageText = "${stat?.waterStorage?.value?.formatDecimal() ?: "-"} ${stat?.waterStorage?.unit}",
            waterStorageValue = stat?.waterStorage?.value,
            capacityText = "${stat?.capacity?.value?.formatDecimal() ?: "-"} ${stat?.capacity?.unit}",
            tenYearAvgPair = stat?.tenYearAvgVariation?.value?.let { ReservoirDisplayMapper.trendIconFor(it) } to "${stat?.tenYearAvgVariation?.value ?: "-"}${stat?.tenYearAvgVariation?.unit}",
            tenYearAvgValue = stat?.tenYearAvgVariation?.value,
            annualPair = stat?.annualVariation?.value?.let { ReservoirDisplayMapper.trendIconFor(it) } to "${stat?.annualVariation?.value ?: "-"}${stat?.annualVariation?.unit}",
            municipalityId = "",
            poiName = stat?.name.orEmpty(),
            entryPoint = origin,
            updatedText = stat?.updated?.let(DateHelper::formatDayMonthYear).orEmpty(),
            hasError = stat?.waterStorage?.value == null,
        ).takeUnless { it.hasError }

        // Receives null for an empty list or a stat without a water storage value.
        viewModel.showPoiData(display)
    }
}
