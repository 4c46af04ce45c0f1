/*
 * Press callback that keeps a drag configuration and is invoked with the press gesture scope and
 * the press offset.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

import es.zenritec.core.presentation.model.DragComponentConfigDisplayModel

internal class DragPressGestureLambda(
    private val dragModel: DragComponentConfigDisplayModel
) {
    suspend operator fun invoke(scope: PressGestureScope, offset: Offset) {
    }
}
