/*
 * Reduces one hourly pollen reading to a map point: the position comes from the paired GeoPosition
 * and the level is the highest rank among the reading's types.
 */
package es.zenritec.pollen.data.mapper

import es.zenritec.core.domain.model.GeoPosition
import javax.inject.Inject
import es.zenritec.pollen.data.model.PollenHourlyEntity
import es.zenritec.pollen.domain.model.PollenMapData

class PollenHourlyEntityMapper @Inject constructor() : BasePollenEntityMapper<Pair<PollenHourlyEntity,GeoPosition>, PollenMapData>() {
    /**
     * Example: types with "low" and "high" give 4, while null or empty types, or only unknown
     * words, give 0; the reading's stamp is not used.
     */
    override fun map(dataModel: Pair<PollenHourlyEntity, GeoPosition>): PollenMapData {
        return PollenMapData(
            latitude = dataModel.second.latitude,
            longitude = dataModel.second.longitude,
            level = dataModel.first.types?.maxOfOrNull { levelToValue(it.level) } ?: 0
        )
    }

    companion object {
        /** The repository's call form: one hourly reading at the POI's position. */
        fun mapMapData(dataModel: Pair<PollenHourlyEntity, GeoPosition>) = PollenHourlyEntityMapper().map(dataModel)
    }
}
