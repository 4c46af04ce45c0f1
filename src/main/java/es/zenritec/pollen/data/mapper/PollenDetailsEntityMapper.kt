package es.zenritec.pollen.data.mapper

import es.zenritec.core.data.model.PollenLevelInfoEntity
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.coretemp.data.extensions.findRegion
import es.zenritec.pollen.data.model.PollenDataEntity
import es.zenritec.pollen.domain.model.PollenDetailsData
import es.zenritec.pollen.domain.model.PollenDetailsDayData
import es.zenritec.pollen.domain.model.PollenTypeDetailsData
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class PollenDetailsEntityMapper: BasePollenEntityMapper<Pair<PollenDataEntity, LocalDate?>, PollenDetailsData>() {

    override fun transform(dataModel: Pair<PollenDataEntity, LocalDate?>): PollenDetailsData {
        val pollenData = dataModel.first
        val region = pollenData.regionList.findRegion()
        val pollenDetailsDayData = mutableListOf<PollenDetailsDayData>()
        // Falls back to the device's current date when no reference date is passed.
        val today = dataModel.second ?: LocalDate.now()

        // Cut to midnight so only the calendar day decides whether the current-day entry is stale.
        val dayStart = DateHelper.parseZonedDateTime(pollenData.timestamp.dateTime)
            .truncatedTo(ChronoUnit.DAYS)
        val formattedDate = DateHelper.formatDayMonthYear(dayStart)

        // current day
        val currentDate = DateHelper.parseZonedDateTime(pollenData.timestamp.dateTime)
        pollenDetailsDayData.add(
            PollenDetailsDayData(
                date = currentDate,
                types = pollenData.types.map {
                    // Sorted by descending level so the strongest pollen type comes first.
                    pollenData.offSeason.mapTypeDetails(it)
                }.sortedByDescending {
                    it.level
                }
            )
        )

        // forecast
        pollenData.forecast?.forEach { forecast ->
            pollenDetailsDayData.add(
                PollenDetailsDayData(
                    date = DateHelper.parseZonedDateTime(forecast.timestamp.dateTime),
                    types = forecast.types.map {
                        pollenData.offSeason.mapTypeDetails(it)
                    }.sortedByDescending {
                        it.level
                    }
                )
            )
        }

        // Index 0 is always the current-day entry because forecasts are appended after it. When
        // the data's day is before today, that entry is stale and is dropped.
        if (dayStart.toLocalDate().isBefore(today)) {
            pollenDetailsDayData.removeAt(0)
        }

        return PollenDetailsData(
            days = pollenDetailsDayData,
            regionName = region?.name,
            regionId = region?.url,
            updatedDate = formattedDate
        )

    }

    /**
     * When off-season, every level is forced to 0 for the current day and all forecasts. Missing
     * type text or label becomes "-".
     */
    private fun Boolean.mapTypeDetails(data: PollenLevelInfoEntity) =
        PollenTypeDetailsData(
            type = data.type?.text ?: "-",
            image = "",
            level = if (this) 0 else data.level?.value ?: 0,
            label = data.level?.label ?: "-"
        )
}
