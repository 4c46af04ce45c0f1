package es.zenritec.tide.presentation.model

import java.time.ZoneId
import java.util.ArrayList

/**
 * One day of tides kept together with the zone that goes with it.
 */
data class TideDetailsDisplayModel(
    val data: ArrayList<TideDisplayModel>,
    val timeZone: ZoneId
)
