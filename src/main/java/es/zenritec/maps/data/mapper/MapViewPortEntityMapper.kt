/*
 * Turns a viewport item into a Poi. Nested parts are built with the position, altitude and region
 * helpers inherited from WeatherConditionsEntityMapper, and the copied id, url, name and type are
 * left as they are.
 */
package es.zenritec.maps.data.mapper

import javax.inject.Inject
import es.zenritec.core.data.mapper.WeatherConditionsEntityMapper
import es.zenritec.core.domain.extensions.truncateCoordinate
import es.zenritec.core.domain.model.GeoPosition
import es.zenritec.core.domain.model.Poi
import es.zenritec.maps.data.model.ViewPortItemsEntity

class MapViewPortEntityMapper @Inject constructor() : WeatherConditionsEntityMapper<ViewPortItemsEntity, Poi>() {
    
    override fun map(dataModel: ViewPortItemsEntity): Poi = dataModel.run {
        // Viewport items are never the current location (nor foreign), so these flags are always false.
        Poi(
            id = id,
            url = url,
            name = name,
            type = type,
            isForeign = false,
            isFromGps = false,
            geoLocation = toGeoPosition(geoLocation).run {
                // The inherited position is rebuilt so that both coordinates pass through
                // truncateCoordinate, while the timezone is kept as it is.
                GeoPosition(
                    latitude = this.latitude.truncateCoordinate(),
                    longitude = this.longitude.truncateCoordinate(),
                    timezone = this.timezone
                )
            },
            altitudes = altitudes.map { toAltitude(it) },
            regionList = regionList.map { toRegion(it) }
        )
    }
}
