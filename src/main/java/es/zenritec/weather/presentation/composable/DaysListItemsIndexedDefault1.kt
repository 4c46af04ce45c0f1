/*
 * An index function that throws NullPointerException for every index.
 */
package es.zenritec.weather.presentation.composable

class DaysListItemsIndexedDefault1 : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        throw NullPointerException()
    }
}
