package es.zenritec.core.presentation.helpers

import androidx.recyclerview.widget.ItemTouchHelper

/**
 * A swipe direction, with the ItemTouchHelper flag that enables it.
 */
enum class SwipeDirection(val flag: Int) {
    LEFT(ItemTouchHelper.LEFT),
    RIGHT(ItemTouchHelper.RIGHT),
    UP(ItemTouchHelper.UP),
    DOWN(ItemTouchHelper.DOWN)
}
