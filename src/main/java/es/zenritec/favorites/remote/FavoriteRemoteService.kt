/*
 * Makes blocking ForecaAPI calls that add or remove a favorite location for a user and folds every
 * outcome into a Result. Success(true) is the only success value; Loading, Idle and Empty stand
 * for the different failure kinds. Each failure is also reported through AnalyticsLogger with an
 * endpoint tag. Because execute() blocks, callers must run these methods off the main thread.
 */
package es.zenritec.favorites.remote

import es.zenritec.App
import es.zenritec.analytics.AnalyticsLogger
import es.zenritec.core.Result
import es.zenritec.model.retrofit.interfaces.ForecaAPI
import es.zenritec.notifications.model.ResultNotificationResponse
import java.io.IOException

object FavoriteRemoteService {

    fun removeFavorite(userId: String, firebaseToken: String, locationID: String): Result<Boolean> {
        return try {
            val response = ForecaAPI.Provider.getService(App.appContext).eraseFavorite(userId,  firebaseToken, locationID).execute()
            if (response.isSuccessful && response.code() == 200) {
                // The body's result is upper-cased before comparing, so "ok" and "Ok" both match
                // OK.name. A null body or any other value is logged and mapped to Loading.
                when (response.body()?.result?.toUpperCase()) {
                    ResultNotificationResponse.ResultNotificationResponseTypes.OK.name -> {
                        Result.Success(true)
                    }
                    else -> {
                        AnalyticsLogger.AnalyticsTracker.logApiError(App.appContext, "webservice", " ", "ko", "none", "delete_bookmark_by_foreca_id")
                        Result.Loading
                    }
                }
            } else {
                AnalyticsLogger.AnalyticsTracker.logApiError(App.appContext, "webservice", " ", "ko", "none", "delete_bookmark_by_foreca_id")
                Result.Loading
            }
        } catch (e: Exception) {
            AnalyticsLogger.AnalyticsTracker.logApiError(App.appContext, "webservice", " ", "ko", "none", "delete_bookmark_by_foreca_id")
            // Network failures (IOException) map to Empty and any other exception maps to Loading,
            // so callers can tell a connectivity problem from other errors.
            if(e is IOException) {
                Result.Empty
            } else {
                Result.Loading
            }
        }
    }

    fun addFavorite(userId: String, firebaseToken: String, locationID: String): Result<Boolean> {
        return try {
            val service = ForecaAPI.Provider.getService(App.appContext)
            val response = service?.insertFavorite(userId,  firebaseToken, locationID)?.execute()
            // A null service or null response gives a null code, which fails this check and
            // returns Idle. Any non-200 code also returns Idle, which differs from
            // removeFavorite's Loading.
            if (response?.code() == 200) {
                Result.Success(true)
            } else {
                AnalyticsLogger.AnalyticsTracker.logApiError(App.appContext, "webservice", " ", "ko", "none", "store_bookmark_by_foreca_id")
                Result.Idle
            }
        } catch (e: Exception) {
            AnalyticsLogger.AnalyticsTracker.logApiError(App.appContext, "webservice", " ", "ko", "none", "store_bookmark_by_foreca_id")
            if(e is IOException) {
                Result.Empty
            } else {
                Result.Loading
            }
        }
    }

}
