/*
 * Composable lambda whose invoke always throws NullPointerException and emits nothing.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.runtime.Composable

private class PoiCardInfoContent16 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        throw NullPointerException()
    }
}
