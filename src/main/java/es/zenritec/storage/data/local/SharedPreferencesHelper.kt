package es.zenritec.storage.data.local

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import es.zenritec.storage.data.model.entity.ConfigurationEntity
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named

/**
 * Helper class to simplify SharedPreferences usage.
 *
 * This class wraps SharedPreferences calls with custom methods
 * that automatically apply each edit.
 */
class SharedPreferencesHelper @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    val gson: Gson,
    @Named("DefaultApiEndpoint") private val defaultApiEndpoint: String,
    @ApplicationContext val context: Context?
) {
    /** The wrapped preferences, which the repositories read and edit directly. */
    val preferences: SharedPreferences get() = sharedPreferences

    /** The API base URL: the NEW_APP_ENDPOINT setting, under the key it is written with. */
    fun getAppEndpoint(): String = getString("NEW_APP_ENDPOINT", defaultApiEndpoint)

    /**
     * Save a string value in preferences.
     * @param key The preference key.
     * @param value The string value to save.
     */
    fun putString(key: String, value: String) {
        with(sharedPreferences.edit()) {
            putString(key, value)
            apply()
        }
    }

    /**
     * Save a string, boolean or integer value in preferences parsing it automatically.
     * @param key The preference key.
     * @param value The string value to save.
     */
    fun putParsedValue(key: String, value: String?) {
        val editor = sharedPreferences.edit()
        // Numeric strings are tried as Int first: "42" is stored with putInt, while "4.2" stays a
        // String. A null value matches no branch, so nothing is written for the key.
        val parsed = value?.toIntOrNull() ?: value

        when (parsed) {
            is String -> {
                // Only the exact lowercase "true" or "false" become booleans; "True" is saved as a
                // string.
                if (parsed.isNotEmpty() && listOf("true", "false").contains(parsed)) {
                    editor.putBoolean(key, parsed.toBoolean())
                } else {
                    editor.putString(key, parsed)
                }
            }

            is Int -> {
                editor.putInt(key, parsed)
            }
        }
        editor.apply()
    }

    /**
     * Save a boolean value in preferences.
     * @param key The preference key.
     * @param value The boolean value to save.
     */
    fun putBoolean(key: String, value: Boolean) {
        with(sharedPreferences.edit()) {
            putBoolean(key, value)
            apply()
        }
    }

    /**
     * Get a string value from preferences.
     * @param key The preference key.
     * @param default The default value to return if the key doesn't exist.
     * @return The stored value or the default.
     */
    fun getString(
        key: String,
        default: String
    ): String {
        // The elvis keeps the result non-null even if the platform call returns null.
        return sharedPreferences.getString(key, default) ?: default
    }

    /**
     * Get or create a unique ID of the user. If it doesn't exist, a new random UUID is created and stored.
     *
     * @return The user ID as a string.
     */
    fun getOrCreateUserId(): String {
        // If the 'userId' key does not exist, generate a new random UUID
        if (getString("userId","").isEmpty()) {
            val newUserId = UUID.randomUUID().toString()
            // apply updates the in-memory map at once, so the read below already sees the new id.
            sharedPreferences.edit { putString("userId", newUserId) }
        }
        return getString("userId","")
    }

    fun getConfiguration() : ConfigurationEntity? {
        val auxConfigurationEntity = sharedPreferences.getString("configurationSettings", null)
        // With no stored configuration, Gson receives null and returns null, so callers must
        // handle a missing configuration.
        return gson.fromJson(auxConfigurationEntity, ConfigurationEntity::class.java)
    }

    /**
     * Retrieves a boolean value stored in SharedPreferences with a fallback to check for legacy storage as integer.
     * If the value can't be read as a boolean, checks whether it was stored under the same key
     * as an integer flag where 1 represents true.
     *
     * @param key The key to look up in SharedPreferences
     * @param defaultValue The default value to return if neither the boolean nor legacy value exists
     * @return The stored boolean value, or the default value if not found
     */
    fun getBooleanOrLegacy(key: String, defaultValue: Boolean): Boolean {
        return try {
            // getBoolean throws ClassCastException when the key holds another type, such as an int
            // flag.
            sharedPreferences.getBoolean(key, defaultValue)
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            if (sharedPreferences.contains(key)) {
                // Only 1 reads as true; 0, 2 or any other int gives false.
                sharedPreferences.getInt(key, 0) == 1
            } else {
                defaultValue
            }
        }
    }
}
