/*
 * Builds and posts the weather notification from a GeoContainer and lets the user trigger a
 * refresh from it. showNotification fills a collapsed and an expanded RemoteViews with the same
 * icon, temperature, text, city and current time. It then wires tap, options and refresh
 * PendingIntents, makes sure the channel exists on Android O and later, and posts under a fixed id
 * that cancelNotification removes. The refresh button broadcasts to
 * OnGoingNotificationUpdateIntentService, which schedules GeoFencingWorker as hourly unique
 * periodic work; that worker asks GeofencingHelper for a location.
 */
package es.zenritec.geofencing

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import es.zenritec.NewLoadingActivity
import es.zenritec.logic.WeatherFormatter
import es.zenritec.model.container.geo.GeoContainer
import es.zenritec.weatherapp.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.h.c_2

/**
 * Holds no state; every function lives in the companion and takes a Context.
 */
class GeoNotificationHelper {
    companion object {
        /**
         * geoContainer.weather is looked up as a drawable name in this package, and temp feeds
         * both the displayed text and the small icon.
         */
        fun showNotification(ctx: Context, geoContainer: GeoContainer) {
             val remoteViews = RemoteViews(ctx.packageName,
                     R.layout.notification_layout)

             val remoteViewsExpanded = RemoteViews(ctx.packageName,
                     R.layout.notification_layout_expanded)

             // Create Pending Intents.
             val tapNotificationIntent = Intent(ctx.applicationContext, NewLoadingActivity::class.java)
             // The extra is carried only by the content intent (stackBuilder); the flags start
             // NewLoadingActivity in a fresh task, clearing any existing one.
             tapNotificationIntent.putExtra("callingFromNotification", true)
             tapNotificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

             // FLAG_CANCEL_CURRENT with request code 0 replaces any earlier PendingIntent for this
             // intent, so each posting gets a new one.
             val stackBuilder = PendingIntent.getActivity(ctx.applicationContext, 0, tapNotificationIntent, PendingIntent.FLAG_CANCEL_CURRENT)
             val c = Calendar.getInstance()
             // The time shown is when the notification is built, in 24-hour form, for example
             // 14:05.
             val sdf = SimpleDateFormat("HH:mm")

             remoteViews.setImageViewResource(R.id.iv_icon, getResourceIdByName(geoContainer.weather, ctx))
             remoteViews.setImageViewResource(R.id.iv_app_icon, R.drawable.ic_ico_eltiempo_monocromo_circular)
             remoteViews.setImageViewResource(R.id.iv_update,R.drawable.noti_update_icon_selector)
             // formatTemperature works on the Float form of temp, and the degree sign is appended
             // here.
             remoteViews.setTextViewText(R.id.tv_temp, WeatherFormatter.getInstance().formatTemperature(geoContainer.temp.toFloat(), ctx) + "º")
             remoteViews.setTextViewText(R.id.tv_comments_text, geoContainer.weatherText)
             remoteViews.setTextViewText(R.id.tv_city, geoContainer.name)
             val lastUpdate = ctx.resources.getString(R.string.last_update)
             remoteViews.setTextViewText(R.id.tv_last_update, "$lastUpdate ${sdf.format(c.time)}" )

             // The expanded view repeats the collapsed content, so a change to one layout's data
             // must be mirrored in the other to keep both sizes consistent.
             remoteViewsExpanded.setImageViewResource(R.id.iv_icon, getResourceIdByName(geoContainer.weather, ctx))
             remoteViewsExpanded.setImageViewResource(R.id.iv_app_icon, R.drawable.ic_ico_eltiempo_monocromo_circular)
             remoteViewsExpanded.setImageViewResource(R.id.iv_update,R.drawable.noti_update_icon_selector)
             remoteViewsExpanded.setTextViewText(R.id.tv_temp, WeatherFormatter.getInstance().formatTemperature(geoContainer.temp.toFloat(), ctx) + "º")
             remoteViewsExpanded.setTextViewText(R.id.tv_comments_text, geoContainer.weatherText)
             remoteViewsExpanded.setTextViewText(R.id.tv_city, geoContainer.name)
             remoteViewsExpanded.setTextViewText(R.id.tv_last_update,  ctx.resources.getString(R.string.last_update) + " "+sdf.format(c.time))

             //Set notification tap intent
             val accessStateIntent = Intent(ctx.applicationContext,  NewLoadingActivity::class.java)
             accessStateIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
             // Tapping the collapsed layout's root opens NewLoadingActivity without the
             // callingFromNotification extra, unlike the content intent.
             remoteViews.setOnClickPendingIntent(
                     R.id.rl_notification,
                     PendingIntent.getActivity(ctx.applicationContext,
                             c_2.a.b(), accessStateIntent, PendingIntent.FLAG_UPDATE_CURRENT))

             //Set options notification intent
             val optionsIntent = Intent(ctx.applicationContext, NewLoadingActivity::class.java)
             // Only this intent carries the options_geo extra, and FLAG_ONE_SHOT below lets its
             // PendingIntent be sent just once.
             optionsIntent.putExtra("options_geo", "options_geo")
             optionsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

             // The icon follows the display temperature after temp is truncated to Int: a display
             // value of -3 resolves drawable neg_3, and 21 resolves pos_21.
             val temp = WeatherFormatter.getInstance().toDisplayTemperature(geoContainer.temp.toInt(), ctx)
             val iconRes = getIconResourceForTemp(temp, ctx)

             remoteViewsExpanded.setOnClickPendingIntent(
                     R.id.tv_options,
                     PendingIntent.getActivity(ctx.applicationContext,
                             c_2.a.b(), optionsIntent, PendingIntent.FLAG_ONE_SHOT))


             // Leaves a Crashlytics breadcrumb with the temperature, chosen icon and place name,
             // so a later report shows which inputs this notification used.
             FirebaseCrashlytics.getInstance().log("random:${geoContainer.temp} iconRes:$iconRes temp: ${geoContainer.temp}POI: ${geoContainer.name}")

             val notificationManager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
             // Create the channel for the notification
             val CHANNEL_ID = "My_channel_01"

             // Check Build Version Greater then Oreo
             if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                 // Creating a channel whose id already exists does not add a second one, so this
                 // runs on every update; sound is cleared so the notification is silent.
                 val notificationChannel = NotificationChannel(CHANNEL_ID, "Estado del tiempo actual en tu localidad", NotificationManager.IMPORTANCE_DEFAULT)
                 notificationChannel.setSound(null, null)
                 // Tell the NotificationManager to create the channel
                 notificationManager.createNotificationChannel(notificationChannel)
             }

             // The refresh target is the BroadcastReceiver declared below, so the PendingIntent is
             // made with getBroadcast.
             val intentUpdate = Intent(ctx.applicationContext, OnGoingNotificationUpdateIntentService::class.java)
             val updatePendingIntent = PendingIntent.getBroadcast(ctx.applicationContext, Math.random().toInt(), intentUpdate, 0)

             // Both layouts share one refresh PendingIntent.
             remoteViews.setOnClickPendingIntent(R.id.iv_update, updatePendingIntent)
             remoteViewsExpanded.setOnClickPendingIntent(R.id.iv_update, updatePendingIntent)

             // Build the notification displayed in the drawer
             val mNotifyBuilder = NotificationCompat.Builder(ctx, "GEO")
                     .a(iconRes)
                     .a(remoteViews)
                     .b(remoteViewsExpanded)
                     .c(true)
                     .b(CHANNEL_ID)
                     .a(stackBuilder)

             // A fixed id makes each call replace the previous notification instead of adding
             // another; cancelNotification uses the same number.
             val notificationId = 666
             notificationManager.notify(notificationId, mNotifyBuilder.b())
         }

