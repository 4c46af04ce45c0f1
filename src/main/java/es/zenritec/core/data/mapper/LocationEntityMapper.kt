/*
 * Flattens one history item into a LocationHistory. It lifts latitude and longitude out of the
 * nested location and turns a null poiId into an empty string.
 */
package es.zenritec.core.data.mapper

import es.zenritec.core.data.model.LocationHistoryInfoResponseEntity
import es.zenritec.core.domain.model.LocationHistory

class LocationEntityMapper :
    BaseEntityMapper<LocationHistoryInfoResponseEntity, LocationHistory>() {
    override fun map(dataModel: LocationHistoryInfoResponseEntity) = LocationHistory(
        dateTime = dataModel.dateTime,
        latitude = dataModel.location.latitude,
        longitude = dataModel.location.longitude,
        poiId = dataModel.poiId ?: ""
    )
}
