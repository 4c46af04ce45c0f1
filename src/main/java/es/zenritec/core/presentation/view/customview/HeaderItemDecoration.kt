/*
 * Draws a sticky header over a RecyclerView whose items move along the x axis. On each onDrawOver
 * it takes the adapter position of the first visible child and asks the StickyListener for that
 * item's header position. It then inflates a fresh header from the layout id returned by
 * getHeaderCount, binds it and measures it twice through measureHeader. The second measure uses
 * the width that findHeaderPosition reports. measureHeader stores the final width in headerWidth,
 * which the contact search reads, so measuring must come first. The header is drawn at the left
 * edge, or shifted left when the next sticky item reaches it.
 */
package es.zenritec.core.presentation.view.customview

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class HeaderItemDecoration(
    private val mListener: StickyListener,
) : RecyclerView.ItemDecoration() {

    private var headerWidth: Int? = null

    /**
     * Measures the header within the parent's height with its width unconstrained, then measures
     * again when requestedWidth differs from the result. It finally lays the header out at (0, 0).
     */
    fun measureHeader(parent: ViewGroup, header: View, requestedWidth: Int?) {
        val widthSpec: Int
        val heightSpec: Int
        header.apply {
            heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.EXACTLY)
            widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.UNSPECIFIED)

            val childWidthSpec = ViewGroup.getChildMeasureSpec(
                widthSpec,
                parent.paddingLeft + parent.paddingRight,
                layoutParams.width,
            )
            val childHeightSpec = ViewGroup.getChildMeasureSpec(
                heightSpec,
                parent.paddingTop + parent.paddingBottom,
                layoutParams.height,
            )
            measure(childWidthSpec, childHeightSpec)

            // Re-measure so the header matches the requested width
            if (measuredWidth < (requestedWidth ?: 0)) {
                val updatedChildWidthSpec = ViewGroup.getChildMeasureSpec(
                    widthSpec,
                    parent.paddingLeft + parent.paddingRight,
                    requestedWidth ?: measuredWidth,
                )
                measure(updatedChildWidthSpec, childHeightSpec)
            } else if (requestedWidth != null && requestedWidth < measuredWidth) {
                val updatedChildWidthSpec = ViewGroup.getChildMeasureSpec(
                    widthSpec,
                    parent.paddingLeft + parent.paddingRight,
                    requestedWidth,
                )
                measure(updatedChildWidthSpec, childHeightSpec)
            }
            // Cached for the contact search in onDrawOver, which runs after this call.
            headerWidth = measuredWidth
            layout(0, 0, measuredWidth, measuredHeight)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)

        // No header is drawn while the first child has no adapter position.
        if (topChildPosition == RecyclerView.NO_POSITION) return

        val currentHeaderPosition = mListener.getHeaderPositionForItem(topChildPosition)
        // A new, unattached header view is inflated on every draw pass, from the layout id the
        // listener returns.
        val header = LayoutInflater.from(parent.context)
            .inflate(mListener.getHeaderCount(), parent, false)

        mListener.bindHeader(currentHeaderPosition, header)
        measureHeader(parent, header, null)

        // When the listener returns null, the header's right edge is used as the requested width.
        // That edge equals its measured width after the layout at (0, 0).
        val notRightedHeaderPosition = mListener.findHeaderPosition(header)
        measureHeader(parent, header, notRightedHeaderPosition ?: header.right)

        // Find the first child that reaches the right edge of the header
        val headerRight = header.right
        var childInContact: View? = null
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            // For sticky children other than the current header position, the difference between
            // the header width and the child's width is added to the child's right edge. This
            // treats a narrower sticky item as if it were as wide as the header. For example, a
            // header of 200 and a child of 120 adds 80.
            val spaceFilledByTopView = if (currentHeaderPosition != i && mListener.isStickyPosition(parent.getChildAdapterPosition(child))) {
                headerWidth!! - child.width
            } else {
                0
            }
            // The extra width applies only to children whose left edge is past 0.
            val transitY = if (child.left > 0) {
                child.right + spaceFilledByTopView
            } else {
                child.right
            }
            // A child is in contact when its adjusted right edge passes the header's right edge
            // while its left edge is still at or before it. The loop starts at index 1, skipping
            // the top child.
            if (transitY > headerRight && child.left <= headerRight) {
                childInContact = child
                break
            }
        }
        // A following sticky header pushes the current one out to the left
        if (childInContact != null && mListener.isStickyPosition(parent.getChildAdapterPosition(childInContact))) {
            c.save()
            // The shift makes the header's right edge meet the incoming sticky item's left edge.
            // For example, child left 150 and header width 200 draws the header at -50.
            c.translate(((childInContact.left - header.width).toFloat()), 0f)
            header.draw(c)
            c.restore()
            return
        }
        // Otherwise the header is drawn unshifted at the left edge.
        c.save()
        c.translate(0f, 0f)
        header.draw(c)
        c.restore()
    }
}
