package es.zenritec.weatherapp.presentation.adapter.composable

/**
 * Never returns: a non-Number argument fails the cast, and any other input throws.
 */
class HomeDotsThrowingKey : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        @Suppress("UNUSED_VARIABLE")
        val index: Int = (p1 as Number).toInt()
        throw NullPointerException()
    }
}
