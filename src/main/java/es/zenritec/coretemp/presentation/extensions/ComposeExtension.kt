package es.zenritec.coretemp.presentation.extensions

import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.presentation.extensions.shimmerEffect
import es.zenritec.core.presentation.extensions.findActivity
import es.zenritec.core.presentation.extensions.getAvailableWindowSize
import es.zenritec.core.presentation.extensions.getStringByName
import es.zenritec.coretemp.presentation.helpers.DragDropListState

@Composable
fun getCompatFont(
  @FontRes fontRes: Int,
): Typeface {
  val context = LocalContext.current
  return context.getFont2(fontRes)!!
}

@Composable
fun getStringResByIdentifier(id: String): String? {
  val context = LocalContext.current

  // A failed lookup is reported to Crashlytics and returns null, so composition continues.
  try {
    return context.getStringByName(id)
  } catch (e: Exception) {
    Firebase.crashlytics.recordException(e)
    return null
  }
}

@Composable
fun getScreenWidth(): Int {
  // Falls back to 1, not 0, when no activity or window size is available.
  return findActivity()?.getAvailableWindowSize()?.second ?: 1
}


/**
 * [rememberDragDropListState]
 *
 * Remembers the state for a drag-and-drop list.
 *
 * @param onMove A function that is invoked when an item is moved, providing indices for the current and target positions.
 * @param onDrop An optional function that is invoked when an item is dropped, providing indices for the current and target positions.
 * @return A [DragDropListState] instance that manages drag-and-drop behavior.
 */
@Composable
fun rememberDragDropListState(
  onMove: (Int, Int) -> Unit,
  onDrop: ((Int, Int) -> Unit)? = null,
  edgeThreshold: Int = 2,
): DragDropListState {
  val state: LazyListState = rememberLazyListState()
  // remember has no keys, so the state keeps the first onMove, onDrop and edgeThreshold passed in.
  return remember {
    DragDropListState(
      lazyListState = state,
      edgeThreshold = edgeThreshold,
      onMove = onMove,
      onDrop = onDrop
    )
  }
}

/**
 * [composedWithFlag]
 *
 * Composes a [Modifier] based on a provided flag.
 *
 * @param flag A boolean flag that determines the behavior of the composed modifier. Default is false.
 * @return A [Modifier] that may apply the composed modifier based on the flag.
 */
fun Modifier.composedWithFlag(flag: Boolean = false): Modifier = this.composed {
  // Inside composed, the shimmer effect of ComposeEffectModifier.kt is applied, the flag choosing its loading colours.
  shimmerEffect(flag)
}

/**
 * [dragDropListSection]
 *
 * Adds [items] to the list, telling each item whether it is the dragged one and, if so, its non-zero offset.
 */
fun <T> LazyListScope.dragDropListSection(
  items: List<T>,
  key: (index: Int, item: T) -> Any,
  state: DragDropListState,
  content: @Composable (index: Int, item: T, isDragging: Boolean, offset: Float?) -> Unit,
) {
  // The dragged index counts edgeThreshold leading items, so it is shifted to section indices.
  // With edgeThreshold 2 and draggedIndex 5, item 3 is the dragged one.
  itemsIndexed(items = items, key = key) { index, item ->
    val isDragging = index == state.draggedIndex.intValue - state.edgeThreshold
    val offset = if (isDragging) {
      val value = state.calculateTargetOffset()
      // A zero offset becomes null, so callers can treat "no offset" as a single case.
      if (value == 0f) null else value
    } else null

    content(index, item, isDragging, offset)
  }
}
