/*
 * Draws dividers over a RecyclerView's children and leaves the placement rules to an Orientation
 * strategy. GridDivider holds one Orientation and an optional Drawable. onDrawOver does nothing
 * when the drawable is null; otherwise it passes the drawable, canvas and RecyclerView to the
 * strategy. Vertical draws horizontal lines under rows. Horizontal draws vertical lines beside
 * cells and uses spanCount to skip each cell that ends a row.
 */
package es.zenritec.core.presentation.view.customview

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class GridDivider(
    val orientation: Orientation,
    val divider: Drawable?
) : RecyclerView.ItemDecoration() {
    /**
     * Each subclass computes the divider bounds for the visible children. Of the two shown, only
     * Horizontal reads spanCount, to find the last cell of each row.
     */
    abstract class Orientation(
        val spanCount: Int
    ) {
        abstract fun drawDividers(divider: Drawable, canvas: Canvas, parent: RecyclerView)

        class Vertical(
            spanCount: Int,
            val leftInset: Int
        ) : Orientation( spanCount) {
            // Draws a divider below every child except the last one
            override fun drawDividers(divider: Drawable, canvas: Canvas, parent: RecyclerView) {
                // The right bound is the parent width minus leftInset, so the line is inset by the
                // same amount at both ends. For example, width 1080 with inset 48 gives bounds 48
                // to 1032.
                val width = parent.width - leftInset
                val childCount = parent.childCount - 1
                for (child in 0 until childCount) {
                    val subView = parent.getChildAt(child)
                    val layoutParams = subView.layoutParams as RecyclerView.LayoutParams
                    // The divider starts just past the child's bottom margin and is
                    // intrinsicHeight tall.
                    val top = subView.bottom + layoutParams.bottomMargin
                    val bottom = top + divider.intrinsicHeight
                    divider.setBounds(leftInset, top, width, bottom)
                    divider.draw(canvas)
                }
            }
        }

        class Horizontal(
            spanCount: Int,
            val topInset: Int?
        ) : Orientation( spanCount) {
            // Draws a divider at the right edge of every child that does not close a span row
            override fun drawDividers(divider: Drawable, canvas: Canvas, parent: RecyclerView) {
                // With a topInset, every divider runs from topInset down to the parent height
                // minus topInset. With null, each divider follows its own child's top and height.
                val alignBottom = topInset?.let { parent.height - it }
                val childCount = parent.childCount - 1
                for (child in 0 until childCount) {
                    // Positions are counted from 1 here. With spanCount 3, children 0 and 1 get a
                    // divider and child 2, at position 3, is skipped.
                    val currentPosition = child + 1
                    if (currentPosition % spanCount != 0) {
                        parent.getChildAt(child)?.apply {
                            val top = topInset ?: top
                            val bottom = alignBottom ?: (top + this.height)
                            // Adding translationX keeps the divider with a child that is shifted
                            // sideways. The divider sits inside the child's right edge and is
                            // intrinsicWidth wide.
                            val right = right + translationX.roundToInt()
                            val left = right - divider.intrinsicWidth
                            divider.setBounds(left, top, right, bottom)
                            divider.draw(canvas)
                        }
                    }
                }
            }
        }
    }
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // onDrawOver runs after the children are drawn, so the dividers appear on top of them.
        divider ?: return
        orientation.drawDividers(divider, canvas, parent)
    }
}
