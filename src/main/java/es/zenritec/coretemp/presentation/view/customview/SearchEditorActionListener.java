/*
 * Editor action listener for the search box. Action id 6 runs onSearchCommit and reports the event
 * as consumed; any other id returns false, so the default handling applies.
 */
package es.zenritec.coretemp.presentation.view.customview;

import android.view.KeyEvent;
import android.widget.TextView;

import es.zenritec.filters.presentation.view.FilterFragmentAction;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final FilterFragmentAction onSearchCommit;

    public SearchEditorActionListener(FilterFragmentAction onSearchCommit) {
        this.onSearchCommit = onSearchCommit;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = SearchBoxLayout.stable;
        if (i == 6) {
            onSearchCommit.invoke();
            return true;
        }
        return false;
    }
}
