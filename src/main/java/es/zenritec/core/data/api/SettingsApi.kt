package es.zenritec.core.data.api

import android.content.Context
import es.zenritec.core.data.service.SettingsService
import okhttp3.Cache

/**
 * Context is nullable, so every user must handle its absence.
 */
class SettingsApi(
        val context: Context?,
        val settingsService: SettingsService,
        val apiCache: Cache
)
