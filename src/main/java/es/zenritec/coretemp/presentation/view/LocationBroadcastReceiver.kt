/*
 * Runs its callback once for each broadcast it receives; it ignores the context and intent.
 */
package es.zenritec.coretemp.presentation.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import timber.log.Timber

class LocationBroadcastReceiver(private val callback: () -> Unit) :
    BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.tag("baseFragment").d("received broadcast")
        callback.invoke()
    }
}
