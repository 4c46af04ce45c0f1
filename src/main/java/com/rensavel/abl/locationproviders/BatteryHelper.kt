/*
 * Reads the battery level once from the sticky battery-changed broadcast; nothing stays
 * registered.
 */
package com.rensavel.abl.locationproviders

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import logging.core.Logger

internal object BatteryHelper {

    fun getBatteryLevel(context: Context): Int {
        Logger.i("Getting battery level...")
        val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // With a null receiver, registerReceiver registers nothing and returns the last sticky
        // ACTION_BATTERY_CHANGED intent, or null if there is none.
        val batteryStatus = context.getApplicationContext().registerReceiver(null, ifilter)
        val level = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        Logger.i("Battery level=%s", level)
        // Returns -1 when there is no intent or no EXTRA_LEVEL extra; otherwise the raw level, not
        // divided by EXTRA_SCALE.
        return level ?: -1
    }
}
