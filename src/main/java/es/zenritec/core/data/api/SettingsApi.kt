/*
 * Holds three injected dependencies as public properties: the application context, which may be
 * null, the SettingsService and an OkHttp Cache.
 */
package es.zenritec.core.data.api

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import es.zenritec.core.data.service.SettingsService
import okhttp3.Cache
import javax.inject.Inject

class SettingsApi @Inject constructor(
        @ApplicationContext val context: Context?,
        val settingsService: SettingsService,
        val apiCache: Cache
)
