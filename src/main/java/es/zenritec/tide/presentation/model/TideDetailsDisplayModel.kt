package es.zenritec.tide.presentation.model

import java.time.ZoneId
import java.util.ArrayList

/**
 * Untyped series kept together with the zone that goes with it.
 */
data class TideDetailsDisplayModel(
    val data: ArrayList<*>,
    val timeZone: ZoneId
)
