/*
 * Retrofit endpoint that fetches app settings by version code; Retrofit leaves out the country
 * parameter when it is null.
 */
package es.zenritec.core.data.service

import es.zenritec.core.data.model.SettingsEntity
import retrofit2.http.GET
import retrofit2.http.Query

interface SettingsService {

    @GET("/api/v2/app/settings")
    suspend fun getSettings(
        @Query("country") country: String?,
        @Query("version") versionCode: Int
    ): SettingsEntity
}
