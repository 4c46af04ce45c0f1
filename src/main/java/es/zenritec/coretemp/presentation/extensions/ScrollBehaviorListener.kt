/*
 * Scroll listener that forwards each scroll step's delta to the callback: dy when vertical is
 * true, otherwise dx.
 */
package es.zenritec.coretemp.presentation.extensions

import androidx.recyclerview.widget.RecyclerView

class ScrollBehaviorListener(
    private val callback: (dimens: Int) -> Unit,
    private val vertical: Boolean
): RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        callback.invoke(if (vertical) dy else dx)
    }
}
