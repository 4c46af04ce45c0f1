/*
 * Maps each BoxEntity to a nullable Box by delegating to WeatherBoxEntityMapper.mapToBox with a
 * null second argument and an empty list; MoreRepository drops null results.
 */
package es.zenritec.weatherapp.data.mapper

import es.zenritec.coretemp.domain.model.Box
import es.zenritec.layoutcurrentconditions.data.mapper.WeatherBoxEntityMapper
import es.zenritec.layoutcurrentconditions.data.model.BoxEntity
import javax.inject.Inject

class MoreEntityMapper @Inject constructor() : WeatherBoxEntityMapper<BoxEntity, Box?>() {
    override fun map(dataModel: BoxEntity): Box? {
        return WeatherBoxEntityMapper.mapToBox(dataModel, null, listOf())
    }
}
