package es.zenritec.coretemp.presentation.helpers

import androidx.recyclerview.widget.RecyclerView

class SnapOnScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        recyclerView.layoutManager
        // Scrolling is not supported: this always ends in a NullPointerException
        throw NullPointerException()
    }

    /**
     * State changes are ignored; only onScrolled reacts.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    }
}
