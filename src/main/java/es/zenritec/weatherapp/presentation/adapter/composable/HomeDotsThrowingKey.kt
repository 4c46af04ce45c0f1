/*
 * Never returns: it casts its argument to Number, then throws NullPointerException on every call.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

class HomeDotsThrowingKey : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        @Suppress("UNUSED_VARIABLE")
        val index: Int = (value as Number).toInt()
        throw NullPointerException()
    }
}
