/*
 * Focus listener for the search field: the cursor shows only while the field has focus, and losing
 * focus runs onFocusLost.
 */
package es.zenritec.coretemp.presentation.view.customview;

import android.view.View;
import android.widget.EditText;

import es.zenritec.filters.presentation.view.FilterFragmentAction;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final EditText editText;
    public final FilterFragmentAction onFocusLost;

    public SearchFocusListener(EditText editText, FilterFragmentAction onFocusLost) {
        this.editText = editText;
        this.onFocusLost = onFocusLost;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = SearchBoxLayout.stable;
        // The cursor is set on every change, on both gain and loss, so the cursor state always
        // follows focus.
        editText.setCursorVisible(hasFocus);
        if (!hasFocus) {
            onFocusLost.invoke();
        }
    }
}
