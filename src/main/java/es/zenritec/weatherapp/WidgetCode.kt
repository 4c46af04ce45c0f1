/*
 * Draws a family of home-screen weather widgets from stored configuration and forecast data, and
 * handles the widget lifecycle broadcasts. Each broadcast enters onReceive, which records whether
 * the update was forced and loads the saved locale before the provider base dispatches to
 * onUpdate, onDeleted, onAppWidgetOptionsChanged or onRestored. A normal update runs updateAction
 * on a coroutine. updateAction asks WidgetPresenter for the widget's configuration and data, then
 * either fills the full forecast layout in populateViews or shows a placeholder, permission or
 * loading layout in updateWidget. Subclasses choose the layout only through type checks and may
 * override the configuration activity and the configurable flag, while the lifecycle callbacks are
 * final. Forced updates, sent by the widget's refresh button, are handed to the presenter's work
 * manager instead of being drawn here.
 */
package es.zenritec.weatherapp

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.RemoteViews

import androidx.core.content.ContextCompat

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import dagger.hilt.android.AndroidEntryPoint

import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.extensions.isNotNullOrEmpty
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.presentation.extensions.applyLocale
import es.zenritec.core.presentation.extensions.getStringByName
import es.zenritec.core.presentation.extensions.loadSavedLocale
import es.zenritec.coretemp.presentation.extensions.loadBitmapForWidget
import es.zenritec.coretemp.presentation.extensions.loadDrawableForWidgets
import es.zenritec.coretemp.presentation.extensions.setWidgetBackground
import es.zenritec.coretemp.presentation.helpers.GlideRequestManagerProvider
import es.zenritec.coretemp.presentation.model.customview.iconRes
import es.zenritec.weatherapp.presentation.model.WidgetConfigDisplayModel
import es.zenritec.weatherapp.presentation.model.WidgetDisplayModel
import es.zenritec.weatherapp.presentation.view.splash.SplashActivity
import es.zenritec.weatherapp.presentation.view.widget.WidgetConfigFiveByTwoActivity
import es.zenritec.weatherapp.presentation.view.widget.WidgetHelper
import es.zenritec.weatherapp.presentation.widget.ClockWidget41Code
import es.zenritec.weatherapp.presentation.widget.ClockWidget51Code
import es.zenritec.weatherapp.presentation.widget.MiniWidgetCode
import es.zenritec.widget.WidgetMediumLightCode
import es.zenritec.widget.WidgetPresenter
import es.zenritec.widget.WidgetSmallLightCode
import es.zenritec.widget.remoteView.WidgetRemoteView

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Hilt injects the two lateinit fields when a broadcast is received, so they are read only from
 * callbacks that run under super.onReceive or from coroutines those callbacks launch.
 */
@AndroidEntryPoint
open class WidgetCode : Hilt_WidgetCode() {
    /**
     * Dispatcher for every coroutine started in this class: the non-forced update loop, each
     * deletion and the width re-check.
     */
    @Inject
    lateinit var dispatcher: CoroutineDispatcher

    /**
     * Single source of widget data and services here: widget data lookup, location permission, the
     * work manager for forced updates, and the DAO holding the stored width.
     */
    @Inject
    lateinit var widgetPresenter: WidgetPresenter

    /**
     * Set at the start of each onReceive from the "widgetForceUpdate" extra and read by onUpdate
     * in the same dispatch; a broadcast without the extra resets it to false.
     */
    private var forceUpdate: Boolean = false

    /**
     * Shared Glide request provider; populateViews always asks it for a manager bound to the
     * application context, not the caller's context.
     */
    private val glideProvider = GlideRequestManagerProvider

