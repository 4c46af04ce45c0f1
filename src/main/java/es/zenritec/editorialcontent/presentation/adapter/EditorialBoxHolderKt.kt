/*
 * Keeps a horizontally scrollable composable from losing drags to a parent view that intercepts
 * touches. Each press asks the parent not to intercept and records where the finger went down.
 * Each later move measures the distance from that point and hands the gesture back to the parent
 * once it is mostly vertical. Events are read on the Initial pass and never consumed, so children
 * still receive them.
 */
package es.zenritec.editorialcontent.presentation.adapter

import android.view.ViewConfiguration
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalView
import kotlin.math.abs

fun Modifier.compatibleWithViewPage() = composed {
    val view = LocalView.current
    // Slop in pixels for this device: how far a finger may move before it counts as a drag.
    val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop
    var originalX = 0f
    var originalY = 0f
    // The horizontal offset is halved before the slop test, so a sideways move must go twice as
    // far as a vertical one. With a slop of 10 px, a 15 px sideways move scales to 7.5 and is
    // ignored, while 15 px downward passes.
    val xSensitive = 0.5f
    val ySensitive = 1f
    val listState: LazyListState? = null

    // A constant key means the block starts once and is not restarted by recomposition.
    val modifier = Modifier.pointerInput(true) {
        awaitEachGesture {
            while (true) {
                // The Initial pass lets this modifier see each event before child composables do.
                val event = awaitPointerEvent(PointerEventPass.Initial)
                when (event.type) {
                    PointerEventType.Press -> {
                        // Interception is blocked from the first touch, before the drag direction
                        // is known.
                        view.parent.requestDisallowInterceptTouchEvent(true)
                        val pointerInputChange: PointerInputChange? =
                            event.changes.firstOrNull()
                        pointerInputChange?.let {
                            originalX = it.position.x
                            originalY = it.position.y
                        }
                    }

                    PointerEventType.Move -> {
                        val pointerInputChange: PointerInputChange? =
                            event.changes.firstOrNull()
                        pointerInputChange?.let { change ->
                            val offsetX = change.previousPosition.x - originalX
                            // Offsets use the previous position, so they trail the current event
                            // by one move.
                            val offsetY = change.previousPosition.y - originalY
                            val scaledX = abs(offsetX) * xSensitive
                            val scaledY = abs(offsetY) * ySensitive
                            if (scaledX > touchSlop || scaledY > touchSlop) {
                                // Vertical drags go back to the parent; horizontal ones stay here while the list can scroll
                                if (scaledY > scaledX) {
                                    // Once the parent may intercept again, it can take over the
                                    // rest of the gesture.
                                    view.parent.requestDisallowInterceptTouchEvent(false)
                                } else if (listState?.let { list ->
                                        list.canScrollBackward || list.canScrollForward
                                    } == true) {
                                    view.parent.requestDisallowInterceptTouchEvent(true)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    this.then(modifier)
}
