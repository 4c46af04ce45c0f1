/*
 * Forwards the full text after every edit to an optional listener as a String.
 */
package es.zenritec.core.presentation.view.customview

import android.text.Editable
import android.text.TextWatcher

class SearchBoxTextWatcher(
    private val listener: ((String) -> Unit)?
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable or a null listener is ignored.
        s?.let {
            listener?.invoke(it.toString())
        }
    }
}
