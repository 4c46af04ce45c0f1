/*
 * Pointer input handler that runs detectTapGestures inside the pointer scope and passes an onPress
 * callback that references the given TripleIconDisplayModel.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

import es.zenritec.core.presentation.model.TripleIconDisplayModel

internal class TripleIconDragHandler(private val model: TripleIconDisplayModel) : PointerInputEventHandler {
  override suspend fun PointerInputScope.invoke() {
    detectTapGestures (
      onPress = {
        model
      }
    )
  }
}
