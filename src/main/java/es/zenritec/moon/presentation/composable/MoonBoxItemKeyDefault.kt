/*
 * Item key mapper that ignores its argument and always returns null.
 */
package es.zenritec.moon.presentation.composable

internal class MoonBoxItemKeyDefault : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
