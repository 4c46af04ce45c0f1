/*
 * Receives geofence broadcasts and passes each intent straight to GeofenceHandler, which does the
 * work off the main thread; the companion holds the action it processes and the action of the
 * local exit broadcast.
 */
package com.rensavel.abl.locationproviders

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import logging.core.Logger

class GeofenceBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        Logger.i("Geofence event trigger...")
        GeofenceHandler.onGeofenceEvent(context, intent)
    }

    companion object {

        val processAction = "com.rensavel.abl.action.ACTION_PROCESS_GEOFENCE_UPDATES"
        val exitAction = "com.rensavel.abl.action.ACTION_EXIT_GEOFENCE"
    }
}