    /**
     * updateAction sits on the companion and takes the provider instance as a parameter, so it can
     * be called from coroutines launched inside the callbacks below.
     */
    companion object {

        /**
         * Centralized action to populate and update a widget.
         */
        suspend fun updateAction(
            code: WidgetCode,
            context: Context,
            appWidgetId: Int
        ) {
            // The invalid id is the manager's sentinel for "no widget", so nothing is fetched or
            // drawn for it.
            if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
                return
            }
            // From Android 12 (S) every PendingIntent must declare its mutability, so
            // FLAG_IMMUTABLE is added there; older versions only update the extras of a matching
            // intent.
            val pendingIntentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            // Returns null when there is nothing for this id; otherwise a pair whose first item is
            // the configuration and whose second, the display data, may still be null.
            // isConfigurable() is passed through as the subclass reports it.
            val widgetData = code.widgetPresenter.getWidgetData(appWidgetId, code.isConfigurable())

            // With no data at all, updateWidget gets a null configuration; it then falls back to
            // height 1 and non-geolocated, which selects the plain widget_home layout.
            if (widgetData == null) {
                code.updateWidget(
                    context,
                    appWidgetId,
                    null,
                    pendingIntentFlags
                )
                return
            }

            // From here the configuration is known, so the only choice left is between the full
            // layout and the loading or permission layouts.
            val widgetConfig = widgetData.first

            try {
                // A configuration with display data gets the full layout. Configuration without
                // data (for example a geolocated widget still waiting for a position) gets the
                // state layout chosen in updateWidget.
                if (widgetData.second != null) {
                    code.populateViews(
                        context,
                        Pair(widgetConfig, widgetData.second!!),
                        pendingIntentFlags
                    )
                } else {
                    code.updateWidget(
                        context,
                        appWidgetId,
                        widgetConfig,
                        pendingIntentFlags
                    )
                }
            } catch (e: Exception) {
                // Failures during drawing are reported to Crashlytics and swallowed, so the
                // caller's loop over widget ids goes on with the next id.
                Firebase.crashlytics.recordException(e)
            }
        }
    }

    /**
     * The activity opened by the settings button; subclasses with a different configuration screen
     * override it.
     */
    protected open fun getConfigActivityClass(): Class<*> = WidgetConfigFiveByTwoActivity::class.java

    private fun updateWidget(
        context: Context,
        appWidgetId: Int,
        widgetConfig: WidgetConfigDisplayModel?,
        pendingIntentFlags: Int
    ) {
        // Both checks are made on every call, even for widgets that are not geolocated, because
        // the layout choice below combines them with height.
        val isGeolocatedAvailable = widgetPresenter.locationProvider.hasLocationPermission()
        // Only the GPS provider is checked. If the system service is missing or throws, location
        // services are treated as off and the services layout may be shown.
        val locationProvidersEnabled = try {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            false
        }

        // With a null configuration these defaults (not geolocated, height 1) lead straight to
        // widget_home.
        val isGeolocatedWidget = widgetConfig?.isGeoLocated ?: false
        val displayHeight = widgetConfig?.height ?: 1
        // Trace: height 1, not geolocated gives widget_home. Height 1, geolocated, no permission
        // gives widget_home_geolocation. Height 2, geolocated, permission granted but GPS off
        // gives widget_real_time_location_services. Height 2, not geolocated gives
        // widget_real_time_loading. The height-1 inner branches are reached only for geolocated
        // widgets.
        val layout = when {
            displayHeight != 1 || isGeolocatedWidget -> when {
                displayHeight == 1 && !isGeolocatedAvailable -> R.layout.widget_home_geolocation
                displayHeight == 1 && !locationProvidersEnabled -> R.layout.widget_home_location_services
                isGeolocatedWidget && !isGeolocatedAvailable -> R.layout.widget_real_time_geolocation
                isGeolocatedWidget && !locationProvidersEnabled -> R.layout.widget_real_time_location_services
                else -> R.layout.widget_real_time_loading
            }
            else -> {
                R.layout.widget_home
            }
        }

        // A new RemoteViews is made on every call, so any visibility or text not set here keeps
        // the default of the chosen layout.
        val views = RemoteViews(context.packageName, layout)

        val intentConfig = createConfigIntent(context, appWidgetId, pendingIntentFlags)
        val intentUpdate = createUpdateIntent(context, appWidgetId, pendingIntentFlags)
        // Opens the system app-details screen for the package named in the URI, where the user can
        // grant the location permission; NEW_TASK is required to start an activity from a
        // non-activity context.
        val systemSettingsPendingIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.parse("package:es.zenritec.weatherapp")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.let {
            // Request code appWidgetId + 4 keeps this intent apart from the config (id) and update
            // (id + 1) intents of the same widget; for id 7 they are 11, 7 and 8.
            PendingIntent.getActivity(
                context,
                appWidgetId + 4,
                it,
                pendingIntentFlags
            )
        }

        // The same three handlers are set whatever layout was chosen; an id that a layout lacks
        // has no visible effect.
        views.apply {
            setOnClickPendingIntent(R.id.ibImageConfig, intentConfig)
            setOnClickPendingIntent(R.id.ibImageUpdate, intentUpdate)
            setOnClickPendingIntent(R.id.tvGeoLocationServicesText, systemSettingsPendingIntent)
        }


        // Loading colours come from resources here, not from forecast data, and true is passed for
        // the flag that populateViews fills from isBackgroundTypeTransparent.
        views.setWidgetBackground(
            context,
            R.color.widgetLoadingTopColor,
            R.color.widgetLoadingBottomColor,
            true
        )

        // The manager push is wrapped separately, so a failure to deliver is reported without
        // affecting other widgets.
        try {
            AppWidgetManager.getInstance(context).apply {
                updateAppWidget(appWidgetId, views)
            }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
    }

    /**
     * Fills the full forecast layout from a configuration and its display data, wires all five
     * click targets and pushes the result. The widget id is taken from the configuration itself,
     * not from the caller.
     */
    private fun populateViews(
        context: Context,
        widgetParam: Pair<WidgetConfigDisplayModel, WidgetDisplayModel>,
        pendingIntentFlags: Int
    ) {
        val widgetConfig = widgetParam.first
        val widgetData = widgetParam.second
        val appWidgetId = widgetConfig.widgetId

        // Opens the app on the selected place; the place is passed as the "widgetLocationCode"
        // extra.
        val applicationIntent = Intent(context, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            action = Intent.ACTION_VIEW
            putExtra("widgetLocationCode", widgetData.poiId)
        }

        val widgetMapping = WidgetRemoteView(context)

        // The three SplashActivity intents differ only in their extras, which PendingIntent
        // matching ignores. The distinct request codes id*3, id*3+1 and id*3+2 (21, 22 and 23 for
        // id 7) keep FLAG_UPDATE_CURRENT from overwriting one with another.
        val intentActivity = PendingIntent.getActivity(
            context,
            appWidgetId * 3,
            applicationIntent,
            pendingIntentFlags
        )
        val intentConfig = createConfigIntent(context, appWidgetId, pendingIntentFlags)
        val intentUpdate = createUpdateIntent(context, appWidgetId, pendingIntentFlags)

        val latitude = widgetData.latitude
        val longitude = widgetData.longitude
        val warningRemote = widgetData.warning

        // Builds the deep link for the warnings button; without both coordinates it links to the
        // general warnings screen.
        val uri = if (
            latitude.isNotNullOrEmpty() &&
            longitude.isNotNullOrEmpty()
        ) {
            val baseUri = "eltiempoweather://newwarnings/coordinates/$latitude/$longitude"
            val date = warningRemote.warningDate
            val severity = warningRemote.warningSeverity
            val count = warningRemote.warningsTypeCount

            // A date with exactly one warning type links to that date and severity. A date with
            // any other count links to the date only. No date links to the severity only. The !!
            // is reached only after isNotNull has passed.
            when {
                date.isNotNull() && count == 1 ->
                    "$baseUri/date/${DateHelper.formatIsoOffset(date!!)}/severity/$severity"
                date.isNotNull() && count != 1 ->
                    "$baseUri/date/${DateHelper.formatIsoOffset(date!!)}"
                else ->
                    "$baseUri/severity/$severity"
            }
        } else {
            "eltiempoweather://newwarnings"
        }

        // "widgetClick" marks the launch as coming from the widget, next to the deep link in
        // "uri".
        val warningIntent = Intent(context, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            action = Intent.ACTION_VIEW
            putExtra("uri", uri)
            putExtra("widgetClick", true)
        }

        val intentWarningNotification = PendingIntent.getActivity(
            context,
            appWidgetId * 3 + 1,
            warningIntent,
            pendingIntentFlags
        )

        // The map button always uses this fixed deep link; it does not depend on the place.
        val uriMaps = "eltiempoweather://maps"

        val mapIntent = Intent(context, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            action = Intent.ACTION_VIEW
            putExtra("uri", uriMaps)
            putExtra("widgetClick", true)
        }
        val intentMap = PendingIntent.getActivity(
            context,
            appWidgetId * 3 + 2,
            mapIntent,
            pendingIntentFlags
        )

        // Subclass checks run in order and the first match wins; any other subclass, and this
        // class itself, gets widget_real_time.
        val layout = when (this) {
            is WidgetMediumLightCode -> R.layout.widget_medium_light
            is WidgetSmallLightCode -> R.layout.widget_small_light
            is MediumWidgetCode -> R.layout.widget_medium
            is ClockWidget41Code -> R.layout.widget_clock_41
            is ClockWidget51Code -> R.layout.widget_clock_51
            is MiniWidgetCode -> R.layout.mini_widget
            else -> R.layout.widget_real_time
        }

        val views = RemoteViews(context.packageName, layout)

        // Handlers are attached before the data is bound, so they are already in place if binding
        // fails partway through.
        with(views) {
            setOnClickPendingIntent(R.id.pCityForecast, intentActivity)
            setOnClickPendingIntent(R.id.ibImageConfig, intentConfig)
            setOnClickPendingIntent(R.id.ibImageUpdate, intentUpdate)
            setOnClickPendingIntent(R.id.ibImageNotification, intentWarningNotification)
            setOnClickPendingIntent(R.id.ibImageMap, intentMap)
        }

        val applicationContext = context.applicationContext
        val glide = glideProvider.getRequestManager(applicationContext)

        val current = widgetData.current

        // Any exception in this block skips the rest of the binding, but the view is still pushed
        // below with whatever was set before the failure.
        try {
            views.setViewVisibility(R.id.ibImageNotification, VISIBLE)
            widgetMapping.bindWeatherIcon(views, widgetData)
            widgetMapping.bindTexts(views)
            // Today view shows the day forecast and precipitation panels and hides the three
            // following days; the other view does the reverse.
            if (widgetConfig.isTodayView) {
                views.apply {
                    setViewVisibility(R.id.tomorrow, GONE)
                    setViewVisibility(R.id.after_tomorrow, GONE)
                    setViewVisibility(R.id.two_days_after_tomorrow, GONE)
                    setViewVisibility(R.id.pDayForecastContainer, VISIBLE)
                    setViewVisibility(R.id.pPrecipitationDayContainer, VISIBLE)
                }
            } else {
                views.apply {
                    setViewVisibility(R.id.tomorrow, VISIBLE)
                    setViewVisibility(R.id.after_tomorrow, VISIBLE)
                    setViewVisibility(R.id.two_days_after_tomorrow, VISIBLE)
                    setViewVisibility(R.id.pDayForecastContainer, GONE)
                    setViewVisibility(R.id.pPrecipitationDayContainer, GONE)
                    // In the multi-day view a height-2 widget also hides tDayForecast; the today
                    // branch does not touch it, so the layout default applies there.
                    if (widgetConfig.height == 2) {
                        setViewVisibility(R.id.tDayForecast, GONE)
                    }
                }
            }

            // The button container is shown only when the configuration's clock flag is set.
            val isButtonsVisible = widgetConfig.isClockEnabled

            if (isButtonsVisible) {
                views.setViewVisibility(R.id.containerButtons, View.VISIBLE)
            } else {
                views.setViewVisibility(R.id.containerButtons, View.GONE)
            }

            // Background gradient colours come from the current conditions, with transparency
            // taken from the configuration.
            views.setWidgetBackground(
                context,
                current.topColor,
                current.bottomColor,
                widgetConfig.isBackgroundTypeTransparent
            )

            views.setTextViewText(R.id.tPoiName, current.poiName)
            views.setTextViewText(R.id.tCurrentTemperature, current.temperature)
            views.setTextViewText(R.id.tCurrentTemperatureTdnc, current.temperature)
            views.setTextViewText(R.id.tTemperatureTitle, current.temperature)
            // The title is resolved as a string resource name. If no resource matches, the raw
            // title is shown, and a null title shows an empty string.
            views.setTextViewText(
                R.id.tFeelsTemperatureValueTdm,
                current.feelsLikeTitle?.let { context.getStringByName(it) ?: current.feelsLikeTitle } ?: ""
            )
            views.setTextViewText(
                R.id.tFeelsTemperatureValueTdn,
                current.minTemperature + "/" + current.maxTemperature
            )
            // The feels-like value is shown only when it differs from the actual temperature; for
            // example "21°" against "21°" hides it.
            val feelsLikeTemperature = if (current.feelsLike != current.temperature) current.feelsLike else null
            if (feelsLikeTemperature != null) {
                views.setTextViewText(R.id.tFeelsTemperatureValue, feelsLikeTemperature)
                views.setTextViewText(R.id.tFeelsTemperatureValueTdnc, feelsLikeTemperature)
                views.setViewVisibility(R.id.linTfSep, VISIBLE)
                views.setViewVisibility(R.id.linMinMaxSep, VISIBLE)
            } else {
                // Without a feels-like value the separators collapse (GONE) on width-5 widgets but
                // keep their space (INVISIBLE) on other widths, so the row layout does not shift.
                views.setViewVisibility(R.id.linTfSep, if (widgetConfig.width == 5) GONE else INVISIBLE)
                views.setViewVisibility(R.id.linMinMaxSep, if (widgetConfig.width == 5) GONE else INVISIBLE)
            }
            // Icon loads have their own try, so a failed image leaves the texts below still bound.
            try {
                loadBitmapForWidget(
                    context.applicationContext,
                    R.id.ibCurrentSky,
                    views,
                    current.icon,
                    glide
                )
                loadBitmapForWidget(
                    context.applicationContext,
                    R.id.tVDayIcon,
                    views,
                    current.icon,
                    glide
                )
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
            }
            views.setTextViewText(R.id.icon_extra_descr, current.rainProb)
            views.setTextViewText(R.id.tVDayRainProb, current.rainProb)
            views.setTextViewText(R.id.tTodayRain, current.rainProb)
            // INVISIBLE rather than GONE keeps the precipitation slot's space when there is no
            // value.
            if (current.precipitation != null) {
                views.setTextViewText(R.id.icon_extra_descr_2, current.precipitation.toString())
                views.setViewVisibility(R.id.pPrecipitationWidget, VISIBLE)
                views.setViewVisibility(R.id.pPrecipitationDay, VISIBLE)
            } else {
                views.setViewVisibility(R.id.pPrecipitationWidget, INVISIBLE)
                views.setViewVisibility(R.id.pPrecipitationDay, INVISIBLE)
            }
            views.setTextViewText(R.id.tCurrentWindValue, current.wind)
            views.setTextViewText(R.id.tTodayWindUnit, current.windUnits)
            views.setTextViewText(R.id.tVDayWindUnit, current.windUnits)
            views.setTextViewText(R.id.tCurrentWindValueTdm, current.windUnits)
            views.setTextViewText(R.id.tCurrentWindValueTdnc, current.windUnits)
            // The wind icon is a resource mapped from the model through iconRes and loaded per
            // widget id; with no icon the slot keeps its space.
            if (current.windIcon != null) {
                views.setViewVisibility(R.id.ibCurrentWind, VISIBLE)
                loadDrawableForWidgets(
                    context.applicationContext,
                    R.id.ibCurrentWind,
                    views,
                    appWidgetId,
                    current.windIcon.iconRes
                )
            } else {
                views.setViewVisibility(R.id.ibCurrentWind, INVISIBLE)
            }

            // TODAY
            widgetData.today?.let { today ->
                views.setTextViewText(R.id.tVDayTitle, context.getString(R.string.app_today_uppercase))
                views.setTextViewText(R.id.tVDayUnderTitle, context.getString(R.string.tw_temperatures))
                views.setTextViewText(R.id.tVDayUnderTitleT, context.getString(R.string.tw_temperatures))
                views.setTextViewText(R.id.tVDayUnderTitleP, context.getString(R.string.pre))
                views.setTextViewText(R.id.tMaxVDayTemp, today.maxTemperature)
                views.setTextViewText(R.id.tMaxVDayTempV, today.maxTemperature)
                views.setTextViewText(R.id.tMaxVDayTempTdNc, today.maxTemperature)
                views.setTextViewText(R.id.tMinVDayTemp, today.minTemperature)
                views.setTextViewText(R.id.tMinVDayTempV, today.minTemperature)
                views.setTextViewText(R.id.tMinVDayTempTdNc, today.minTemperature)
                views.setTextViewText(R.id.tVDayWindIc, today.wind)
                views.setTextViewText(R.id.tVDayWind, today.wind)
                views.setTextViewText(R.id.tVDayWindTdnc, today.wind)
                // With no icon only tVDayWindIcV is hidden; tVDayWindTdNcIc keeps its layout
                // default.
                if (today.windIcon != null) {
                    views.setViewVisibility(R.id.tVDayWindIcV, VISIBLE)
                    views.setViewVisibility(R.id.tVDayWindTdNcIc, VISIBLE)
                    loadDrawableForWidgets(
                        context.applicationContext,
                        R.id.tVDayWindIcV,
                        views,
                        appWidgetId,
                        today.windIcon.iconRes
                    )
                    loadDrawableForWidgets(
                        context.applicationContext,
                        R.id.tVDayWindTdNcIc,
                        views,
                        appWidgetId,
                        today.windIcon.iconRes
                    )
                } else {
                    views.setViewVisibility(R.id.tVDayWindIcV, INVISIBLE)
                }
                // Daily total precipitation and sunrise and sunset times are passed through as
                // text, with no formatting here.
                views.setTextViewText(R.id.tVDayRainTotal, today.precipitation)
                views.setTextViewText(R.id.tVDayRainTotalV, today.precipitation)
                views.setTextViewText(R.id.tVSunriseValue, today.sunriseTime)
                views.setTextViewText(R.id.tVSunsetValue, today.sunsetTime)
            }

            // TOMORROW
            widgetData.tomorrow?.let { tomorrow ->
                views.setTextViewText(
                    R.id.tTomorrowText,
                    DateHelper.parseWeekdayName(tomorrow.dayTime)
                )
                // Each weekday label is parsed from the day's time again for every id it is
                // written to.
                views.setTextViewText(
                    R.id.tTomorrowTextTdNc,
                    DateHelper.parseWeekdayName(tomorrow.dayTime)
                )
                views.setTextViewText(
                    R.id.tTomorrowTextTtHc,
                    DateHelper.parseWeekdayName(tomorrow.dayTime)
                )
                // As with current conditions, a failed icon load is reported and the temperatures
                // below it are still set.
                try {
                    loadBitmapForWidget(
                        context.applicationContext,
                        R.id.tTomorrowUrlIc,
                        views,
                        tomorrow.icon,
                        glide
                    )
                    loadBitmapForWidget(
                        context.applicationContext,
                        R.id.tTomorrowUrlIcV,
                        views,
                        tomorrow.icon,
                        glide
                    )
                } catch (e: Exception) {
                    Firebase.crashlytics.recordException(e)
                }
                views.setTextViewText(R.id.tTomorrowMaxTemp, tomorrow.maxTemperature)
                views.setTextViewText(R.id.tTomorrowMaxTempTdNc, tomorrow.maxTemperature)
                views.setTextViewText(R.id.tTomorrowMaxTempHc, tomorrow.maxTemperature)
                views.setTextViewText(R.id.tTomorrowMinTemp, tomorrow.minTemperature)
                views.setTextViewText(R.id.tTomorrowMinTempTdNc, tomorrow.minTemperature)
                views.setTextViewText(R.id.tTomorrowMinTempHc, tomorrow.minTemperature)
            }

            // AFTER TOMORROW
            widgetData.afterTomorrow?.let { afterTomorrow ->
                views.setTextViewText(
                    R.id.tAfterTomorrowText,
                    DateHelper.parseWeekdayName(afterTomorrow.dayTime)
                )
                views.setTextViewText(
                    R.id.tAfterTomorrowTextTdNc,
                    DateHelper.parseWeekdayName(afterTomorrow.dayTime)
                )
                views.setTextViewText(
                    R.id.tAfterTomorrowTextHc,
                    DateHelper.parseWeekdayName(afterTomorrow.dayTime)
                )
                try {
                    loadBitmapForWidget(
                        context.applicationContext,
                        R.id.tAfterTomorrowUrlIc,
                        views,
                        afterTomorrow.icon,
                        glide
                    )
                    loadBitmapForWidget(
                        context.applicationContext,
                        R.id.tAfterTomorrowUrlIcV,
                        views,
                        afterTomorrow.icon,
                        glide
                    )
                } catch (e: Exception) {
                    Firebase.crashlytics.recordException(e)
                }
                views.setTextViewText(R.id.tAfterTomorrowMaxTemp, afterTomorrow.maxTemperature)
                views.setTextViewText(R.id.tAfterTomorrowMaxTempTdNc, afterTomorrow.maxTemperature)
                views.setTextViewText(R.id.tAfterTomorrowMaxTempHc, afterTomorrow.maxTemperature)
                views.setTextViewText(R.id.tAfterTomorrowMinTemp, afterTomorrow.minTemperature)
                views.setTextViewText(R.id.tAfterTomorrowMinTempTdNc, afterTomorrow.minTemperature)
                views.setTextViewText(R.id.tAfterTomorrowMinTempHc, afterTomorrow.minTemperature)
            }

            // TWO DAYS AFTER TOMORROW
            widgetData.twoDaysAfterTomorrow?.let { twoDaysAfterTomorrow ->
                views.setTextViewText(
                    R.id.tTwoDaysAfterTomorrowText,
                    DateHelper.parseWeekdayName(twoDaysAfterTomorrow.dayTime)
                )
                // Unlike the two previous days, the temperatures sit inside this try, so a failed
                // icon load also leaves them unset.
                try {
                    loadBitmapForWidget(
                        context.applicationContext,
                        R.id.tTwoDaysAfterTomorrowUrlIc,
                        views,
                        twoDaysAfterTomorrow.icon,
                        glide
                    )
                    // Only one id per value is set for this day, compared with three for tomorrow
                    // and the day after.
                    views.setTextViewText(
                        R.id.tTwoDaysAfterTomorrowMaxTemp,
                        twoDaysAfterTomorrow.maxTemperature
                    )
                    views.setTextViewText(
                        R.id.tTwoDaysAfterTomorrowMinTemp,
                        twoDaysAfterTomorrow.minTemperature
                    )
                } catch (e: Exception) {
                    Firebase.crashlytics.recordException(e)
                }
            }

            // Maps the warning severity to a bitmap (first) and a colour resource (second); the
            // third item is not used here.
            val triple = WidgetHelper.getWidgetResources(context, widgetData.warning.warningSeverity)

            views.setImageViewBitmap(R.id.tAlertPoiWidget, triple.first)
            views.setTextColor(R.id.ibAlertCounter, ContextCompat.getColor(context, triple.second))
            views.setTextViewText(R.id.ibAlertCounter, widgetData.warning.warningsCount.toString())
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }

        // The push happens even if binding above failed, so the widget still gets the partially
        // filled view.
        try {
            AppWidgetManager.getInstance(context).apply {
                updateAppWidget(appWidgetId, views)
            }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
    }

    /**
     * Opens the configuration activity for this widget, with the id in EXTRA_APPWIDGET_ID so the
     * screen knows which widget to edit.
     */
    private fun createConfigIntent(
        context: Context,
        appWidgetId: Int,
        pendingIntentFlags: Int
    ): PendingIntent {
        val configIntent = Intent(context, getConfigActivityClass()).apply {
            // CLEAR_TASK together with NEW_TASK starts the configuration screen in a fresh task
            // instead of on top of an existing one.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // The per-widget action makes each widget's intent distinct even apart from its
            // request code (appWidgetId).
            action = "ConfigureWidget" + appWidgetId
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        }

        return PendingIntent.getActivity(
            context,
            appWidgetId,
            configIntent,
            pendingIntentFlags
        )
    }

    /**
     * Builds the refresh button's broadcast. It goes back to the concrete class via this::class,
     * so each subclass refreshes itself.
     */
    private fun createUpdateIntent(
        context: Context,
        appWidgetId: Int,
        pendingIntentFlags: Int
    ): PendingIntent {
        val updateIntent = Intent(context, this::class.java).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            // onReceive reads this extra into forceUpdate, which sends onUpdate down the
            // work-manager path instead of drawing at once.
            putExtra("widgetForceUpdate", true)
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(appWidgetId))
        }
        // Request code appWidgetId + 1 keeps this broadcast apart from the config intent of the
        // same widget.
        return PendingIntent.getBroadcast(
            context,
            appWidgetId + 1,
            updateIntent,
            pendingIntentFlags
        )
    }

    /**
     * Only ClockWidget41Code reports itself as not configurable; the value is passed to the
     * presenter's data lookup.
     */
    protected open fun isConfigurable(): Boolean = this !is ClockWidget41Code
    
    /**
     * Runs before the provider base dispatches to the callbacks below, so the force flag and the
     * saved locale are ready when they run.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // Read on every broadcast, so a force flag from an earlier refresh cannot carry over.
        forceUpdate = intent?.getBooleanExtra("widgetForceUpdate", false) ?: false
        context?.also {
            val languageCode = it.getString(R.string.resources_language_code_locale)
            it.loadSavedLocale(languageCode)
        }
        // The context passed on has not had applyLocale applied; the callbacks that draw apply it
        // themselves.
        super.onReceive(context, intent)
    }

    /**
     * final so subclasses cannot bypass the locale setup or the forced and normal paths.
     */
    final override fun onUpdate(contextParam: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val languageCode = contextParam.getString(R.string.resources_language_code_locale)
        val savedLocale = contextParam.loadSavedLocale(languageCode)
        // ctx carries the saved locale, so strings resolved while drawing (today title, feels-like
        // title) use the saved language.
        val ctx = contextParam.applyLocale(savedLocale).first
        super.onUpdate(ctx, appWidgetManager, appWidgetIds)
        Timber.tag("Widget").d("onUpdate")
        // A forced refresh is scheduled as one work item per widget id instead of being drawn
        // here.
        if (forceUpdate) {
            appWidgetIds.forEach { appWidgetId ->
                widgetPresenter.workManager.scheduleForceUpdate(appWidgetId)
            }
        } else {
            // The coroutine is launched and not awaited, so onUpdate returns at once. The ids are
            // then updated one after another in array order.
            CoroutineScope(dispatcher).launch {
                appWidgetIds.forEach { appWidgetId ->
                    updateAction(this@WidgetCode, ctx, appWidgetId)
                }
            }
        }
    }

    /**
     * Each deleted id gets its own coroutine on the injected dispatcher to remove its stored
     * state; a null context or id array skips all deletions.
     */
    final override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        if (context == null) return
        if (appWidgetIds == null) return
        appWidgetIds.forEach { appWidgetId ->
            CoroutineScope(dispatcher).launch {
                widgetPresenter.deleteAction(appWidgetId)
            }
        }
    }

    /**
     * Keeps the stored width of light widgets in line with their actual size after a resize, and
     * redraws only when the width changed.
     */
    final override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        // The base call gets the locale-applied context; with a null context nothing here runs.
        context?.also {
            val languageCode = it.getString(R.string.resources_language_code_locale)
            val savedLocale = it.loadSavedLocale(languageCode)
            val ctx = it.applyLocale(savedLocale).first
            super.onAppWidgetOptionsChanged(ctx, appWidgetManager, appWidgetId, newOptions)

            if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) return

            // With no options bundle the width is 0, which counts as narrow.
            val minWidth = newOptions?.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) ?: 0

            // Only the two light widget classes switch between widths 4 and 5; other subclasses
            // just get the base behaviour.
            if (this is WidgetMediumLightCode || this is WidgetSmallLightCode) {
                CoroutineScope(dispatcher).launch {
                    // Store width 5 once the widget is at least 320 wide, width 4 below that
                    widgetPresenter.getWidgetConfig(appWidgetId)?.let {
                        // Examples: stored width 4 and minWidth 330 stores 5; stored width 5 and
                        // minWidth 300 stores 4; stored 4 and minWidth 300 returns without
                        // redrawing.
                        if (it.width == 4 && minWidth >= 320) {
                            // The row is looked up again through the DAO and copied with only the
                            // width changed; if no row is found nothing is written, but the redraw
                            // below still runs.
                            widgetPresenter.widgetDataDao.findById(appWidgetId)?.let { row -> widgetPresenter.widgetDataDao.update(row.copy(width = 5)) }
                        } else if (it.width == 5 && minWidth < 320) {
                            widgetPresenter.widgetDataDao.findById(appWidgetId)?.let { row -> widgetPresenter.widgetDataDao.update(row.copy(width = 4)) }
                        } else {
                            return@launch
                        }
                        // Redraws with the new width so the separator visibility and layout follow
                        // the new size.
                        updateAction(this@WidgetCode, ctx, appWidgetId)
                    }
                }
            }
        }
    }

    /**
     * After a backup restore, the base call runs first with the old and new id arrays.
     */
    final override fun onRestored(
        context: Context?,
        oldWidgetIds: IntArray?,
        newWidgetIds: IntArray?
    ) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        newWidgetIds?.let {
            // A single force update is scheduled with 0 as the id argument, not one per restored
            // id, and only when the new id array is present.
            widgetPresenter.workManager.scheduleForceUpdate(0)
        }
    }
}
