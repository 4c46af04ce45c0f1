/*
 * Mutable holder of temperature bounds, nested condition lists and date titles.
 */
package es.zenritec.home.model

import java.util.Date

data class MeteogramData (
    var maxTemp: Float,
    var minTemp: Float,
    var meteogramData: List<List<CurrentConditions?>>,
    var titles: List<Date?>
    )
