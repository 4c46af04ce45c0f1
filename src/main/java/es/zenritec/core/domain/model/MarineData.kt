/*
 * Groups one marine reading; every field is nullable, and three swell fields share one type.
 */
package es.zenritec.core.domain.model

import java.time.ZonedDateTime

data class MarineData(
    val timeStamp: ZonedDateTime?,
    val totals: MarineSwellData?,
    val groundSwell: MarineSwellData?,
    val windWaves: MarineSwellData?,
    val wind: WindData?,
    val pressure: PressureData?,
    val temperature: WaterTemperatureData?
)
