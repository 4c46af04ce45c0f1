/*
 * Builds a PoiDB from a Poi paired with a lifetime in seconds. Missing coordinates and a missing
 * country become empty strings, and every entry is marked as not favourite.
 */
package es.zenritec.storage.data.mapper

import es.zenritec.core.data.model.PoiEntity
import es.zenritec.core.domain.model.Poi
import es.zenritec.db.data.model.PoiDB
import java.util.Calendar
import java.util.concurrent.TimeUnit

class PoiDbMapper  : BaseStorageMapper<PoiEntity, Pair<Poi, Int>, PoiDB>() {

  companion object {
    /**
     * countryName takes the first region's id, not its name. For example, a second value of 3600
     * sets ttl to the current epoch millis plus 3,600,000.
     */
    fun toPoiDb(domainModel: Pair<Poi, Int>): PoiDB {
      val poi = domainModel.first
      return PoiDB(
        id = poi.id,
        urlizedName = poi.urlizedName,
        timezone = poi.timezone,
        name = poi.name,
        latitude = poi.geoPosition?.latitude ?: "",
        longitude = poi.geoPosition?.longitude ?: "",
        altitude = poi.geoPosition?.altitude ?: "",
        countryName = poi.regions?.firstOrNull()?.id ?: "",
        isGPS = domainModel.first.isGPS,
        isFavorite = false,
        // Expiry time: now plus the given number of seconds
        ttl = Calendar.getInstance().time.time + TimeUnit.SECONDS.toMillis(domainModel.second.toLong())
      )
    }

  }
}
