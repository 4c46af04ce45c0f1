/*
 * Builds PoiDB rows either from a PoiEntity through map or from a domain Poi paired with a seconds
 * count through toPoiDb. Both prefer an island_region entry for the region id and fall back to an
 * empty string. map always stores isFromGps as false and the current time as validTime, while
 * toPoiDb keeps the Poi's flag and pushes validTime that many seconds ahead.
 */
package es.zenritec.db.data.mapper

import es.zenritec.core.data.mapper.WeatherConditionsEntityMapper
import es.zenritec.core.data.model.PoiEntity
import es.zenritec.core.domain.extensions.findGlobalRegion
import es.zenritec.core.domain.extensions.findRegion
import es.zenritec.core.domain.model.Poi
import es.zenritec.db.data.model.PoiDB
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PoiDbMapper @Inject constructor() : WeatherConditionsEntityMapper<PoiEntity, PoiDB>() {
    override fun map(dataModel: PoiEntity): PoiDB {
        // Current time in epoch milliseconds, stored unchanged as validTime with no offset, unlike
        // toPoiDb.
        val today = Calendar.getInstance().time
        val todayInMillis = today.time

        return with(dataModel) {
            // Region id picks the first island_region, else the first region entry, else an empty
            // string; for example [region R1, island_region I2] yields I2.
            PoiDB(
                id = id,
                name = name,
                urlizedName = url,
                type = type,
                latitude = geoLocation.latitude,
                longitude = geoLocation.longitude,
                regionId = regionList
                    .firstOrNull { it.type == "island_region" }
                    ?.id
                    ?: regionList.firstOrNull { it.type == "region" }?.id
                    ?: "",
                timezone = geoLocation.timeZone,
                isFromGps = false,
                validTime = todayInMillis
            )
        }
    }

    companion object {
        /**
         * second is a lifetime in seconds added to now, so 3600 gives a validTime 3,600,000 ms
         * ahead; a missing geoLocation leaves latitude, longitude and timezone as empty strings.
         */
        fun toPoiDb(
            weatherConditionsModel: Pair<Poi, Int>
        ): PoiDB {
            return with(weatherConditionsModel) {
                PoiDB(
                    id = first.id,
                    name = first.name,
                    urlizedName = first.url,
                    type = first.type,
                    latitude = first.geoLocation?.latitude ?: "",
                    longitude = first.geoLocation?.longitude ?: "",
                    timezone = first.geoLocation?.timezone ?: "",
                    // island region first, otherwise the region or, failing that, the global one
                    regionId = first.regionList?.firstOrNull { it.type == "island_region" }?.id
                        ?: (first.regionList?.findRegion() ?: first.regionList?.findGlobalRegion())?.id
                        ?: "",
                    isFromGps = first.isFromGps,
                    validTime = Calendar.getInstance().time.time + TimeUnit.SECONDS
                        .toMillis(second.toLong())
                )
            }
        }
    }
}
