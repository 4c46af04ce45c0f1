/*
 * Checks permissions against the application context. It offers a raw grant check, plus
 * notification and location checks that choose which permissions to test based on the Android
 * version.
 */
package es.zenritec.coretemp.presentation.helpers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class PermissionHelper @Inject constructor(@ApplicationContext private val context: Context, private val buildVersionHelper: BuildVersionHelper) : PermissionChecker {

    fun hasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * When buildVersionHelper reports no runtime notification permission, notifications count as
     * allowed.
     */
    fun hasNotificationPermission(): Boolean {
        return if (buildVersionHelper.supportsNotificationPermission()) {
            hasPermission(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            true
        }
    }

    /**
     * From Android 10 (Q) onward only background location is checked; on older versions both fine
     * and coarse location must be granted.
     */
    fun hasLocationPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            hasPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        } else {
            hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) &&
                    hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
    }
}
