/*
 * Logs the exception message as a warning when removing activity transition updates fails.
 */
package com.rensavel.abl.activitydetection

import timber.log.Timber
import org.norvevik.g.tasks.OnFailureListener

object RemoveFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        Timber.w(e.message)
    }

}
