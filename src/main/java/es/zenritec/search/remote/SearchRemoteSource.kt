/*
 * Performs a location search through the ForecaAPI service and turns the reply into a Result.
 */
package es.zenritec.search.remote

import es.zenritec.App
import es.zenritec.analytics.AnalyticsLogger
import es.zenritec.core.Result
import es.zenritec.model.retrofit.interfaces.ForecaAPI
import es.zenritec.search.model.SearchListResult

object SearchRemoteSource {
    suspend fun searchLocations(query: String): Result<List<SearchListResult>> {
        return try {
            val endpoint = ForecaAPI.Provider.getService(App.appContext)
            val call = endpoint?.getSearch(query)
            val response = call?.execute()
            // The !! throws when the service, call, response or body is null, and the catch below
            // turns that into Loading.
            val locations = response?.body()!!

            // An empty list or any code other than 200 is logged as a failed search and gives
            // Idle.
            if (response.code() == 200 && locations.isNotEmpty()) {
                Result.Success(locations)
            } else {
                AnalyticsLogger.logWebServiceResponse(App.appContext, "webservice", " ", "ko", "none", "search")
                Result.Idle
            }
        } catch (e: Exception) {
            AnalyticsLogger.logWebServiceResponse(App.appContext, "webservice", " ", "ko", "none", "search")
            Result.Loading
        }
    }
}
