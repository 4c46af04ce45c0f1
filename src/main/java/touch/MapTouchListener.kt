package touch

import android.view.MotionEvent
import android.view.View

/**
 * The map WebView's touch listener: a touch that starts reports to [onTouch]; with zoom off, a
 * gesture of more than one finger is kept from the page. Other touches go on to the WebView.
 */
class MapTouchListener(
    private val zoomEnabled: Boolean,
    private val onTouch: (() -> Unit)?,
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            onTouch?.invoke()
        }
        return !zoomEnabled && event.pointerCount > 1
    }
}