        /**
         * Removes the notification posted by showNotification; if none is showing, nothing visible
         * happens.
         */
        fun cancelNotification(ctx: Context) {
            val notificationManager = with(NotificationManagerCompat.from(ctx)) {
                cancel(666)
            }
        }

        /**
         * Maps a temperature to a drawable named pos_N for zero and above or neg_N below zero, for
         * example 0 to pos_0 and -12 to neg_12; getIdentifier yields 0 when no such drawable
         * exists.
         */
        private fun getIconResourceForTemp(i: Int, context: Context): Int {
            val id: Int = if (i >= 0 ) {
                context.resources.getIdentifier("pos_$i", "drawable", context.packageName)
            } else if ( i < 0) {
                context.resources.getIdentifier("neg_${-1 * i}", "drawable", context.packageName)
            } else {
                0
            }
            return id
        }


        /**
         * Returns the drawable id for the given name in this package, or 0 if there is none.
         */
        private fun getResourceIdByName(resName:String, context: Context) : Int {
            return context.resources.getIdentifier(resName, "drawable", context.packageName);
        }

        class OnGoingNotificationUpdateIntentService() : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A null context is ignored; otherwise each tap schedules hourly GeoFencingWorker
                // runs that require a network connection.
                context?.let {
                    val constraint = Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()

                    val work = PeriodicWorkRequest.Builder(GeoFencingWorker::class.java, 1, TimeUnit.HOURS)
                            .addTag("geofencing_work_tag")
                            .setConstraints(constraint)
                            .build()

                    // REPLACE cancels any work already queued under this unique name, so repeated
                    // taps keep a single schedule whose period restarts from the latest tap.
                    WorkManager.getInstance(context).enqueueUniquePeriodicWork("geofencing_work_tag", ExistingPeriodicWorkPolicy.REPLACE, work )
                }
            }
        }
    }
}
