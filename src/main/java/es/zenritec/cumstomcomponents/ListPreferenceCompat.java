package es.zenritec.cumstomcomponents;

import android.content.Context;
import android.os.Build;
import android.preference.ListPreference;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * ListPreference that, below Android 4.4 (KitKat), notifies a change
 * whenever its value is changed.
 */
public class ListPreferenceCompat extends ListPreference {

    public ListPreferenceCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListPreferenceCompat(Context context) {
        super(context);
    }

    @Override
    public void setValue(String value) {

    	// From KitKat on, the base setValue is used unchanged. Older levels get an explicit change
    	// notification below.
    	if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
    		super.setValue(value);
    	} else {

            // Get the string value of the preference before we make any changes.
            String previousValue = getValue();

            super.setValue(value);

            // If the value changed, forcefully update the summary field.
            if (!TextUtils.equals(value, previousValue)) {
                // Fires only when the value actually differs. TextUtils.equals treats two nulls as
                // equal.
                notifyChanged();
            }
        }
    }
}
