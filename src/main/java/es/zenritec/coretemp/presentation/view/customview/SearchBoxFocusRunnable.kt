/*
 * Focuses the search box and then opens the soft keyboard for it in two steps. Step 0 requests
 * focus and posts step 1 on the edit view 100 ms later, and step 1 shows the keyboard.
 */
package es.zenritec.coretemp.presentation.view.customview

import android.content.Context
import android.view.inputmethod.InputMethodManager

class SearchBoxFocusRunnable(
    private val layout: SearchBoxLayout,
    private val step: Int
) : Runnable {

    override fun run() {
        when (step) {
            0 -> {
                val binding = layout.binding
                val editView = binding.searchBoxEdit
                if (editView.isShown && editView.isFocusable && editView.isEnabled) {
                    editView.requestFocus()
                }
                // Step 1 is posted even when focus was not requested, so it checks visibility and
                // focusability again itself.
                binding.searchBoxEdit.postDelayed(SearchBoxFocusRunnable(layout, 1), 100L)
            }
            else -> {
                val binding = layout.binding
                val editView = binding.searchBoxEdit
                val textView = binding.searchBoxEdit
                if (editView.isShown && textView.isFocusable) {
                    val imManager =
                        layout.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // SHOW_IMPLICIT asks for the keyboard without forcing it open.
                    imManager.showSoftInput(textView, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }
    }
}
