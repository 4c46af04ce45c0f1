/*
 * Pointer input handler for the item; detectTapGestures keeps looping over gestures inside this
 * suspend call until the pointer input coroutine is cancelled, so handling lasts as long as the
 * modifier stays attached.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import es.zenritec.core.presentation.model.DragComponentConfigDisplayModel

class SwitchCtaItemDragHandler(
    private val model: DragComponentConfigDisplayModel
) :  PointerInputEventHandler {
        override suspend fun PointerInputScope.invoke() {
            // Consumes presses without reacting to them
            detectTapGestures(onPress = { })
        }
}
