/*
 * Bundles day rows, their height models and configuration settings into one value.
 */
package es.zenritec.db.data.model

import es.zenritec.core.domain.model.ConfigurationSettings

data class DayEntityModel(
    val daysDb: List<DayEntity>,
    val heightsDB: List<HeightEntityModel>,
    val configurationSettings: ConfigurationSettings
)
