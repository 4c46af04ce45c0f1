package com.rensavel.abl.activitydetection

import d.a.a_2
import org.norvevik.g.tasks.OnSuccessListener

object RegisterSuccessListener : OnSuccessListener {
    override fun onSuccess(p0: Any?) {
        // The registration task returns no value, so the result is a null Void.
        onRegistered(p0 as Void?)
    }

    fun onRegistered(result: Void?) {
        a_2.b("Activities registered successfully.")
    }
}
