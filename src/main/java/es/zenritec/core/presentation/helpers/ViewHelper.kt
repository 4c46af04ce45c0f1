/*
 * Computes a pixel size for list items from the item size, padding, spacing and screen size. The
 * free space is divided by decimalFormat, the item count is adjusted in half-item steps, and the
 * result is scaled back by decimalFormat. The result is never below half the item size. It returns
 * null when screenSize is null or any step throws.
 */
package es.zenritec.core.presentation.helpers

import kotlin.math.roundToInt

object ViewHelper {

    fun computeItemSize(itemSize: Int, itemPadding: Int, itemSpacing: Int, screenSize: Int?,  decimalFormat: Float): Int? {
        try {
            screenSize?.let {
                val itemOffset = itemSize / 2

                val freeSize = (screenSize - itemPadding - itemSpacing)

                // Free space is scaled down by decimalFormat and rounded to an Int. roundToInt
                // throws on NaN, for example when both freeSize and decimalFormat are 0.
                val sizeFloat = ((freeSize.div(decimalFormat)).roundToInt())

                val elements = (sizeFloat.toDouble().div(itemSize).toInt())
                val division = (sizeFloat % itemSize)

                // floor modulo of the remaining size against the item size
                val fractionalPart = if(division + itemSize.and(division.xor(itemSize).and(division.or(-division)).shr(31)) >= itemOffset) {
                    // Example: sizeFloat 350 with itemSize 100 gives 3 elements and a remainder of
                    // 50, which is at least 50. That makes 2.5 here and itemSpace 140.
                    elements - 0.5f
                } else {
                    elements + 0.5f
                }

                val itemSpace = sizeFloat.toFloat().div(fractionalPart)

                // 140 exceeds 100 by more than 20, so the space is split over 3.5 items, giving
                // 100. A lead between 0 and 20 adds only half an item.
                return if ((itemSpace - itemSize) > 20) {
                    sizeFloat.toFloat().div(fractionalPart + 1)
                } else {
                    if (itemSpace > itemSize) {
                        sizeFloat.toFloat().div(fractionalPart + 0.5f)
                    } else {
                        itemSpace
                    }
                }.let { itemSpaceResult ->
                    val newX = itemSpaceResult - (itemSpaceResult/2).div(elements)
                    return if (newX > itemOffset ) {
                        (newX * decimalFormat).toInt()
                    } else {
                        (itemOffset  * decimalFormat).toInt()
                    }
                }
            }
        } catch (e: Exception) {
        }
        // Also reached after a swallowed exception, for example an ArithmeticException from % when
        // itemSize is 0.
        return null
    }
}
