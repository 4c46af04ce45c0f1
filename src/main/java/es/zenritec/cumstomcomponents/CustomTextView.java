/*
 * A TextView whose font comes from a layout attribute: at construction it reads the ExLabel
 * styleable, and a value at index 0 names a font file that is loaded through FontFactory and
 * applied.
 */
package es.zenritec.cumstomcomponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.weltebex.android.helpers.FontFactory;
import es.zenritec.weatherapp.ResourceIds;

public class CustomTextView extends TextView

{

	private static final String TAG = CustomTextView.class
			.getSimpleName();

	public CustomTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadAttributes(context, attrs);
	}

	protected void loadAttributes(Context context, AttributeSet attrs) {
		int indexToFont;
		TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.ExLabel);

        // Iterates only the attributes actually set in the layout.
        for (int index = 0, N = typedArray.getIndexCount(); index < N; ++index) {
                indexToFont = typedArray.getIndex(index);

                switch (indexToFont) {

                case 0:
                        setFont(typedArray.getString(indexToFont));
                        break;
                }
        }
        // Returns the shared TypedArray for reuse.
        typedArray.recycle();
	}

	private void setFont(String fontName) {
		// Skipped in the layout editor preview, where isInEditMode() is true.
		if (!isInEditMode()) {
			// Appends .ttf unless already present, e.g. "Roboto-Bold" becomes "Roboto-Bold.ttf"
			// while "Roboto-Bold.ttf" stays unchanged.
			String fontFileName = fontName.concat(!fontName.endsWith(".ttf") ? ".ttf" : "");
			Typeface font = FontFactory.getInstance().loadTypeface(getContext(), fontFileName);
			if (font == null) {
				font = FontFactory.getInstance().loadTypeface(getContext(), "Roboto-Regular");
			}
			// If both loads return null, the current typeface is kept.
			if (font != null) {
				this.setTypeface(font);
			}
		}
	}
}
