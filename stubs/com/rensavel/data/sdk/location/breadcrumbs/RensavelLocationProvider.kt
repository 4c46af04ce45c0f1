// Stand-in for the location-breadcrumbs SDK (com.rensavel.data.sdk.location.breadcrumbs, not served by the registry): only the members the app calls; no location is tracked or sent.
package com.rensavel.data.sdk.location.breadcrumbs

import android.content.Context
import com.rensavel.data.sdk.location.breadcrumbs.interfaces.RensavelBreadcrumbsConfig

/** Holds the app's config; tracking is only switched on or off, no location is read. */
class RensavelLocationProvider(
    val context: Context,
    val config: RensavelBreadcrumbsConfig,
) {
    var isEnabled: Boolean = false
        private set

    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }
}
