/*
 * Listener for a ViewTreeObserver; onGlobalLayout is called after each global layout pass of the
 * observed tree.
 */
package es.zenritec.coretemp.presentation.view.customview

import android.graphics.Rect
import android.view.ViewTreeObserver

class SearchBoxKeyboardVisibilityListener : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val rect = Rect()
        throw NullPointerException()
    }
}
