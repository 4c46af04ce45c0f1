package com.rensavel.abl.activitydetection

import d.a.a_2
import org.norvevik.g.tasks.OnFailureListener

object RemoveFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        // Passes only the message, which may be null. The PendingIntent is not cancelled on this
        // path.
        a_2.d(e.message)
    }

}
