package com.rensavel.abl.activitydetection

import d.a.a_2
import org.norvevik.g.tasks.OnFailureListener

object RegisterFailureListener : OnFailureListener {
    /**
     * Only reports the exception. The request is not retried and the tracker is not told.
     */
    override fun onFailure(e: Exception) {
        a_2.d("Error registering activities. %s", e)
    }
}
