/*
 * A single shared zero-argument function object; every call throws NullPointerException.
 */
package es.zenritec.coretemp.presentation.compose.component

object PoiCardInfoLayoutBlock : Function0<Unit> {
    override fun invoke() {
        throw NullPointerException()
    }
}
