package es.zenritec.coretemp.domain.helper

import es.zenritec.coretemp.presentation.model.filter.WindLegendValue

import kotlin.math.roundToInt

/**
 * Helper class to handle temperature and wind unit conversions.
 *
 * Temperature conversion:
 * - Celsius (°C)
 * - Fahrenheit (°F)
 *
 * Wind unit conversion:
 * - Kilometres per hour (km/h)
 * - Knots (kn)
 * - Metres per second (m/s)
 * - Miles per hour (mph)
 */
object ConvertorHelper {

    /**
     * Converts temperature from Celsius to the selected unit.
     * Returns a pair: (convertedValue, unit symbol)
     */
    fun convertTemperature(
        celsius: Int, unit: String
    ): Pair<String, String> {
        return if (unit == "celsius") {
            Pair(celsius.toString(), "ºC")
        } else {
            // Computed as a Float and then rounded, so 21 °C gives 69.8, shown as 70 °F. Any unit
            // other than "celsius" yields Fahrenheit.
            val fahrenheit = (celsius * 9f / 5 + 32).roundToInt()
            Pair(fahrenheit.toString(), "ºF")
        }
    }

    /**
     * Returns the correct wind unit label for display.
     */
    fun getWindUnitLabel(unit: String): String {
        return when (unit) {
            "kt" -> "kn"
            "mph" -> "mph"
            "ms" -> "m/s"
            else -> "km/h"
        }
    }

    /**
     * Converts a wind speed value from kilometres per hour (km/h)
     * to the specified output unit (km/h, kn, m/s or mph).
     *
     * @param originalValue The original value in km/h.
     * @param toUnit The target unit for conversion ("kmh", "kt", "ms" or "mph").
     * @return A pair of the converted value and its unit label.
     */
    fun convertWindSpeed(
        originalValue: Int,
        toUnit: String
    ): Pair<String, String> {
        return when (toUnit) {
            "kt" -> {
                val knots = (originalValue * 0.53996).roundToInt()
                Pair(knots.toString(), "kn")
            }
            "ms" -> {
                val metersPerSecond = (originalValue * 0.2777777777777778).roundToInt()
                Pair(metersPerSecond.toString(), "m/s")
            }
            "mph" -> {
                val milesPerHour = (originalValue * 0.6214).roundToInt()
                Pair(milesPerHour.toString(), "mph")
            }
            "kmh" -> {
                Pair(originalValue.toString(), "km/h")
            }
            else -> {
                // Unknown unit codes return the unconverted km/h value, matching getWindUnitLabel.
                Pair(originalValue.toString(), "km/h")
            }
        }
    }

    /**
     * Builds the wind legend entry for the given legend level, with the start
     * of its range converted to [windUnits].
     *
     * @param legendIndex The legend level (1 to 6).
     * @param windUnits The target unit: "kt", "kmh", "mph" or "ms".
     * @return A WindLegendValue with the range end, converted start value and unit label.
     */
    fun getWindLegendValue(legendIndex: Int, windUnits: String): WindLegendValue {
        val index = legendIndex
        // Levels 1 and 6 skip the comparison, so their start is never shifted. Level 6 starts at
        // 120, the same value level 5 ends at.
        val previousRange = if (index == 1 || index == 6) null else getWindLegendRange(index - 1)
        val currentRange = getWindLegendRange(index)
        val pairConvertor = convertWindSpeed(currentRange.first, windUnits)
        var initialValue = pairConvertor.first
        val finalValue = (previousRange?.second ?: previousRange?.first)?.let {
            convertWindSpeed(it, windUnits).first
        }
        // After rounding, the start of this range may equal the end of the previous one; shift it by one
        if (finalValue?.toInt() == initialValue.toInt()) {
            // For example, in kt level 3 starts at 21 km/h, which rounds to 11. Level 2 ends at 20
            // km/h, which also rounds to 11, so the start is shown as 12.
            initialValue = (initialValue.toInt() + 1).toString()
        }
        return WindLegendValue(
            currentRange.second,
            initialValue,
            pairConvertor.second
        )
    }

    /**
     * Returns the km/h range (start, end) of the given legend level.
     */
    fun getWindLegendRange(beaufort: Int): Pair<Int, Int?> {
        // Ranges are inclusive whole km/h. Level 1 and the final open range have no end. Any index
        // other than 1 to 5 falls into the 120 range.
        return when (beaufort) {
            1 -> 5 to null
            2 -> 6 to 20
            3 -> 21 to 40
            4 -> 41 to 70
            5 -> 71 to 120
            else -> 120 to null
        }
    }
}
