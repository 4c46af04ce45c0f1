/*
 * TextWatcher that forwards the finished text of each edit to a RegionSearchFilter; the before and
 * during hooks are empty.
 */
package es.zenritec.coretemp.presentation.view.customview

import android.text.Editable
import android.text.TextWatcher
import es.zenritec.filters.presentation.view.RegionSearchFilter

class SearchTextWatcher(
    private val filter: RegionSearchFilter
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable is skipped, so the filter is not called for it.
        s?.let {
            filter.invoke(s.toString())
        }

    }
}
