package com.weltebex.android.widgets;

import android.graphics.Canvas;
import android.widget.EditText;

/**
 * EditText Extendido.
 */
public class ExText extends EditText {

	/**
	 * Only subclasses can call this; it passes no Context to EditText.
	 */
	protected ExText() {
		super(null);
	}

	@Override protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

}
