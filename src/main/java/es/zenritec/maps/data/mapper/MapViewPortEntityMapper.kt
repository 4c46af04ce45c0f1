package es.zenritec.maps.data.mapper

import es.zenritec.core.data.mapper.WeatherConditionsEntityMapper
import es.zenritec.core.domain.extensions.truncateCoordinate
import es.zenritec.core.domain.model.GeoPosition
import es.zenritec.core.domain.model.Poi
import es.zenritec.maps.data.model.ViewPortItemsEntity

class MapViewPortEntityMapper : WeatherConditionsEntityMapper<ViewPortItemsEntity, Poi>() {
    
    override fun map(dataModel: ViewPortItemsEntity): Poi = dataModel.run {
        // Viewport items are never the current location, so this flag is always false.
        Poi(
            idPoi = id,
            poiLink = url,
            name = name,
            type = type,
            isCurrentLocation = false,
            currentPosition = toGeoPosition(geoLocation).run {
                // Latitude and longitude are truncated by truncateCoordinate, and the timezone is
                // kept as it is.
                GeoPosition(
                    latitude = this.latitude.truncateCoordinate(),
                    longitude = this.longitude.truncateCoordinate(),
                    timezone = this.timezone
                )
            },
            altitudes = altitudes.map { toAltitude(it) },
            regions = regionList.map { toRegion(it) }
        )
    }
}
