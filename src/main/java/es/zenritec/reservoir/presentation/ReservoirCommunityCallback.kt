/*
 * Builds one display model for the community reservoir box from the first stats entry and hands it
 * to ReservoirCommunityBoxViewModel.onSuccess. Missing numbers render as "-", and trend icons come
 * from ReservoirDisplayMapper.trendIconFor only when a variation value exists.
 */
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
    override fun invoke(stats: Any?) {
        // An empty list gives a null stat, so every field below falls back to its default and
        // hasError becomes true.
        val stat = (stats as List<ReservoirStatsData>).firstOrNull()
        // Without a stored-water value the model counts as an error, and takeUnless turns it into
        // null, so onSuccess receives null; a waterStorage value such as 1234.5 keeps the model.
        val display = ReservoirDisplayModel(
            name = stat?.name.orEmpty(),
            percentage = stat?.percentage?.value?.roundToInt(),
            waterStored = "${stat?.waterStorage?.value?.formatDecimal() ?: "-"} ${stat?.waterStorage?.unit}",
            waterStoredValue = stat?.waterStorage?.value,
            totalCapacity = "${stat?.capacity?.value?.formatDecimal() ?: "-"} ${stat?.capacity?.unit}",
            averageTenYears = stat?.tenYearAvgVariation?.value?.let { ReservoirDisplayMapper.trendIconFor(it) } to "${stat?.tenYearAvgVariation?.value ?: "-"}${stat?.tenYearAvgVariation?.unit}",
            averageTenYearsValue = stat?.tenYearAvgVariation?.value,
            annualAverage = stat?.annualVariation?.value?.let { ReservoirDisplayMapper.trendIconFor(it) } to "${stat?.annualVariation?.value ?: "-"}${stat?.annualVariation?.unit}",
            watershed = "",
            region = stat?.name.orEmpty(),
            // The box's "see all" opens the list of the region the request named.
            regionId = origin,
            updated = stat?.updated?.let(DateHelper::formatDayMonthYear).orEmpty(),
            hasError = stat?.waterStorage?.value == null,
        ).takeUnless { it.hasError }

        viewModel.onSuccess(display)
    }
}
