/*
 * Makes a RecyclerView size itself to its content by measuring every adapter item inside
 * onMeasure. Each item view is taken from the recycler, measured, has its margins added into a
 * shared two-slot array, and is handed back to the recycler. The totals go to
 * setMeasuredDimension, except in a dimension whose spec is EXACTLY, where the parent's size is
 * used instead.
 */
package es.zenritec.views;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class MyLinearLayoutManager extends LinearLayoutManager {
    /**
     * Scratch pair reused by every pass: slot 0 holds the last item's width plus left and right
     * margins, slot 1 its height plus top and bottom margins. If a position yields no view, the
     * previous item's values stay and are counted again.
     */
    private int[] sizes = new int[2];

    public MyLinearLayoutManager(final Context context, final int orientation, final boolean isReverseLayout) {
        super(context, orientation, isReverseLayout);
    }

    @Override
    public void onMeasure(final RecyclerView.Recycler recycler, final RecyclerView.State state, final int widthSpec, final int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        // Sums the item sizes along the orientation; the first item gives the other dimension
        for (int i = 0; i < this.getItemCount(); i++) {
            final int measureSpec = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
            final int measureSpec2 = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
            final int[] sizes = this.sizes;
            // Binds the adapter item at position i. The loop covers all getItemCount positions, so
            // a long list has every row measured here.
            final View viewForPosition = recycler.getViewForPosition(i);
            if (viewForPosition != null) {
                final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)viewForPosition.getLayoutParams();
                // The layout manager's padding is passed to getChildMeasureSpec, and a fixed width
                // or height in the item's layout params becomes an EXACTLY spec for the child.
                viewForPosition.measure(ViewGroup.getChildMeasureSpec(measureSpec, this.getPaddingLeft() + this.getPaddingRight(), layoutParams.width), ViewGroup.getChildMeasureSpec(measureSpec2, this.getPaddingTop() + this.getPaddingBottom(), layoutParams.height));
                sizes[0] = viewForPosition.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                sizes[1] = viewForPosition.getMeasuredHeight() + layoutParams.bottomMargin + layoutParams.topMargin;
                // Hands the view back so the following layout pass can reuse it.
                recycler.recycleView(viewForPosition);
            }
            // Horizontal: widths add up and the height is the first item's. Three
            // items of 116 x 48 give 348 x 48.
            if (this.getOrientation() == LinearLayoutManager.HORIZONTAL) {
                width += this.sizes[0];
                if (i == 0) {
                    height = this.sizes[1];
                }
            } else {
                height += this.sizes[1];
                if (i == 0) {
                    width = this.sizes[0];
                }
            }
        }
        // AT_MOST and UNSPECIFIED keep the summed size even when it is larger than widthSize:
        // items totalling 348 under AT_MOST 300 still report 348.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
                break;
            default:
                break;
        }
        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
                break;
            default:
                break;
        }
        // With no items, a dimension is 0 unless its spec is EXACTLY.
        this.setMeasuredDimension(width, height);
    }
}
