/*
 * Scroll listener that calls its callback each time the user starts dragging the list.
 */
package es.zenritec.weather.presentation.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import es.zenritec.weatherapp.presentation.adapter.BoxActionCallback

class DaysBoxHolderBindScrollListener(
    private val onScrollEnd: BoxActionCallback
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
        // Idle and settling states are ignored; only the start of a drag fires the callback.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) onScrollEnd.invoke()
    }
}
