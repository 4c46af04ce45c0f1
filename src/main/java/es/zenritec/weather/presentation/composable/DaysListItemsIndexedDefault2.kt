/*
 * Returns null for each index, but first reads that day, so an out-of-range index throws.
 */
package es.zenritec.weather.presentation.composable

import es.zenritec.weather.presentation.model.DaysInfoDisplayModel

class DaysListItemsIndexedDefault2(
    private val days: List<DaysInfoDisplayModel>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        this.days.get(index)

        return null
    }
}
