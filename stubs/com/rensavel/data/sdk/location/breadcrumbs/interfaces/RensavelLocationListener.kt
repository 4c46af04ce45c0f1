// Stand-in for the location-breadcrumbs SDK (com.rensavel.data.sdk.location.breadcrumbs, not served by the registry): only the members the app calls; no location is tracked or sent.
package com.rensavel.data.sdk.location.breadcrumbs.interfaces

import android.content.Context
import com.rensavel.data.sdk.location.breadcrumbs.models.LocationModel

interface RensavelLocationListener {
    fun onLocationChanged(context: Context, locationModel: LocationModel)
}
