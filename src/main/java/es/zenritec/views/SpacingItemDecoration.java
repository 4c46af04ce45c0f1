/*
 * Adds the same horizontal gap, in pixels, to the left and right of every RecyclerView item and
 * none above or below, so neighbours end up twice the spacing apart: 8px gives 16px between items
 * and 8px at each end.
 */
package es.zenritec.views;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    public SpacingItemDecoration(Context mContext, int spacingResourceId) {
        // Reads the dimension resource as a whole number of pixels for the current display
        // density.
        this(mContext.getResources().getDimensionPixelSize(spacingResourceId));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.set(spacing, 0, spacing, 0);
    }
}
