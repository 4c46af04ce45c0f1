/*
 * Wraps the app's SharedPreferences and a configuration table behind ConfigurationApiContract.
 * Settings are read and written as string, int and boolean preferences, the unit configuration is
 * stored as one Gson JSON string, and removeOldData clears leftovers in both stores. Most reads
 * fall back to a default when a key is absent, so callers get an empty string, a null or false
 * rather than an error.
 */
package es.zenritec.storage.data.api

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.edit
import es.zenritec.core.domain.contract.ConfigurationApiContract
import es.zenritec.core.domain.extensions.toCheckedArrayList
import es.zenritec.db.data.dao.ConfigurationDao
import es.zenritec.storage.data.local.SharedPreferencesHelper
import es.zenritec.storage.data.model.entity.ConfigurationEntity
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ConfigurationApi @Inject constructor(
    val sharedPreferencesHelper: SharedPreferencesHelper,
    private val configurationDao: ConfigurationDao,
) : ConfigurationApiContract {

    /** The same helper under the name that the repositories use. */
    val preferencesHelper: SharedPreferencesHelper get() = sharedPreferencesHelper

    /**
     * Reading gives the stored CONFIG_COUNTRY_ID text. Assigning treats the assigned string as a
     * preference name and removes that entry, storing nothing; removeOldData deletes keys this
     * way.
     */
    override var apiKey: String
        get() = getStringPreference("CONFIG_COUNTRY_ID")
        set(key) {
        sharedPreferencesHelper.preferences.edit {
            remove(key)
        }
    }

    override val versionCode: Int get() {
        // A stored debug version takes precedence; the result never exceeds the supported version.
        val version = if (sharedPreferencesHelper.preferences.contains("API_VERSION_DEBUG_KEY")) {
            getIntPreference("API_VERSION_DEBUG_KEY", WEATHER_OBJECT_VERSION)
        } else {
            getIntPreference("API_VERSION", WEATHER_OBJECT_VERSION)
        }
        // With no debug key and API_VERSION at 12 the result is 12; a debug value of 20 yields 16.
        return if (version > WEATHER_OBJECT_VERSION) WEATHER_OBJECT_VERSION else version
    }

    /**
     * Absent or non-numeric coordinates come back as null, and an absent POI as an empty string.
     */
    fun getLastAccess(): Triple<String, Double?, Double?> {
        val poi = getStringPreference("LAST_ACCESS_POI")
        val lat = getStringPreference("LAST_ACCESS_LAT").toDoubleOrNull()
        val lon = getStringPreference("LAST_ACCESS_LON").toDoubleOrNull()
        return Triple(poi, lat, lon)
    }

    fun setStringPreference(key: String, value: String) {
        sharedPreferencesHelper.putString(key, value)
    }

    fun getStringPreference(key: String): String {
        return sharedPreferencesHelper.preferences.getString(key, "").orEmpty()
    }

    /**
     * Takes the value first and the key second, the reverse order of setStringPreference.
     */
    fun setIntPreference(value: Int, key: String) {
        sharedPreferencesHelper.preferences.edit {
            putInt(key, value)
        }
    }

    private fun getIntPreference(key: String, defaultValue: Int): Int {
        return sharedPreferencesHelper.preferences.getInt(key, defaultValue)
    }

    fun getGeoData(): Pair<Double, Double>? {
        val latitude = sharedPreferencesHelper.preferences.getString("GEO_DATA_LATITUDE", null)?.toDoubleOrNull()
        val longitude = sharedPreferencesHelper.preferences.getString("GEO_DATA_LONGITUDE", null)?.toDoubleOrNull()
        // A Pair is built only when toCheckedArrayList returns a list; otherwise the result is
        // null.
        return arrayOf(latitude, longitude).toCheckedArrayList()?.let { Pair(it[0], it[1]) }
    }

    /**
     * Only WARNINGS, PRECIPITATIONS and POLLEN map to stored flags, each defaulting to false;
     * every other type, listed or not, reports false.
     */
    fun isNotificationEnabled(type: String): Boolean {
        return when (type) {
            "WARNINGS" -> sharedPreferencesHelper.getBooleanOrLegacy(
                "WARNING_NOTIFICATION",
                false,
            )
            "PRECIPITATIONS" -> sharedPreferencesHelper.getBooleanOrLegacy(
                "PRECIPITATION_NOTIFICATION",
                false,
            )
            "POLLEN" -> sharedPreferencesHelper.getBooleanOrLegacy(
                "POLLEN_NOTIFICATION",
                false,
            )
            "TEMPERATURE", "GEO", "INFO" -> false
            else -> false
        }
    }

    /**
     * Any type other than the three that isNotificationEnabled reads is ignored without storing
     * anything.
     */
    fun setNotificationEnabled(type: String, enabled: Boolean) {
        when (type) {
            "WARNINGS" -> {
                sharedPreferencesHelper.putBoolean("WARNING_NOTIFICATION", enabled)
            }
            "PRECIPITATIONS" -> {
                sharedPreferencesHelper.putBoolean("PRECIPITATION_NOTIFICATION", enabled)
            }
            "POLLEN" -> {
                sharedPreferencesHelper.putBoolean("POLLEN_NOTIFICATION", enabled)
            }
        }
    }
    fun saveConfiguration(configuration: ConfigurationEntity): Boolean {
        val editor = sharedPreferencesHelper.preferences.edit()
        editor.putString("configurationSettings", sharedPreferencesHelper.gson.toJson(configuration))
        // commit writes synchronously and returns whether the write succeeded, which becomes the
        // method's result.
        return editor.commit()
    }

    fun saveWindConfiguration(windUnit: String) {
        // Starts from the stored configuration, or a default entity when none is stored, and
        // changes only windUnit so the other fields are kept.
        saveConfiguration((sharedPreferencesHelper.getConfiguration() ?: ConfigurationEntity()).copy(windUnit = windUnit))
    }

    fun saveTemperatureConfiguration(temperatureUnit: String) {
        saveConfiguration(
            (sharedPreferencesHelper.getConfiguration() ?: ConfigurationEntity()).copy(temperatureUnit = temperatureUnit),
        )
    }

    fun getManualPoiId(): String? = sharedPreferencesHelper.preferences.getString("MANUAL_POI_KEY", null)

    fun removeManualPoi() {
        sharedPreferencesHelper.preferences.edit { remove("MANUAL_POI_KEY") }
    }

    /** Stores the reminder counter already incremented and returns it. */
    fun incAndGetPermissionIncentiveStatus(): Int {
        // On the first call the key is absent, so the default 0 plus 1 gives 1; the next call
        // stores and returns 2.
        val count = getIntPreference("PERMISSION_REMINDER_COUNTER_KEY", 0) + 1
        setIntPreference(count, "PERMISSION_REMINDER_COUNTER_KEY")
        return count
    }

    /** Drops the preferences and configuration rows that earlier versions kept. */
    suspend fun removeOldData() {
        // Each name is assigned to apiKey, whose setter removes the preference with that name.
        listOf(
            "ON_BOARDING_MAPS", "GREETING_SHOWN", "launch_counter", "WARNINGS_ENDPOINT_CACHE", "news_type",
            "current_home_type", "interstitial_requires_navigation", "NIMBUS_DISABLED",
            "interstitial_frequency_test", "enable_interstitial_test",
        ).forEach { apiKey = it }
        listOf("IS_SUBSCRIBED", "pss_enabled", "enable_nimbus_sdk", "enable_nimbus_banner", "enable_nimbus_inter")
            .forEach { configurationDao.deleteByKey(it) }
    }

    companion object {
        /**
         * Upper bound that versionCode applies to any stored version.
         */
        const val WEATHER_OBJECT_VERSION = 16
    }
}
