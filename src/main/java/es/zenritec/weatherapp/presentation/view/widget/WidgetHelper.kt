package es.zenritec.weatherapp.presentation.view.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import es.zenritec.weatherapp.R

/**
 * Warning art of the widgets and their configuration preview, chosen by warning severity.
 */
object WidgetHelper {
    /**
     * Asks every widget provider of this app that has widgets placed to redraw them: one explicit
     * ACTION_APPWIDGET_UPDATE per provider, carrying that provider's ids. A failure is dropped so
     * the caller's own work goes on.
     */
    fun updateAllWidgets(context: Context) {
        try {
            val widgetManager = AppWidgetManager.getInstance(context)
            widgetManager.installedProviders
                .filter { it.provider.packageName == context.packageName }
                .forEach { info ->
                    val ids = widgetManager.getAppWidgetIds(info.provider)
                    if (ids.isNotEmpty()) {
                        context.sendBroadcast(
                            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                                .setComponent(info.provider)
                                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
                        )
                    }
                }
        } catch (e: Exception) {}
    }

    /**
     * first: the alert bitmap, second: the colour resource of the counter text, third: the level
     * image resource. Severity 0 (or unknown) is the "none" level.
     */
    fun getWidgetResources(context: Context, severity: Int): Triple<Bitmap, Int, Int> {
        val (color, level) = when (severity) {
            1 -> R.color.alert_station_low to R.drawable.warning_dot_background_severity_1
            2 -> R.color.alert_station_medium to R.drawable.warning_dot_background_severity_2
            3 -> R.color.alert_station_high to R.drawable.warning_dot_background_severity_3
            else -> R.color.alert_station_none to R.drawable.ic_warning
        }
        val size = context.resources.displayMetrics.density.times(24).toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = ContextCompat.getColor(context, color) }
        Canvas(bitmap).drawCircle(size / 2f, size / 2f, size / 2f, paint)
        return Triple(bitmap, color, level)
    }
}
