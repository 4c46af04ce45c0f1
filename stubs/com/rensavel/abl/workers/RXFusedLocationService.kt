// Stand-in for the breadcrumb location SDK's com.rensavel.abl.workers.RXFusedLocationService (the SDK is not served, and
// this class is absent from the tree): only what its callers read, the context the last-location fetch runs with.
package com.rensavel.abl.workers

import android.content.Context

class RXFusedLocationService(val context: Context) : LocationService
