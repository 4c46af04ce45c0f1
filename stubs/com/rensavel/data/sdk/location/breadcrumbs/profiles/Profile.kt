// Stand-in for the location-breadcrumbs SDK (com.rensavel.data.sdk.location.breadcrumbs, not served by the registry): only the members the app calls; no location is tracked or sent.
package com.rensavel.data.sdk.location.breadcrumbs.profiles

/** A tracking profile; the app only passes it back to the SDK. */
class Profile
