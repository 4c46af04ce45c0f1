/*
 * After the next layout, removes itself and sets the button's card radius to half its height minus
 * 2, for example 26 for a height of 56 px.
 */
package es.zenritec.core.presentation.view.customview

import android.view.ViewTreeObserver

class RadiusLayoutListener(
    private val expandable: FloatingActionButtonExpandable
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        expandable.getDataBinding().cardView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        expandable.getDataBinding().cardView.radius = (expandable.height / 2 - 2).toFloat()
    }
}
