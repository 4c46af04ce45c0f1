/*
 * TextView that reads the fontName attribute from its layout and applies the matching Typeface
 * from FontFactory's cached assets.
 */
package com.weltebex.android.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.weltebex.android.R;
import com.weltebex.android.helpers.FontFactory;

/**
 * Label Extendido. Aplica la fuente indicada en el atributo fontName.
 */
public class ExLabel extends TextView {

	public ExLabel(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyFont(context, attrs);
	}

	@Override protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

	private void applyFont(Context context, AttributeSet attrs) {
		// Skipped in the layout editor preview, where the font assets are not loaded.
		if (!isInEditMode()) {
			TypedArray styled = context.obtainStyledAttributes(attrs, R.styleable.ExLabel, 0, 0);
			String fontName;
			try {
				fontName = styled.getString(R.styleable.ExLabel_fontName);
			} finally {
				// Recycled in finally, so the TypedArray is returned even if reading the attribute
				// throws.
				styled.recycle();
			}
			// A missing or empty fontName leaves the default TextView typeface.
			if (fontName != null && !fontName.equals("")) {
				Typeface typeface = FontFactory.getInstance().loadTypeface(context, fontName);
				if (typeface != null) {
					setTypeface(typeface);
				}
			}	
		}
	}
}
