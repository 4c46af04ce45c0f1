/*
 * Plain lambda whose invoke always throws NullPointerException.
 */
package es.zenritec.coretemp.presentation.compose.component

private class PoiCardInfoContent16Stub : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
