/*
 * Subscriber action for geofence event processing; it only logs completion.
 */
package com.rensavel.abl.locationproviders

import io.reactivex.functions.Action
import logging.core.Logger

internal object GeofenceCompletionAction: Action{

    override fun run() {
        Logger.i("Geofence Event processed successfully.")
    }
}
