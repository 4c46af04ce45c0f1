// Stand-in for the location-breadcrumbs SDK (com.rensavel.data.sdk.location.breadcrumbs, not served by the registry): only the members the app calls; no location is tracked or sent.
package com.rensavel.data.sdk.location.breadcrumbs.models

data class LocationModel(
    val latitude: Double,
    val longitude: Double,
    val timestamp: Long,
)
