/*
 * Bundles hourly forecast rows, nullable height rows, an optional Poi and configuration settings
 * into one value.
 */
package es.zenritec.db.data.model

import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.Poi

data class HourEntityModel(
    val hoursDb: List<HourForecastDB>,
    val heightsDB: List<HeightsDB?>,
    val poi: Poi?,
    val configurationSettings: ConfigurationSettings
)
