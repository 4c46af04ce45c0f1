// Stand-in for the Kochava tracker SDK (com.kochava.tracker, not served by the registry): only the members the app calls; nothing is recorded or sent.
package com.kochava.tracker

import android.content.Context

class Tracker private constructor() {

    /**
     * Starts the tracker for the app; the stand-in records nothing.
     */
    fun a(context: Context) {
    }

    companion object {
        private val instance = Tracker()

        @JvmStatic
        fun getInstance(): Tracker = instance
    }
}
