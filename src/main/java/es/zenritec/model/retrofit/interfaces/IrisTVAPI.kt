/*
 * Declares Retrofit GET calls to the IrisTV watch and next endpoints, each returning a Call whose
 * body Gson parses into VideoRemote. Provider builds the Retrofit client against a fixed base URL
 * and caches it in a volatile field for reuse.
 */
package es.zenritec.model.retrofit.interfaces

import es.zenritec.video.remote.VideoRemote
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

interface IrisTVAPI {

    @GET("/watch")
    fun watch(
        @Query("access_token") accessToken: String?,
        @Query("client_token") clientToken: String?,
        @Query("platform") platform: String?,
        @Query("platform_id") platformId: String?,
        @Query("number") number: Int,
        @Query("user_id") userId: String?
    ): Call<VideoRemote>

    /**
     * Takes the same query parameters as watch plus experience; Retrofit leaves null query values
     * out of the URL.
     */
    @GET("/next")
    fun next(
        @Query("access_token") accessToken: String?,
        @Query("client_token") clientToken: String?,
        @Query("platform") platform: String?,
        @Query("platform_id") platformId: String?,
        @Query("number") number: Int,
        @Query("user_id") userId: String?,
        @Query("experience") experienceParam: String?
    ): Call<VideoRemote>

    object Provider {

        private const val CONSTANT: String = "https://api.iris.tv"

        @Volatile
        private var instance: IrisTVAPI? = null

        // Builds the client on the first call and stores it, so later calls return the cached
        // instance.
        fun getInstance(): IrisTVAPI = instance ?: Retrofit.Builder()
            .baseUrl(CONSTANT)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(IrisTVAPI::class.java).also { instance = it }
    }
}
