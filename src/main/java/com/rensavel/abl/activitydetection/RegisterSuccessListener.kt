/*
 * Logs success of activity transition registration; the task result is cast to Void?, which a null
 * result passes, and is otherwise unused.
 */
package com.rensavel.abl.activitydetection

import timber.log.Timber
import org.norvevik.g.tasks.OnSuccessListener

object RegisterSuccessListener : OnSuccessListener<Any?> {
    override fun onSuccess(p0: Any?) {
        onRegistered(p0 as Void?)
    }

    fun onRegistered(result: Void?) {
        Timber.d("Activities registered successfully.")
    }
}
