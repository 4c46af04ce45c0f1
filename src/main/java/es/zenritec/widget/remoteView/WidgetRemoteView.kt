package es.zenritec.widget.remoteView

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.presentation.model.WidgetDisplayModel
import es.zenritec.weatherapp.presentation.view.widget.WidgetHelper
import java.time.ZonedDateTime

/**
 * Fills RemoteViews for a weather widget. One method shows or hides the alert icon based on
 * warning severity, and the other sets fixed labels and today's date in two formats. Both methods
 * only set values on the views passed in. Pushing those views to the widget is left to the caller.
 */
class WidgetRemoteView(private val context: Context) {

    fun bindWeatherIcon(views: RemoteViews, model: WidgetDisplayModel) {
        // A severity of 0 or below hides the alert. For example, severity 2 makes it visible, with
        // the background bitmap and level image that WidgetHelper returns for 2.
        if (model.warning.warningSeverity > 0) {
            views.setViewVisibility(
                R.id.widget_alert_icon, View.VISIBLE
            )
            val type = model.warning.warningSeverity
            val (background, icon, level) = WidgetHelper.getWidgetResources(context, type)
            views.setImageViewBitmap(R.id.widget_alert_background, background)
            views.setImageViewResource(R.id.widget_alert_level, level)
        } else {
            views.setViewVisibility(
                R.id.widget_alert_icon, View.GONE
            )
        }
    }

    fun bindTexts(views: RemoteViews) {
        views.setTextViewText(R.id.txt_uv_index_title, context.getString(R.string.uv_index_title))
        views.setTextViewText(R.id.txt_prep_title, context.getString(R.string.text_prep_title))
        views.setTextViewText(R.id.txt_last_update, context.getString(R.string.updated_text))
        views.setTextViewText(R.id.txt_prep_value, context.getString(R.string.prep_value_zero_text))
        views.setTextViewText(R.id.txt_day, context.getString(R.string.text_today_tomorrow))
        // ZonedDateTime.now() uses the device's default zone, so both dates show the day on which
        // the views were bound, not the day of the forecast data.
        views.setTextViewText(
            R.id.txt_date,
            DateHelper.formatFullWeekdayDate(ZonedDateTime.now())
        )
        views.setTextViewText(
            R.id.txt_precip,
            DateHelper.formatShortWeekdayDate(ZonedDateTime.now())
        )
    }

}
