package es.zenritec.pollen.data.mapper

import es.zenritec.core.domain.model.GeoPosition
import es.zenritec.pollen.data.model.PollenHourlyEntity
import es.zenritec.pollen.domain.model.PollenMapData

class PollenHourlyEntityMapper: BasePollenEntityMapper<Pair<PollenHourlyEntity,GeoPosition>, PollenMapData>() {
    override fun transform(dataModel: Pair<PollenHourlyEntity, GeoPosition>): PollenMapData {
        // Takes the highest level across types. For example, "low" and "high" give 4, and null or
        // empty types give 0.
        return PollenMapData(
            latitude = dataModel.second.latitude,
            longitude = dataModel.second.longitude,
            level = dataModel.first.types?.maxOfOrNull { levelToValue(it.level) } ?: 0
        )
    }
}
