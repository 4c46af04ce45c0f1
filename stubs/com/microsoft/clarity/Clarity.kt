// Stand-in for Microsoft Clarity (com.microsoft.clarity:clarity, not served by the registry): only the members the app calls; nothing is recorded or sent.
package com.microsoft.clarity

import android.content.Context

object Clarity {
    private var config: ClarityConfig? = null

    @JvmStatic
    fun initialize(context: Context, config: ClarityConfig): Boolean {
        this.config = config
        return true
    }

    @JvmStatic
    fun setCurrentScreenName(name: String?): Boolean = config != null

    @JvmStatic
    fun sendCustomEvent(value: String): Boolean = config != null
}
