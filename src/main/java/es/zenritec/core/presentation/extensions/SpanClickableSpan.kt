/*
 * Clickable span that passes its stored text to the callback on tap; a null callback does nothing.
 */
package es.zenritec.core.presentation.extensions

import android.text.style.ClickableSpan
import android.view.View

class SpanClickableSpan(private val text: String, private val callback: ((text: String) -> Unit)?) : ClickableSpan() {

    override fun onClick(widget: View) {
        callback?.invoke(text)
    }
}
