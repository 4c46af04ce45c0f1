/*
 * Logs each broadcast it receives and then invokes the optional callback, doing nothing more when
 * the callback is null.
 */
package es.zenritec.core.presentation.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import timber.log.Timber

class LocationReceiver(
    private val callback: (() -> Unit)?
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.tag("baseFragment").d("received broadcast")
        callback?.let {
            it()
        }
    }
}
