/*
 * Index-to-content-type function object whose invoke always throws NullPointerException.
 */
package es.zenritec.moon.presentation.composable

internal class MoonBoxItemTypeDefault : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        throw NullPointerException()
    }
}
