/*
 * Computes a grid item's pixel size from the available width, column count, spacing and display
 * scale. Any failure during the computation yields null instead of a size.
 */
package es.zenritec.coretemp.presentation.helpers

import kotlin.math.roundToInt

object ViewHelper {
    fun computeItemSize(columnCount: Int, column: Int, row: Int, width: Int?, scale: Float): Int? =
        try {
            // Modulo whose result takes the divisor's sign when the signs differ, as with mod(-7,
            // 3): -7 % 3 = -1, then (-1 + 3) % 3 = 2. A zero dividend takes the second branch and
            // still gives 0.
            val mod: (Double, Double) -> Double = { op1, op2 ->
                if (op1 < 0 && op2 < 0 || op1 > 0 && op2 > 0) op1 % op2
                else (op1 % op2 + op2) % op2
            }

            // A null width throws here, and a zero columnCount throws on integer division below;
            // both return null.
            computedItemSize(width!!, columnCount, column, row, scale, mod)

        } catch (e: Exception) {
            null
        }


    private fun computedItemSize(
        width: Int, columnCount: Int, column: Int, row: Int, scale: Float,
        mod: (Double, Double) -> Double
    ): Int {
        val columns = columnCount / 2
        val actualWidth = ((width - column - row) / scale).roundToInt()
        val actualColumnCount = (actualWidth / columnCount).toDouble()

        val exactColumnCount = actualColumnCount +
                if (mod(actualWidth.toDouble(), columnCount.toDouble()) >= columns) -0.5 else 0.5


        var exactItemWidth = actualWidth / exactColumnCount

        val widthOver = exactItemWidth - columnCount > 20

        val margin = 0.5f

        val newMargin = if (widthOver)
            1f
        else
            margin

        if (exactItemWidth > columnCount)
            exactItemWidth = (actualWidth) / (exactColumnCount + newMargin)

        val space = (exactItemWidth / 2 / actualColumnCount)
        val correctValue = exactItemWidth - space


        return (if (correctValue > columns)
            (correctValue * scale).toInt()
        else (columns * scale).toInt())

    }


}
