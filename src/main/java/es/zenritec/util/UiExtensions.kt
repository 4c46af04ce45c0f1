package es.zenritec.util

import android.view.View
import android.widget.TextView

/** Shows [text], or hides the view when there is none. */
fun TextView.setTextOrHide(text: String?) {
    if (text.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        this.text = text
        visibility = View.VISIBLE
    }
}

/** Runs [block] when this is true. */
inline fun Boolean.runIf(block: () -> Unit) {
    if (this) block()
}

/** Makes the view invisible, keeping its space in the layout. */
fun View.makeInvisible() {
    visibility = View.INVISIBLE
}
