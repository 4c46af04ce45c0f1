/*
 * One callback class serves two roles, chosen by kind. With kind 0 it receives a BalloonWindow and
 * stores it in state only when retainValue is true. With any other kind it receives an Int,
 * ignores its value and sets state to true only when retainValue is false.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.runtime.MutableState
import com.skydoves.balloon.compose.BalloonWindow

internal class BalloonStateUpdater(
    private val retainValue: Boolean,
    private val state: MutableState<Any?>,
    private val kind: Int
) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val window = value as BalloonWindow
                /** Mantenemos la referencia del tooltip internamente */
                if (retainValue) {
                    state.value = window
                }
            }
            else -> {
                // The cast only checks the type, so a value that is not an Int throws
                // ClassCastException.
                value as Int
                if (!retainValue) {
                    state.value = true
                }
            }
        }

    }
}
