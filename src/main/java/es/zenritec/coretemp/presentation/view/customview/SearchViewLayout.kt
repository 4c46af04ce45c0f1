package es.zenritec.coretemp.presentation.view.customview

import androidx.constraintlayout.widget.ConstraintLayout
import es.zenritec.coretemp.databinding.SearchViewComponentBinding

// Yields null for a non-null type without a runtime check; this view never holds real values.
@Suppress("UNCHECKED_CAST")
private fun <T> nullValue(): T = null as T

class SearchViewLayout protected constructor() : ConstraintLayout(nullValue()) {

    val dataBinding: SearchViewComponentBinding
        get() = nullValue()

    /**
     * Always throws NullPointerException: a null textParam fails at !!, any other value at the
     * throw.
     */
    fun setText(textParam: String?) {
        textParam!!
        throw NullPointerException()
    }

    /**
     * clearAction is ignored.
     */
    fun setClear(clearAction: (() -> Unit)?) {
    }
}
