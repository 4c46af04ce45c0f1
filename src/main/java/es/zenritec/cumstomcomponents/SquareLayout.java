/*
 * A RelativeLayout that shrinks itself to a square whose side is the smaller of the width and
 * height it was laid out with.
 */
package es.zenritec.cumstomcomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {
    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final int width = right - left;
        final int height = bottom - top;

        final int size = Math.min(width, height);

        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.width = size;
        if (height != width) lp.height = size;
        setLayoutParams(lp);

        // Children are laid out in the square from the top-left corner; a 300x200 area gives a
        // 200x200 square. The changed params, applied through setLayoutParams, request a new
        // layout pass.
        super.onLayout(changed, left, top, left+size, top+size);
    }
}
