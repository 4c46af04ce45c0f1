/*
 * Converts and labels temperatures and wind speeds for display, keyed by the unit strings celsius,
 * kmh, ms, mph and kt. Any speed unit it does not know falls back to km/h.
 */
package es.zenritec.core.domain.helper

import kotlin.math.roundToInt

object ConvertorHelper {
  fun celsiusToFahrenheit(celsius: Int): Float {
    // Float arithmetic avoids integer division, e.g. 21 gives 69.8.
    return (celsius * 9f / 5) + 32
  }

  fun formatTemperature(value: Int, unit: String): Pair<String, String> {
    // Any unit other than celsius is shown as Fahrenheit, e.g. 21 becomes "70".
    return if (unit == "celsius") {
      Pair("$value", "ºC")
    } else {
      Pair(celsiusToFahrenheit(value).roundToInt().toString(), "ºF")
    }
  }

  fun speedUnitLabel(unit: String): String = when (unit) {
    "kmh" -> "km/h"
    "ms" -> "m/s"
    "mph" -> "mph"
    "kt" -> "kn"
    else -> "km/h"
  }

  fun convertSpeed(valueKmh: Int, unit: String): Pair<String, String> {
    // The input is always km/h, e.g. 36 with "ms" gives "10" m/s.
    return when (unit) {
      "kmh" -> Pair(valueKmh.toDouble().roundToInt().toString(), "km/h")
      "ms" -> Pair((valueKmh.toDouble() * (1000.0 / 3600.0)).roundToInt().toString(), "m/s")
      "mph" -> Pair((valueKmh.toDouble() * 0.6214).roundToInt().toString(), "mph")
      "kt" -> Pair((valueKmh.toDouble() * 0.53996).roundToInt().toString(), "kn")
      else -> Pair(valueKmh.toDouble().roundToInt().toString(), "km/h")
    }
  }

  fun formatSpeed(value: Int, unit: String): String {
    // Converts the other way: value is in the given unit and the result is km/h with no label,
    // e.g. 10 with "ms" gives "36".
    return when (unit) {
      "kmh" -> value.toString()
      "ms" -> (value.toDouble() * 3.6).roundToInt().toString()
      "mph" -> (value.toDouble() * 1.60934).roundToInt().toString()
      "kt" -> (value.toDouble() * 1.852).roundToInt().toString()
      else -> value.toString()
    }
  }
}
