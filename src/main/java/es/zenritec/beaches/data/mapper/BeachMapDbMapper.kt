/*
 * Rebuilds a minimal WeatherPoi from a stored map row. Only the id, coordinates and blue-flag
 * value come from storage; every other field is an empty string, an empty list or null.
 */
package es.zenritec.beaches.data.mapper

import es.zenritec.core.data.mapper.BaseEntityMapper
import es.zenritec.core.domain.model.GeoPosition
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.coretemp.domain.model.WeatherPoi
import es.zenritec.storage.data.model.BeachMapDB
import javax.inject.Inject

class BeachMapDbMapper @Inject constructor() : BaseEntityMapper<BeachMapDB, WeatherPoi>() {
    override fun map(dataModel: BeachMapDB): WeatherPoi {
        // The empty name, unit and timezone mean that any code formatting these fields must handle
        // blank values for POIs that come from storage.
        return WeatherPoi(
            id = dataModel.id,
            name = "",
            urlized = "",
            regionList = emptyList(),
            temperature = TemperatureData(unit = ""),
            cloudiness = null,
            iconData = null,
            windData = null,
            composition = null,
            length = null,
            backgroundData = null,
            geoPosition = GeoPosition(
                latitude = dataModel.latitude,
                longitude = dataModel.longitude,
                timezone = ""
            ),
            hasBlueFlag = dataModel.hasBlueFlag
        )
    }

}
