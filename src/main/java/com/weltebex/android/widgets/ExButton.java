package com.weltebex.android.widgets;

import android.graphics.Canvas;
import android.widget.Button;

/**
 * Button Extendido.
 */
public class ExButton extends Button {

    /**
     * Only subclasses can call this; it passes no Context to Button.
     */
    protected ExButton() {
        super(null);
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

}
