/*
 * Groups a poiName, one hourly forecast record, one daily forecast record and the configuration
 * settings into a single immutable value.
 */
package es.zenritec.layoutcurrentconditions.data.model

import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.storage.data.model.DayForecastDB
import es.zenritec.storage.data.model.HourForecastDB

data class CurrentConditionByHourDayDB(
    val poiName: String,
    val hour: HourForecastDB,
    val day: DayForecastDB,
    val configurationSettings: ConfigurationSettings
)
