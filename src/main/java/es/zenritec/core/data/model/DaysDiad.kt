/*
 * Bundles the daily forecast with its related data.
 */
package es.zenritec.core.data.model

import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.Poi

data class DaysDiad(
    val baseImageUrl: String?,
    val days: DayDiadResponse,
    val maxUv: UvMaxResponse?,
    val moon: MoonEntityResponse?,
    val beach: BeachInfoEntity?,
    val poi: Poi?,
    val configuration: ConfigurationSettings,
)
