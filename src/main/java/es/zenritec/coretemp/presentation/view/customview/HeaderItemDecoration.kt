/*
 * Draws a sticky header over a horizontally scrolling RecyclerView, building it fresh on each
 * frame for the first visible item. The listener must also be the adapter; it supplies the header
 * type, the layout, the binding and the width the header should take. The header is measured at
 * its natural size and then at the listener's width. When the next sticky-header item reaches the
 * header's right edge, that item pushes the header left.
 */
package es.zenritec.coretemp.presentation.view.customview

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.UiThread
import androidx.recyclerview.widget.RecyclerView

class HeaderItemDecoration(
    listener: StickyListener
) : RecyclerView.ItemDecoration() {

    /**
     * Construction throws ClassCastException if the listener is not a RecyclerView.Adapter.
     */
    private val adapter = listener as RecyclerView.Adapter<*>
    /**
     * Width of the last measured header, used to widen sticky-header children when checking
     * whether they reach the current header.
     */
    private var headerWidth: Int? = null

    /**
     * Measures the header against the RecyclerView's size and lays it out, using [width] when given.
     */
    private fun measureHeader(parent: RecyclerView, header: View, width: Int?) = with(header) {
        // Height is forced to the RecyclerView's height while width is left unspecified, so the
        // header takes its natural width within the padding.
        val specHeight = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.EXACTLY)
        val specWidth = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.UNSPECIFIED)
        val childWidth = ViewGroup.getChildMeasureSpec(
            specWidth,
            parent.paddingLeft + parent.paddingRight,
            layoutParams.width
        )
        val childHeight = ViewGroup.getChildMeasureSpec(
            specHeight,
            parent.paddingTop + parent.paddingBottom,
            layoutParams.height
        )
        measure(childWidth, childHeight)
        // A given width replaces the natural one whether it is larger or smaller, because passing
        // a non-negative size to getChildMeasureSpec makes the width exact. A null width keeps the
        // natural size.
        if (measuredWidth < (width ?: 0)) {
            val childWidth = ViewGroup.getChildMeasureSpec(
                specWidth,
                parent.paddingLeft + parent.paddingRight,
                width ?: measuredWidth
            )
            measure(childWidth, childHeight)
        } else if (width != null && width < measuredWidth) {
            val childWidth = ViewGroup.getChildMeasureSpec(
                specWidth,
                parent.paddingLeft + parent.paddingRight,
                width
            )
            measure(childWidth, childHeight)
        }
        headerWidth = measuredWidth
        layout(0, 0, measuredWidth, measuredHeight)
    }

    @SuppressLint("DrawAllocation")
    @UiThread
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        parent.getChildAt(0)?.also { view ->                // at least make sure there is one before continuing
            val position = parent.getChildAdapterPosition(view)     // get the first item in the recyclerview
            if (position == RecyclerView.NO_POSITION) return        // if it has no adapter position, abort
            // determine which header to draw, and create a view
            val viewForPosition = adapter.run {
                this as StickyListener
                val headerType = getHeaderTypeForPosition(position)
                headerType to run {
                    val layoutResId: Int = getStickyHeaderCount()
                    val header: View =
                        LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
                    bindStickyHeader(headerType, header)
                    header
                }
            }
            // after inflating the view, measure it to fit the recyclerview's dimensions, and layout
            measureHeader(parent, viewForPosition.second, null)
            measureHeader(parent, viewForPosition.second, adapter.run {
                this as StickyListener
                getHeaderPosition(viewForPosition.second)
            })
            /*
                draw the current header
                translate canvas if next header is pushing currently active header
             */
            val currentHeader = viewForPosition.second
            val checkPosition = currentHeader.right
            // Finds the first child after index 0 that spans the header's right edge: its left is
            // at or before that edge and its right lies beyond it. For sticky-header children that
            // start right of zero, the right edge is first widened by headerWidth minus the
            // child's own width.
            val viewToBe = (1 until parent.childCount).firstNotNullOfOrNull { index ->
                val renewedView = parent.getChildAt(index)
                val offset =
                    if (adapter.run {
                            this as StickyListener
                            (viewForPosition.first != index) && isStickyHeaderPosition(
                                parent.getChildAdapterPosition(renewedView)
                            )
                        } && headerWidth != null) (headerWidth!! - renewedView.width) else 0
                renewedView.run {
                    (if (left > 0) (right + offset) else right).takeIf { it > checkPosition && left <= checkPosition }?.let {
                        renewedView
                    }
                }
            }
            // Only a sticky-header child pushes the current header. Translating by that child's
            // left minus the header width puts the header's right edge on the child's left, so a
            // 120px header with the next header at 80px moves 40px left.
            if (viewToBe != null && adapter.run {
                    this as StickyListener
                    isStickyHeaderPosition(
                        parent.getChildAdapterPosition(viewToBe)
                    )
                }) {
                c.save()
                c.translate((viewToBe.left - currentHeader.width).toFloat(), 0f)
                currentHeader.draw(c)
                c.restore()
            } else {
                // Otherwise the header is drawn at the top-left corner of the RecyclerView.
                c.save()
                c.translate(0f, 0f)
                currentHeader.draw(c)
                c.restore()
            }
        }
    }
}
