/*
 * Converts POI data entities into domain models through static companion helpers. toPoi chains the
 * others, converting the geolocation, each altitude and each region. Subclasses extend
 * MetaDataEntityMapper and can call these helpers without an instance.
 */
package es.zenritec.core.data.mapper

import es.zenritec.core.data.model.AltitudesEntity
import es.zenritec.core.data.model.GeoLocationEntity
import es.zenritec.core.data.model.PoiEntity
import es.zenritec.core.data.model.RegionEntity
import es.zenritec.core.domain.model.Altitude
import es.zenritec.core.domain.model.GeoPosition
import es.zenritec.core.domain.model.Poi
import es.zenritec.core.domain.model.Region

abstract class BasePoiEntityMapper<DataModel, DomainModel> :
        MetaDataEntityMapper<DataModel, DomainModel>() {

    companion object {
        fun toAltitude(altitudesEntity: AltitudesEntity): Altitude =
                Altitude(
                        altitudesEntity.altitude,
                        altitudesEntity.stationId,
                        altitudesEntity.latitude,
                        altitudesEntity.longitude,
                        altitudesEntity.isSelected
                )

        fun toGeoPosition(geoLocationEntity: GeoLocationEntity): GeoPosition =
                GeoPosition(
                        geoLocationEntity.latitude,
                        geoLocationEntity.longitude,
                        geoLocationEntity.timeZone
                )

        /**
         * Null url and name become empty strings, and a null type falls back to "municipality". A
         * region entity with type null therefore maps to a Region of type "municipality", while id
         * and isCoastal pass through unchanged.
         */
        fun toRegion(regionEntity: RegionEntity): Region =
                Region(
                        regionEntity.id,
                        regionEntity.url ?: "",
                        regionEntity.name ?: "",
                        regionEntity.type ?: "municipality",
                        regionEntity.isCoastal
                )

        fun toPoi(dataModel: PoiEntity): Poi {
            // The fifth argument is always false, whatever the entity holds, and altitudes and
            // regions keep their list order.
            return Poi(
                    dataModel.id,
                    dataModel.url,
                    dataModel.name,
                    dataModel.type,
                    false,
                    toGeoPosition(dataModel.geoLocation),
                    dataModel.altitudes.map { toAltitude(it) },
                    dataModel.regionList.map { toRegion(it) },
            )
        }
    }
}
