/*
 * Builds a SeaSpotLocation from the spot location response. The POI is converted with the
 * inherited toPoi. Each marine entry is paired with the configuration settings and passed to
 * buildMarineData, and the results are kept in response order in a new ArrayList.
 */
package es.zenritec.seasports.data.mapper

import es.zenritec.core.data.mapper.WeatherConditionsEntityMapper
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.seasports.data.model.SeaSpotLocationEntityResponse
import es.zenritec.seasports.domain.model.SeaSpotLocation
import javax.inject.Inject

class SeaSpotLocationEntityMapper @Inject constructor() : WeatherConditionsEntityMapper<Pair<SeaSpotLocationEntityResponse, ConfigurationSettings>, SeaSpotLocation>() {

    override fun map(dataModel: Pair<SeaSpotLocationEntityResponse, ConfigurationSettings>): SeaSpotLocation = SeaSpotLocation(
        poi = toPoi(dataModel.first.poi),
        marine = ArrayList(dataModel.first.marine.map {
            buildMarineData(Pair(it, dataModel.second))
        })
    )
}
