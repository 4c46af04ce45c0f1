/*
 * Holds an injected Android Context, exposed publicly, and a private SettingsService; the class
 * declares no methods of its own.
 */
package es.zenritec.weatherapp.data.api

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import es.zenritec.weatherapp.data.service.SettingsService
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class SettingsApi @Inject constructor(val context: Context, private val settingsService: SettingsService)
