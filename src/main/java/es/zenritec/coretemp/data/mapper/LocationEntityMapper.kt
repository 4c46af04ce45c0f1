package es.zenritec.coretemp.data.mapper

import es.zenritec.core.data.mapper.BaseEntityMapper
import es.zenritec.coretemp.data.model.LocationHistoryInfoResponseEntity
import es.zenritec.coretemp.domain.model.LocationHistory
import javax.inject.Inject

/**
 * Mapper class to map a  [LocationHistoryInfoResponseEntity] to a [LocationHistory]
 */
class LocationEntityMapper @Inject constructor() : BaseEntityMapper<LocationHistoryInfoResponseEntity, LocationHistory>() {
    /**
     * Function to map info from a [LocationHistoryInfoResponseEntity] to a [LocationHistory]
     */
    override fun map(dataModel: LocationHistoryInfoResponseEntity): LocationHistory {
        // Coordinates stay as the backend strings, unparsed; a null poi_id becomes an empty
        // string, so poiId is never null here.
        return LocationHistory(
            dateTime = dataModel.dateTime,
            latitude = dataModel.location.latitude,
            longitude = dataModel.location.longitude,
            poiId = dataModel.poiId.orEmpty()
        )
    }
}
