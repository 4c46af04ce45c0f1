/*
 * Declares the source the weather use case reads from: four non-suspending calls, each returning a
 * Flow of BaseEntity, split by day or hour and by single location or from/to range.
 */
package es.zenritec.weather.domain.repository

import es.zenritec.core.domain.model.ConfigurationSettings

import kotlinx.coroutines.flow.Flow

interface WeatherStructureRepositoryContract {

    fun getDayStructure(
        location: String,
        config: ConfigurationSettings
    ): Flow<BaseEntity>

    /**
     * The from and to strings are passed on unchanged by the use case, so their format is up to
     * each implementation.
     */
    fun getDayStructureRange(
        from: String,
        to: String,
        config: ConfigurationSettings
    ): Flow<BaseEntity>

    fun getHourStructure(
        location: String,
        config: ConfigurationSettings
    ): Flow<BaseEntity>

    fun getHourStructureRange(
        from: String,
        to: String,
        config: ConfigurationSettings
    ): Flow<BaseEntity>
}
