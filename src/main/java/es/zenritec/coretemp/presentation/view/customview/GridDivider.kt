/*
 * Draws a vertical divider at the right edge of each RecyclerView child in a grid, skipping
 * children that end a row and the last child. Each divider runs from topOffset down to the same
 * distance above the bottom of the RecyclerView.
 */
package es.zenritec.coretemp.presentation.view.customview

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class GridDivider(
    private val orientation: Orientation.Horizontal,
    private val divider: Drawable?,
) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        // Includes translationX so that dividers follow items while they animate.
        fun View.getTransformedRight() = right + translationX.roundToInt()


        if (divider == null) return

        // topOffset must be non-null here, or this line throws.
        val verticalPaddingTop = orientation.topOffset!!
        val verticalPaddingBottom = parent.height - verticalPaddingTop

        for (i in 0 until parent.childCount - 1) {
            // With spanCount 3, children 2, 5 and 8 end a row and get no divider. spanCount must
            // not be zero.
            if ((i + 1) % orientation.spanCount == 0) continue
            val child = parent.getChildAt(i) ?: continue
            val top = child.top
            val bottom = top + child.height
            // The divider is as wide as its drawable and sits just inside the child's right edge.
            val left = child.getTransformedRight() - divider.intrinsicWidth
            val right = child.getTransformedRight()
            divider.setBounds(left, verticalPaddingTop, right, verticalPaddingBottom)
            divider.draw(canvas)
        }

    }

    sealed class Orientation(
        val spanCount: Int,
    ) {
        class Horizontal(
            spanCount: Int,
            val topOffset: Int?,
        ) : Orientation(spanCount)

        class Vertical() : Orientation(0)
    }
}
