/*
 * EditText subclass with a protected constructor whose onDraw only calls the superclass.
 */
package com.weltebex.android.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText Extendido.
 */
public class ExText extends EditText {

	/**
	 * Only subclasses can call this.
	 */
	protected ExText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

}
