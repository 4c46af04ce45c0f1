// Stand-in for the Nimbus ads SDK (renamed com.valtator in this tree; not served by the registry): only the members the app calls; no auction ever bids.
package com.valtator

import android.content.Context

object Nimbus {
    /** Logging switch, as the app names it. */
    @JvmField var a: Boolean = false

    /** Volume for video ads (0..100), as the app names it. */
    @JvmField var c: Int = 0

    fun initialize(context: Context, publisherKey: String, apiKey: String) = Unit

    fun addLogger(logger: Logger) = Unit

    interface Logger {
        class Default(val level: Int) : Logger
    }
}
