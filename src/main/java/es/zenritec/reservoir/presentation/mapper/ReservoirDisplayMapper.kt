/*
 * Turns a ReservoirData domain object into the strings, numbers and icons the reservoir view
 * shows. The base mapper's map entry point delegates to toDisplayModel, which reads fields
 * null-safely, so missing data yields empty strings, a "-" placeholder or null instead of failing.
 * Fill percentage comes from storage and capacity, and each variation is paired with a trend icon
 * from trendIconFor.
 */
package es.zenritec.reservoir.presentation.mapper

import es.zenritec.core.domain.extensions.findRegion
import es.zenritec.core.domain.extensions.formatDecimal
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.coretemp.presentation.mapper.BaseDisplayMapper
import es.zenritec.reservoir.domain.model.ReservoirData
import es.zenritec.reservoir.presentation.model.ReservoirDisplayModel
import es.zenritec.reservoir.presentation.model.ReservoirIcon
import kotlin.math.roundToInt
import javax.inject.Inject

class ReservoirDisplayMapper @Inject constructor() : BaseDisplayMapper<ReservoirData, ReservoirDisplayModel>() {
    override fun map(domainModel: ReservoirData): ReservoirDisplayModel = toDisplayModel(domainModel)

    /**
     * Percentage example: storage 45.6 over capacity 120 is 38.0 after scaling, rounded to 38.
     */
    fun toDisplayModel(domainModel: ReservoirData): ReservoirDisplayModel {
        // Region name and id both come from this one lookup; with no POI or region list, both end
        // up empty.
        val region = domainModel.poi?.regionList?.findRegion()

        // No percentage when the capacity is missing or zero
        val percentage = domainModel.waterStorage?.value?.let { storage ->
            domainModel.capacity?.value?.let { capacity ->
                capacity.takeIf { it != 0f }?.let { (storage / it * 100).roundToInt() }
            }
        }
        val averageTenYearVariation = domainModel.tenYearAvgVariation

        val annualVariation = domainModel.annualVariation

        // Raw ten-year value feeds averageTenYearsValue; when it is null, the label falls back to
        // a null icon and "-" followed by the unit.
        val formattedAveragesTenYears = averageTenYearVariation?.value
        val formattedAveragesTen = formattedAveragesTenYears?.let { variation ->
            trendIconFor(variation) to "$variation${averageTenYearVariation?.unit.orEmpty()}"
        }

        // Annual variation follows the same pattern: 2.5 with unit "%" becomes (UP, "2.5%"), while
        // a null value gives (null, "-%").
        val formattedAverages = annualVariation?.value
        val formattedAverage = formattedAverages?.let { variation ->
            trendIconFor(variation) to "$variation${annualVariation?.unit.orEmpty()}"
        }
        // hasError depends only on the stored water value; a missing capacity just hides the
        // percentage.
        return ReservoirDisplayModel(
            name = domainModel.name.orEmpty(),
            percentage = percentage,
            waterStored = (domainModel.waterStorage?.value?.formatDecimal() ?: "-").plus(" ")
                .plus(domainModel.waterStorage?.unit.orEmpty()),
            waterStoredValue = domainModel.waterStorage?.value,
            totalCapacity = (domainModel.capacity?.value?.formatDecimal() ?: "-").plus(" ")
                .plus(domainModel.capacity?.unit.orEmpty()),
            averageTenYearsValue = formattedAveragesTenYears,
            averageTenYears = formattedAveragesTen
                ?: (null to "${formattedAveragesTenYears ?: "-"}${averageTenYearVariation?.unit.orEmpty()}"),
            annualAverage = formattedAverage
                ?: (null to "${formattedAverages ?: "-"}${annualVariation?.unit.orEmpty()}"),
            watershed = domainModel.watershed?.name.orEmpty(),
            region = region?.name.orEmpty(),
            regionId = region?.id.orEmpty(),
            updated = domainModel.updated?.let { DateHelper.formatDayMonthYear(it) }.orEmpty(),
            hasError = domainModel.waterStorage?.value == null
        )
    }

    companion object {
        /**
         * Zero counts as a fall, so a 0.0 variation shows the DOWN icon.
         */
        fun trendIconFor(variation: Float) = when {
            variation > 0f -> ReservoirIcon.UP
            else -> ReservoirIcon.DOWN
        }
    }
}
