/*
 * Logs a warning with the exception when activity transition registration fails; nothing is
 * retried.
 */
package com.rensavel.abl.activitydetection

import timber.log.Timber
import org.norvevik.g.tasks.OnFailureListener

object RegisterFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        Timber.w("Error registering activities. %s", e)
    }
}
