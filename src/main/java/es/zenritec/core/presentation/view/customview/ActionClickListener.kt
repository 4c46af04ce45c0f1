package es.zenritec.core.presentation.view.customview

import android.view.View

/**
 * Click listener of FloatingActionButtonExpandable's icons (2 the start icon, 3 the end icon):
 * a click runs the action given, a null action does nothing.
 */
class ActionClickListener(
    private val action: (() -> Unit)?,
    private val icon: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        action?.invoke()
    }
}
