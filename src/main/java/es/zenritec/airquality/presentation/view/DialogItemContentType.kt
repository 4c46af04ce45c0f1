/*
 * Content-type function for the lazy list that reads items[index], which fails for an out-of-range
 * index, and returns null for every valid one.
 */
package es.zenritec.airquality.presentation.view

import es.zenritec.airquality.presentation.model.AirQualityMethodDisplayModel

internal class DialogItemContentType(
    private val items: List<AirQualityMethodDisplayModel>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
