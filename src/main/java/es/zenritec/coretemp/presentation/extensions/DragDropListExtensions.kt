/*
 * Adds a lookup from an absolute list index to that item's layout info, but only while the item is
 * visible.
 */
package es.zenritec.coretemp.presentation.extensions

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

/*
* DragDropListExtensions.kt
* Utility extension functions for drag-and-drop list.
* */

fun LazyListState.getVisibleItemAt(index: Int): LazyListItemInfo? {
  val layoutInfo = this.layoutInfo.visibleItemsInfo
  val firstVisibleItemIndex = layoutInfo.firstOrNull()?.index ?: return null
  // Index 7 with item 5 first visible reads slot 2. Any index outside the visible window gives
  // null.
  val relativeIndex = index - firstVisibleItemIndex
  return layoutInfo.getOrNull(relativeIndex)
}
