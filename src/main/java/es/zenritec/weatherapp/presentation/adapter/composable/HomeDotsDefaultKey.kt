/*
 * Key function that maps every value to null, shared through one static instance.
 */
package es.zenritec.weatherapp.presentation.adapter.composable

class HomeDotsDefaultKey : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = null

    companion object {
        @JvmField
        val instance = HomeDotsDefaultKey()
    }
}
