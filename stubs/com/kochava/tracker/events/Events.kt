// Stand-in for the Kochava tracker SDK (com.kochava.tracker, not served by the registry): only the members the app calls; nothing is recorded or sent.
package com.kochava.tracker.events

class Events private constructor() {

    /**
     * Sends a custom event with its attributes; the stand-in drops it.
     */
    fun b(name: String, data: Map<String, Any>) {
    }

    companion object {
        private val instance = Events()

        @JvmStatic
        fun getInstance(): Events = instance
    }
}
