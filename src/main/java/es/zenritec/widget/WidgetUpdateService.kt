/*
 * Handles a widget refresh request on the service's worker thread. On Android O and later it first
 * posts a silent foreground notification. Then, if the intent has extras, it logs a click event
 * and checks the stored data for the given widget. If that data is recent, a toast says so;
 * otherwise a toast says data is being requested and WeatherWorkScheduler forces an update. The
 * check and the scheduling run in a separate IO coroutine that is not awaited, with toasts
 * switched to the main dispatcher.
 */
package es.zenritec.widget

import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast
import androidx.work.WorkManager
import es.zenritec.analytics.AnalyticsLogger
import es.zenritec.widget.data2.WidgetRepository
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WidgetUpdateService : IntentService("WidgetCode") {

    companion object {
        private const val CHANNEL_ID = "My_channel_01"
    }

    override fun onHandleIntent(intent: Intent?) {
        // Runs for every intent, even a null one, before the extras are read.
        startForegroundNotification()
        intent?.extras?.let {
            // getInt gives 0 when the key is absent, so extras without "widgetExtraId" make the
            // service check widget id 0.
            checkForceUpdate(it.getInt("widgetExtraId"))
        }
    }

    private fun startForegroundNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val mChannel = NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)

            mChannel.description = CHANNEL_ID
            // Null sound keeps the progress notification silent.
            mChannel.setSound(null, null)

            manager.createNotificationChannel(mChannel)

            val notification = Notification.Builder(this, CHANNEL_ID)
                .setContentTitle(getString(com.karumi.dexter.R.string.app_name))
                .setContentText(getString(es.zenritec.weatherapp.R.string.widget_updating))
                .setSmallIcon(es.zenritec.weatherapp.R.drawable.icon_app_t)
                .build()

            startForeground(1, notification)
        }
    }

    private fun checkForceUpdate(widgetId: Int) {
        AnalyticsLogger.shared.logEvent(applicationContext, "click", "","widget", "widget_upd_btn")

        // The launch is not awaited, so onHandleIntent returns before the freshness check or the
        // scheduling finishes.
        CoroutineScope(Dispatchers.IO).launch {
            if (!isUpdateNeeded(widgetId)) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(applicationContext, es.zenritec.weatherapp.R.string.the_information_is_updated, Toast.LENGTH_SHORT).show()
                }
                return@launch
            }
            withContext(Dispatchers.Main) {
                Toast.makeText(applicationContext, es.zenritec.weatherapp.R.string.requesting_data, Toast.LENGTH_SHORT).show()
            }

            // A new scheduler is built for each request around the WorkManager instance for the
            // application context.
            val widgetWorkManager = WeatherWorkScheduler(WorkManager.getInstance(applicationContext))
            widgetWorkManager.forceUpdate(widgetId)
        }
    }


    /**
     * Returns false only when stored data exists and lastUpdated lies in [now - 1800000, now].
     * Missing data or a future timestamp gives true. For example, with now = 5,000,000 and
     * lastUpdated = 4,000,000, the value is inside the window, so no update is needed.
     */
    private suspend fun isUpdateNeeded(appWidgetId: Int): Boolean {
        val widgetRepository = WidgetRepository.getInstance(applicationContext)
        val data = widgetRepository.getWidgetDataById(appWidgetId)
        val date = Date()
        // Updated within the last 30 minutes
        return !(data
            ?.run {
                (lastUpdated <= date.time && lastUpdated >= date.time - 1800000L)
            } ?: false)
    }
}
