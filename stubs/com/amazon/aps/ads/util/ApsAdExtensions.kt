// Stand-in for the Amazon APS SDK's ad extensions (com.amazon.aps-sdk, not served by the registry): only the log-tag helper the app calls.
package com.amazon.aps.ads.util

/** The log tag for [source]: its class's simple name, or an empty tag when there is none. */
fun c(source: Any? = null): String = source?.javaClass?.simpleName ?: ""
