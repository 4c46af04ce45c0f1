/*
 * Bundles a complete ski report for one station as immutable values; only avalancheRisk and the
 * updated timestamp may be null.
 */
package es.zenritec.core.domain.model

import java.time.ZonedDateTime

data class SkiInfo(
    val station: SkiInfoStation,
    val lifts: SkiData,
    val pistes: SkiPistesData,
    val km: SkiData,
    val snow: SnowData,
    val source: String,
    val poiUrlized: String,
    val avalancheRisk: AvalancheRiskData?,
    val regionsList: List<Any>,
    val extra: SkiExtraData,
    val updated: ZonedDateTime?
)
