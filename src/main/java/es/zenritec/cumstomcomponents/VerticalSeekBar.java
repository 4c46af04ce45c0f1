/*
 * A seek bar drawn and operated vertically by turning a horizontal one on its side. Measure and
 * size callbacks swap width and height, onDraw rotates the canvas, and onTouchEvent maps the
 * touch's y position to progress and reports it to a listener held here. setProgress and
 * setSecondaryProgress re-run the size callback so the swapped geometry is reapplied after each
 * change. rotated chooses the direction: true puts the minimum at the top, false at the bottom.
 */
package es.zenritec.cumstomcomponents;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Vertical SeekBar
 */
public class VerticalSeekBar extends androidx.appcompat.widget.AppCompatSeekBar {

    /**
     * setOnSeekBarChangeListener stores the listener only here, not in the superclass, and
     * onTouchEvent calls it directly.
     */
    private SeekBar.OnSeekBarChangeListener listener = null;
    private boolean rotated = true; //Horizontal seekbar rotated at angle 90º

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Passes height as width and width as height so the superclass lays out its horizontal
        // track along the view's height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    public synchronized void setProgress(int progress) {

        super.setProgress(progress);
        invalidate();
        onSizeChanged(getWidth(), getHeight(), 0, 0);

    }

    @Override
    public synchronized void setSecondaryProgress(int secondaryProgress) {

        super.setSecondaryProgress(secondaryProgress);
        invalidate();
        onSizeChanged(getWidth(), getHeight(), 0, 0);

    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Measures with swapped specs, then swaps the result back. A view offered 40 wide by 300
        // tall is measured as a 300x40 horizontal bar and reported as 40x300.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());

    }

    @Override
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener l) {

        this.listener = l;

    }

    @Override
    protected void onDraw(Canvas c) {

        if (rotated) {

            //Rotate canvas
            c.rotate(90);
            // A 90-degree rotation leaves the drawing outside the view; translating by -getWidth()
            // along the rotated axis moves it back into bounds.
            c.translate(0, -getWidth());

        } else {

            //Rotate canvas
            c.rotate(-90);
            c.translate(-getHeight(), 0);

        }

        super.onDraw(c);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // A disabled bar returns false so the event can go to other views.
        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int i;
                if (rotated) {
                    // With max 100, height 500, no padding and y 125, progress is 100 * 125 / 500
                    // = 25. In the other direction it becomes 100 - 25 = 75. Values beyond the
                    // track are clamped by setProgress.
                    i = (int) (this.getMax() * (event.getY() - this.getPaddingLeft()) / (this.getHeight() - this.getPaddingLeft() - this.getPaddingRight()));
                } else {
                    i = this.getMax() - (int) (this.getMax() * (event.getY() - this.getPaddingRight()) / (this.getHeight() - this.getPaddingLeft() - this.getPaddingRight()));
                }
                setProgress(i);
                break;

            default:
                break;

        }

        // The listener receives start tracking on DOWN, progress on DOWN and MOVE, and stop
        // tracking on UP; progress set on UP is not sent through onProgressChanged.
        if (listener != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    listener.onStartTrackingTouch(this);
                    listener.onProgressChanged(this, this.getProgress(), true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    listener.onProgressChanged(this, this.getProgress(), true);
                    break;
                case MotionEvent.ACTION_UP:
                    listener.onStopTrackingTouch(this);
                    break;
            }
        }
        // An enabled bar consumes every event, including actions other than these three.
        return true;
    }
}
