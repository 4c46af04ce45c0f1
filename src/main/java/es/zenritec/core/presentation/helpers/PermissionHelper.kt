/*
 * Reports whether the app currently holds one of four runtime permissions. It maps the app's own
 * permission enum to the Android manifest name and asks ContextCompat.
 */
package es.zenritec.core.presentation.helpers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class PermissionHelper(private val context: Context) : PermissionChecker {

    override fun hasPermission(permission: PermissionChecker.Permission): Boolean {
        // The when covers every enum value with no else branch, so a new enum value will not
        // compile until it gets a mapping here.
        val permissionString = when (permission) {
            PermissionChecker.Permission.POST_NOTIFICATIONS -> Manifest.permission.POST_NOTIFICATIONS
            PermissionChecker.Permission.ACCESS_BACKGROUND_LOCATION -> Manifest.permission.ACCESS_BACKGROUND_LOCATION
            PermissionChecker.Permission.ACCESS_COARSE_LOCATION -> Manifest.permission.ACCESS_COARSE_LOCATION
            PermissionChecker.Permission.ACCESS_FINE_LOCATION -> Manifest.permission.ACCESS_FINE_LOCATION
        }
        return ContextCompat.checkSelfPermission(
            context,
            permissionString
        ) == PackageManager.PERMISSION_GRANTED
    }
}
