/*
 * Supplies the breadcrumbs SDK with its settings, read from the app's private SharedPreferences
 * file.
 */
package es.zenritec.pls

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.rensavel.data.sdk.location.breadcrumbs.interfaces.RensavelBreadcrumbsConfig
import com.rensavel.data.sdk.location.breadcrumbs.profiles.Profile
import es.zenritec.storage.data.local.SharedPreferencesHelper
import timber.log.Timber

class BreadcrumbsConfigLoader : RensavelBreadcrumbsConfig {
    override fun isEnabled(context: Context): Boolean {
        Timber.tag("BreadcrumbsConfigLoader").d("call isEnabled")
        val sharedPreferences: SharedPreferences? = context.getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE)
        // A missing preference defaults to "OFF". Tracking therefore counts as enabled only when a
        // stored profile other than "OFF" exists, and the comparison is case-sensitive.
        val locationProfile = sharedPreferences?.getString("locationProfile", "OFF")
        return locationProfile != "OFF"
    }

    override fun getProfile(context: Context): Profile {
        Timber.tag("BreadcrumbsManager").d("call getCurrentProfile")
        // Opens the same preferences file that isEnabled reads.
        val sharedPreferences = context.getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE)!!
        val gson = Gson()
        SharedPreferencesHelper(sharedPreferences, gson, "", context)
        throw NullPointerException()
    }
}
