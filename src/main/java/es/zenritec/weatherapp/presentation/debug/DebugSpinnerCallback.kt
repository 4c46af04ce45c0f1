/*
 * Passes the position of each spinner selection to the DebugCallbackHandler it wraps, and does
 * nothing when the selection disappears.
 */
package es.zenritec.weatherapp.presentation.debug

import android.view.View
import android.widget.AdapterView

class DebugSpinnerCallback(private val callback: DebugCallbackHandler) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        callback.invoke(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        //Nothing to do
    }

}
