/*
 * Draws a layout for each direction behind RecyclerView items while they are swiped, and reports
 * finished swipes. The constructor turns the (direction, layout id) pairs into ItemTouchHelper
 * swipe flags. onChildDraw inflates the layouts once and picks one from the sign of dX or dY.
 * drawSwipeView paints that layout into the revealed strip and notifies drawSwipeListener.
 * onSwiped maps the final flag to a SwipeDirection for swipeListener.
 */
package es.zenritec.core.presentation.helpers

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * The swipe flags are the OR of each configured direction's flag, and the drag flags are 0.
 * Duplicate directions collapse in toMap, and the last layout wins.
 */
class RecyclerSwipes(
    vararg swipeLayouts: Pair<SwipeDirection, Int>,
) : ItemTouchHelper.SimpleCallback(
    0,
    swipeLayouts.toMap().keys.fold(0) { acc, item -> acc.or(item.flag) },
) {

    private val swipeLayouts: Map<SwipeDirection, Int> = swipeLayouts.toMap()
    // Filled lazily on the first draw, because inflation needs a Context that only the item view
    // supplies.
    private lateinit var swipeViewMap: Map<SwipeDirection, View>

    var swipeListener: OnSwipeListener? = null
    var drawSwipeListener: OnDrawSwipeListener? = null

    private fun drawSwipeView(
        direction: SwipeDirection,
        position: Int,
        canvas: Canvas,
        width: Int,
        height: Int,
        x: Float,
        y: Float,
    ) {
        val view = swipeViewMap.getValue(direction)
        // Measures and lays out the detached view at exactly the revealed size so that it fills
        // the strip.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY),
        )
        view.layout(0, 0, width, height)
        // Translates the canvas to the strip origin and clips it to the strip. restoreToCount in
        // finally undoes both even if drawing throws.
        val save = canvas.save()
        canvas.translate(x, y)
        try {
            canvas.clipRect(0, 0, width, height)
            view.draw(canvas)
        } finally {
            canvas.restoreToCount(save)
        }
        // Runs on every draw frame of the swipe, not just once.
        drawSwipeListener?.onDrawSwipe(view, position, direction)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

        val itemView = viewHolder.itemView

        if (!::swipeViewMap.isInitialized) {
            swipeViewMap = swipeLayouts.mapValues { (_, layoutResId) ->
                ContextCompat.getSystemService(itemView.context, LayoutInflater::class.java)!!
                    .inflate(layoutResId, null, false)
            }
        }

        when {
            // The branches are checked in order, so a diagonal move with positive dX shows only
            // the RIGHT layout. A direction with no configured layout falls through to the next
            // check.
            dX > 0 && swipeViewMap.containsKey(SwipeDirection.RIGHT) -> {
                drawSwipeView(
                    direction = SwipeDirection.RIGHT,
                    position = viewHolder.absoluteAdapterPosition,
                    canvas = c,
                    width = min(dX.toInt(), itemView.width),
                    height = itemView.height,
                    x = itemView.left.toFloat(),
                    y = itemView.top.toFloat(),
                )
            }
            dY > 0 && swipeViewMap.containsKey(SwipeDirection.DOWN) -> {
                drawSwipeView(
                    direction = SwipeDirection.DOWN,
                    position = viewHolder.absoluteAdapterPosition,
                    canvas = c,
                    width = itemView.width,
                    height = min(dY.toInt(), itemView.height),
                    x = itemView.left.toFloat(),
                    y = itemView.top.toFloat(),
                )
            }
            // For LEFT the strip sits against the right edge. With left=0, right=1000 and dX=-300,
            // the strip is 300 wide at x=700. With dX=-1200, the width is capped at 1000 and x at
            // 0.
            dX < 0 && swipeViewMap.containsKey(SwipeDirection.LEFT) -> {
                drawSwipeView(
                    direction = SwipeDirection.LEFT,
                    position = viewHolder.absoluteAdapterPosition,
                    canvas = c,
                    width = min(abs(dX.toInt()), itemView.width),
                    height = itemView.height,
                    x = max(itemView.right + dX, itemView.left.toFloat()),
                    y = itemView.top.toFloat(),
                )
            }
            // UP mirrors LEFT vertically and anchors the strip to the bottom edge.
            dY < 0 && swipeViewMap.containsKey(SwipeDirection.UP) -> {
                drawSwipeView(
                    direction = SwipeDirection.UP,
                    position = viewHolder.absoluteAdapterPosition,
                    canvas = c,
                    width = itemView.width,
                    height = min(abs(dY.toInt()), itemView.height),
                    x = itemView.left.toFloat(),
                    y = max(itemView.bottom + dY, itemView.top.toFloat()),
                )
            }
            else -> {
                // When no layout matches, the canvas is only clipped to the item bounds.
                c.clipRect(
                    itemView.left,
                    itemView.top,
                    itemView.right,
                    itemView.bottom,
                )
            }
        }
    }

    // The drag flags are zero, so this exists only to meet the abstract contract.
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeFlag: Int) {
        swipeListener?.onSwiped(
            viewHolder,
            when (swipeFlag) {
                // Any flag other than LEFT, RIGHT or UP is reported as DOWN.
                ItemTouchHelper.LEFT -> SwipeDirection.LEFT
                ItemTouchHelper.RIGHT -> SwipeDirection.RIGHT
                ItemTouchHelper.UP -> SwipeDirection.UP
                else -> SwipeDirection.DOWN
            },
        )
    }
}
