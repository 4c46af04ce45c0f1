/*
 * Turns pollen entities into per-region day records and builds a sorted day entry from them. The
 * region name and id come from the region lookup and fall back to empty strings. The level becomes
 * 0 when the entity flags no level or the level is null. createSortedDayData chains the three
 * comparators, so entries sort by key region, then by level, then by name.
 */
package es.zenritec.pollen.data.mapper

import es.zenritec.core.data.mapper.BaseEntityMapper
import es.zenritec.core.data.model.RegionEntity
import es.zenritec.coretemp.data.extensions.findRegion
import es.zenritec.pollen.data.model.PollenDataEntity
import es.zenritec.pollen.data.model.PollenForecastEntity
import es.zenritec.pollen.domain.model.PollenDayData
import es.zenritec.pollen.domain.model.PollenRegionDayData

import java.time.ZonedDateTime

class PollenEntityMapper : BaseEntityMapper<PollenDataEntity, PollenRegionDayData>() {
    override fun map(input: PollenDataEntity): PollenRegionDayData = toRegionDayData(input)

    companion object {
        // findRegion is called twice, once for the name and once for the id. When hasNoLevel is
        // true, highest is 0 whatever the forecast level is.
        fun toRegionDayData(dataModel: PollenDataEntity): PollenRegionDayData {
            return PollenRegionDayData(
                regionName = dataModel.region.findRegion()?.name.orEmpty(),
                regionId = dataModel.region.findRegion()?.id.orEmpty(),
                highest = if (dataModel.hasNoLevel.not()) dataModel.forecast.level?.value ?: 0 else 0
            )
        }

        // Does the same mapping for a forecast, but the region is supplied by the caller and the
        // level comes from maxLevel.
        fun PollenForecastEntity.forecastToRegionDayData(
            region: RegionEntity?,
            hasNoLevel: Boolean
        ): PollenRegionDayData = PollenRegionDayData(
            regionName = region?.name.orEmpty(),
            regionId = region?.id.orEmpty(),
            highest = if (hasNoLevel.not()) maxLevel.level?.value ?: 0 else 0
        )


        // Returns null for an empty list. Otherwise the date is weekDay moved plusDays ahead, so
        // plusDays 2 on a Monday gives Wednesday at the same clock time. sortedWith returns a new
        // ordered list: the regionId match first, then highest descending, then name.
        fun createSortedDayData(
            weekDay: ZonedDateTime,
            plusDays: Long,
            dataRegion: ArrayList<PollenRegionDayData>,
            regionId: String
        ): PollenDayData? {
            return if (dataRegion.isNotEmpty()) {
                PollenDayData(
                    date = weekDay.plusDays(plusDays),
                    value = dataRegion.sortedWith(
                        ThenByComparator(
                            ThenByDescendingComparator(
                                DescendingKeyComparator(regionId)
                            )
                        )
                    )
                )
            } else null
        }
    }
}
