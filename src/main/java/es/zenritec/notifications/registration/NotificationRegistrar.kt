/*
 * Sends the favorite-notification list to the web service in one blocking call and turns the
 * outcome into a Result. The list is serialized to JSON with Gson and sent with the token and
 * device fields, and the call runs synchronously on the calling thread. Only an HTTP 200 whose
 * body's result equals OK, ignoring case, yields Success(true). Any other handled reply is logged
 * as no_data and returns Idle, while any exception is logged as ko and returns Loading.
 */
package es.zenritec.notifications.registration

import com.google.gson.Gson
import es.zenritec.App
import es.zenritec.analytics.AnalyticsLogger
import es.zenritec.core.Result
import es.zenritec.model.retrofit.interfaces.ForecaAPI
import es.zenritec.notifications.favorite.FavoriteNotificationServiceModel
import es.zenritec.notifications.model.ResultNotificationResponse
import java.util.Locale

object NotificationRegistrar {

    fun registerNotifications(notificationDataList:    List<FavoriteNotificationServiceModel>,
                              firebaseToken:            String,
                              lang     :                 String,
                              osVersion:                 String,
                              appVersion:                String,
                              environment:               String,
                              platform:                  String): Result<Boolean> {
        return try {
            val api = ForecaAPI.Provider.getService(App.getAppContext())
            // Arguments follow the service's order, which differs from this method's parameter
            // order: platform comes before osVersion here.
            val notificationResponse = api!!.updateNotificationData(Gson().toJson(notificationDataList),
                firebaseToken,
                lang, //lang
                platform, //platform
                osVersion, //osVersion
                appVersion, //appVersion
                environment
            ) //environment

            val response = notificationResponse.execute()
            // Retrofit gives a null body for non-2xx replies, so those throw here and end in the
            // catch branch, returning Loading rather than Idle.
            val model = response.body()!!

            if (response.code() == 200) {

                val result = model.result.uppercase(Locale.getDefault())
                if (result == ResultNotificationResponse.ResultNotificationResponseTypes.OK.name) {
                    return Result.Success(true)
                }
            }

            AnalyticsLogger
                .shared
                .logWebServiceResponse(
                    App.getAppContext(),
                    "webservice",
                    " ",
                    "no_data",
                    "none",
                    "register_notifications"
                )

            Result.Idle

        } catch (e: Exception) {
            AnalyticsLogger
                .shared
                .logWebServiceResponse(
                    App.getAppContext(),
                    "webservice",
                    " ",
                    "ko",
                    "none",
                    "register_notifications"
                )

            Result.Loading
        }
    }
}
