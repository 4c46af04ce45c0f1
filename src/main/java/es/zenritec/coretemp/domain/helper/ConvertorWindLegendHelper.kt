package es.zenritec.coretemp.domain.helper

import androidx.compose.runtime.internal.StabilityInferred

import es.zenritec.core.domain.helper.ConvertorHelper
import es.zenritec.coretemp.presentation.model.filter.WindLegendValue

/**
 * Helper para convertir rangos de velocidad de viento en valores de leyenda
 *
 * Evita que el inicio de un rango repita el final del rango anterior tras convertir la unidad.
 */
@StabilityInferred(parameters = 1)
object ConvertorWindLegendHelper {

    /**
     * Crea el WindLegendValue de la posición indicada
     *
     * @param position posición del rango (1-6)
     * @param windUnits unidad de viento
     * @return WindLegendValue con el valor inicial, la unidad y el final del rango
     *
     * Si el valor inicial convertido coincide con el final convertido del rango anterior, se incrementa en uno.
     */
    fun createWindLegendValue(position: Int, windUnits: String): WindLegendValue {
        // Positions 1 and 6 skip the overlap check, so position 6 keeps 120 even though range 5
        // also ends at 120. For position 2, range 1 keeps its bound in first, since its second is null.
        val prevRange = if (position == 1 || position == 6) null else getWindSpeedRange(position - 1)
        val (min, max) = getWindSpeedRange(position)
        return (min to max).let { (minSpeed, maxSpeed) ->
            val (minValue, unit) = ConvertorHelper.convertSpeed(minSpeed, windUnits)
            var label = minValue
            val prevMax = prevRange?.second ?: prevRange?.first
            // Compares truncated whole numbers. If 40 and 41 both convert to 11, the label for
            // range 4 becomes "12".
            if (prevMax != null && minValue.toInt() == ConvertorHelper.convertSpeed(prevMax, windUnits).first.toInt()) {
                label = (minValue.toInt() + 1).toString()
            }
            // The maximum passed on is the raw speed, not the converted one.
            WindLegendValue(text = label, unit = unit, number = maxSpeed)
        }
    }

    /**
     * Obtiene el rango de velocidad para una posición
     * @return Pair<Int, Int?> donde second es null para el primer y el último rango
     */
    fun getWindSpeedRange(position: Int): Pair<Int, Int?> {
        // Any position outside 1 to 5, including 0 or negatives, falls into the last range.
        return when (position) {
            1 -> Pair(5, null)
            2 -> Pair(6, 20)
            3 -> Pair(21, 40)
            4 -> Pair(41, 70)
            5 -> Pair(71, 120)
            else -> Pair(120, null)
        }
    }
}
