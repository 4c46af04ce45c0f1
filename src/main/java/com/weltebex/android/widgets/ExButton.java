/*
 * Button subclass with a protected (Context, AttributeSet) constructor.
 */
package com.weltebex.android.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Button Extendido.
 */
public class ExButton extends Button {

    /**
     * Only subclasses can call this.
     */
    protected ExButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Drawing is passed to Button unchanged.
     */
    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

}
