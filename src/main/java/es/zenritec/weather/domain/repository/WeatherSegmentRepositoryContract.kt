/*
 * Declares two ways to get weather segments as a Flow of lists, one from latitude and longitude
 * and one from a place string, each using the given ConfigurationSettings.
 */
package es.zenritec.weather.domain.repository

import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.weather.domain.model.WeatherSegmentDisplayModel
import kotlinx.coroutines.flow.Flow

interface WeatherSegmentRepositoryContract {

    fun getSegments(latitude: Double, longitude: Double, settings: ConfigurationSettings): Flow<List<WeatherSegmentDisplayModel>>
    fun getSegmentsByPlace(place: String, settings: ConfigurationSettings): Flow<List<WeatherSegmentDisplayModel>>
}
