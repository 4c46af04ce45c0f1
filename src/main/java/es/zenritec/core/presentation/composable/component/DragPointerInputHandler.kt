/*
 * Pointer handler that listens for tap gestures and, on each press, builds a press callback from
 * the drag configuration and runs it with the press scope and position.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

import es.zenritec.core.presentation.model.DragComponentConfigDisplayModel

internal class DragPointerInputHandler(
    private val dragModel: DragComponentConfigDisplayModel
) : PointerInputEventHandler {
    override suspend operator fun PointerInputScope.invoke() {
        // Inside onPress the receiver is the PressGestureScope, passed as this. A new callback
        // object is created for every press.
        detectTapGestures(onPress = { offset ->
            DragPressGestureLambda(dragModel).invoke(this, offset)
        })
    }
}
