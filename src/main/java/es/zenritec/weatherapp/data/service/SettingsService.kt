/*
 * Retrofit interface that fetches the app settings for a given version as a nullable
 * SettingsEntity.
 */
package es.zenritec.weatherapp.data.service

import es.zenritec.weatherapp.data.model.SettingsEntity
import retrofit2.http.GET
import retrofit2.http.Query

interface SettingsService {
    @GET("/api/v2/app/settings")
    suspend fun fetchSettings(@Query("version") version: Int): SettingsEntity?
}
