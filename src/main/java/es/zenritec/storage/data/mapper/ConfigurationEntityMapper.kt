/*
 * Converts a stored ConfigurationEntity into domain ConfigurationSettings, replacing any unknown
 * or missing unit with a fixed default.
 */
package es.zenritec.storage.data.mapper

import es.zenritec.core.data.mapper.BaseEntityMapper
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.storage.data.model.entity.ConfigurationEntity
import javax.inject.Inject

class ConfigurationEntityMapper @Inject constructor() : BaseEntityMapper<ConfigurationEntity, ConfigurationSettings>() {

    override fun map(dataModel: ConfigurationEntity): ConfigurationSettings {
        return toConfigurationSettings(dataModel)
    }


    companion object {
        /**
         * A null entity yields celsius and kmh.
         */
        fun toConfigurationSettings(configEntity: ConfigurationEntity?): ConfigurationSettings {
            // Only recognised strings pass through: temperature keeps "fahrenheit", and anything
            // else, such as "kelvin" or "Fahrenheit", becomes "celsius"; wind keeps "kt", "mph" or
            // "ms" and otherwise becomes "kmh".
            return ConfigurationSettings(
                temperatureUnit = when (configEntity?.temperatureUnit) {
                    "fahrenheit" -> "fahrenheit"
                    else -> "celsius"
                },
                windUnit = when (configEntity?.windUnit) {
                    "kt" -> "kt"
                    "mph" -> "mph"
                    "ms" -> "ms"
                    else -> "kmh"
                }
            )
        }
    }
}
