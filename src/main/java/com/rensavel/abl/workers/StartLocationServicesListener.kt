package com.rensavel.abl.workers

import android.content.Context
import com.rensavel.abl.PLSLocationServices

/**
 * Keeps the given Context and uses it to start location services once initialization is reported.
 */
class StartLocationServicesListener(private val context: Context) : PLSLocationServices.PLSListener {
    override fun onInitialized() {
        PLSLocationServices.startLocationServices(context)
    }
}
