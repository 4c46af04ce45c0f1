/*
 * Squares itself already during measurement: onMeasure passes the smaller offered size as an exact
 * size for both sides, and layout then goes through SquareLayout's onLayout.
 */
package es.zenritec.cumstomcomponents;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Este Layout es necesario para poder mantener su proporción cuadrada en cualquier dispositivo
 */
public class SquareLayoutTablet extends SquareLayout{

    public SquareLayoutTablet(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

        // Use the smaller of both sizes for each side
         if (widthSize >= heightSize) {
            width = height = heightSize;
        } else {
            width = height = widthSize;
        }
        // EXACTLY makes the RelativeLayout take this size for both sides whatever mode the parent
        // offered.
        int finalSize = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        super.onMeasure(finalSize, finalSize);
    }
}
