/*
 * Asks each of four widget providers to redraw by broadcasting ACTION_APPWIDGET_UPDATE with the
 * ids of its placed instances. updateAllWidgets calls four private helpers in a fixed order. Each
 * helper looks up the ids for one provider class and sends nothing when that class has no
 * instances. Each helper catches its own exceptions, so a failure for one provider does not stop
 * the later ones.
 */
package es.zenritec.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import es.zenritec.weatherapp.MediumWidgetCode
import es.zenritec.weatherapp.WidgetCode

object WidgetUpdater {
    fun updateAllWidgets(context: Context) {
        updateSmallLightWidgets(context)
        updateMediumLightWidgets(context)
        updateMediumWidgets(context)
        updateBaseWidgets(context)
    }

    /**
     * The intent names classType explicitly, so only that component receives it, together with the
     * given ids. The ids are not checked against classType, so the caller must pass matching ones.
     */
    fun sendUpdateBroadcast(context: Context, ids: IntArray, classType: Class<*>) {
        val updateIntent = Intent(context, classType)
        updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        context.sendBroadcast(updateIntent)
    }

    private fun updateSmallLightWidgets(context: Context) {
        try {
            val widgetManager = AppWidgetManager.getInstance(context)

            widgetManager.getAppWidgetIds(
                ComponentName(
                    context,
                    WidgetSmallLightCode::class.java
                )
            ).run {
                // getAppWidgetIds returns an empty array when no instance of this provider is
                // placed, and then no broadcast is sent.
                if (isNotEmpty()) sendUpdateBroadcast(
                    context,
                    this,
                    WidgetSmallLightCode::class.java
                )
            }
        } catch (e: Exception) {}
    }

    private fun updateMediumLightWidgets(context: Context) {
        try {
            val widgetManager = AppWidgetManager.getInstance(context)
            widgetManager.getAppWidgetIds(
                ComponentName(
                    context,
                    WidgetMediumLightCode::class.java
                )
            ).run {
                if (isNotEmpty()) sendUpdateBroadcast(
                    context,
                    this,
                    WidgetMediumLightCode::class.java
                )
            }
        } catch (e: Exception) {}
    }

    private fun updateMediumWidgets(context: Context) {
        try {
            val widgetManager = AppWidgetManager.getInstance(context)
            widgetManager.getAppWidgetIds(
                ComponentName(
                    context,
                    MediumWidgetCode::class.java
                )
            ).run {
                if (isNotEmpty()) sendUpdateBroadcast(
                    context,
                    this,
                    MediumWidgetCode::class.java
                )
            }
        } catch (e: Exception) {}
    }

    /**
     * Called last by updateAllWidgets; it follows the same lookup, empty check and broadcast steps
     * as the other helpers.
     */
    private fun updateBaseWidgets(context: Context) {
        try {
            val widgetManager = AppWidgetManager.getInstance(context)
            widgetManager.getAppWidgetIds(ComponentName(context, WidgetCode::class.java)).run {
                if (isNotEmpty()) sendUpdateBroadcast(context, this, WidgetCode::class.java)
            }
        } catch (e: Exception) {}
    }
}
