/*
 * Runs the configuration screen shown when a home-screen widget is placed, and reports the chosen
 * settings back to the widget host. onCreate marks the result as cancelled, reads the widget id
 * and builds a WidgetConfigViewModel. It then observes that model's LiveData and its one-shot
 * state stream. A Success state pre-fills the controls from any stored WidgetDataModel, and the
 * switches, buttons and search results update the activity's fields and the live preview inflated
 * into linear_layout_widget_preview_container. Saving builds a WidgetDataModel and hands it to the
 * view model; the resulting Saved state schedules periodic updates, broadcasts a refresh to the
 * matching widget provider and returns RESULT_OK.
 */
package es.zenritec.widgetconfig

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkManager

import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.snackbar.Snackbar

import es.zenritec.NewLoadingActivity
import es.zenritec.analytics.AnalyticsLogger
import es.zenritec.consent.ConsentManager
import es.zenritec.core.EventObserver
import es.zenritec.dialogs.PermissionDialog
import es.zenritec.dialogs.PermissionDialogType
import es.zenritec.favorites.repository.FavoritesRepository
import es.zenritec.home.model.WarningItemData
import es.zenritec.home.model.WarningItemDataAlert
import es.zenritec.home.model.WeatherDataType
import es.zenritec.home.repository.WeatherRepository
import es.zenritec.home.repository.WidgetSettings
import es.zenritec.location.LocationState
import es.zenritec.location.LocationViewModel
import es.zenritec.logic.WeatherFormatter as LogicWeatherFormatter
import es.zenritec.search.SearchActivity
import es.zenritec.search.SearchType
import es.zenritec.search.model.SearchListResult
import es.zenritec.util.ImageFolder
import es.zenritec.util.WeatherFormatter
import es.zenritec.util.WindDirectionRotator
import es.zenritec.util.getDensity
import es.zenritec.util.getDensityDpi
import es.zenritec.util.hasGpsBackgroundPermission
import es.zenritec.util.isAppEltiempo
import es.zenritec.util.isGpsEnabled
import es.zenritec.util.loadSymbolImage
import es.zenritec.util.setSnackbarAction
import es.zenritec.weatherapp.MediumWidgetCode
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.WidgetCode
import es.zenritec.widget.WeatherWorkScheduler
import es.zenritec.widget.WidgetMediumLightCode
import es.zenritec.widget.WidgetSmallLightCode
import es.zenritec.widget.WidgetUpdater
import es.zenritec.widget.data2.WidgetRepository
import es.zenritec.widget.data3.WidgetDataModel
import es.zenritec.widgetconfig.model.WidgetDataWeather
import es.zenritec.widgetconfig.viewmodel.WidgetConfigViewModel
import es.zenritec.widgetconfig.viewmodel.WidgetConfigViewModel.ViewState
import es.zenritec.warnings.repositories.WarningsRepository

import io.didomi.sdk.Didomi

import java.util.Date

/**
 * Base for the per-size configuration screens: each subclass supplies widgetSize() and
 * widgetType(), and these two numbers choose the preview layout, its pixel size, which sections
 * are hidden and, in saveWidget, which provider class gets the update broadcast.
 */
abstract class WidgetConfigActivity : AppCompatActivity() {

    /**
     * True when the widget should show the day summary instead of current conditions; kept in step
     * with the two focus switches and saved as isTodayView.
     */
    private var focusToday: Boolean = false
    /**
     * Starts true, so the first preview and the initial white-button click use the light theme; it
     * is switched by the white and black buttons and saved as backgroundColor 2 (light) or 1
     * (dark).
     */
    private var lightTheme: Boolean = true
    /**
     * Follows switch_clock and is saved as isClockEnabled; updateClockVisibility reads it to show
     * or hide the clock in the preview.
     */
    private var showClock: Boolean = true
    /**
     * Set only in onActivityResult, true when the location came from the favourites list; it
     * changes nothing but the location label sent in the save tracking event.
     */
    private var favouriteSelected = false
    private lateinit var viewModel: WidgetConfigViewModel
    /**
     * Host widget id read from the launching intent; it is written into the saved config, the
     * update broadcast and the RESULT_OK intent.
     */
    private var appWidgetId: Int = 0

    /**
     * Settings store that selectCurrentLocation reads to decide whether to turn on the
     * current-location switch by itself.
     */
    private lateinit var sharedPreferencesRepository: WidgetSettings

    /**
     * Order matters: the layout must be set before any findViewById, the cancelled result must be
     * set before any early exit, and the view model must exist before the observers and listeners
     * that use it are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        checkConsent()

        sharedPreferencesRepository = WidgetSettings(application)

        setContentView(R.layout.activity_widget_config)
        // Under the app-widget configuration contract, a cancelled result makes the host drop the
        // new widget, so leaving the screen without saving does not place it; saveWidget replaces
        // this with RESULT_OK.
        setResult(Activity.RESULT_CANCELED)

        // A missing extras bundle and a missing key both end up as INVALID_APPWIDGET_ID, which is
        // handled just below.
        appWidgetId = intent.extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        ) ?: AppWidgetManager.INVALID_APPWIDGET_ID

        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
        }

        // Shows the empty (no error, not updating) layout for the current theme so the preview
        // area is filled before any data arrives.
        loadPreview(false, false)

        // The factory is called only when the provider has no stored WidgetConfigViewModel for
        // this activity, so the repositories are wired in once and the same model survives
        // configuration changes.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return WidgetConfigViewModel(
                    FavoritesRepository.getInstance(application),
                    WeatherRepository.getInstance(application),
                    WarningsRepository.getInstance(),
                    WidgetRepository.getInstance(application),
                    WidgetSettings(application)
                ) as T
            }
        }).get(WidgetConfigViewModel::class.java)

        // Screen-view event for this screen; the trailing empty strings fill the logger's
        // remaining parameters.
        AnalyticsLogger.shared.logScreenView(this, "widget_config", "widget", "", "", "", "", "", "")

        // With no favourites the entry is disabled and shows a no-favourites message; otherwise it
        // invites a choice and its click opens the favourites search.
        viewModel.favorites.observe(this) { favoriteList ->
            if (favoriteList.isEmpty()) {
                findViewById<TextView>(R.id.textview_search_favourites).text =
                    getString(R.string.widget_no_favourites)
                findViewById<TextView>(R.id.textview_search_favourites).isEnabled = false
            } else {
                findViewById<TextView>(R.id.textview_search_favourites).text =
                    getString(R.string.widget_select_favourite_location)
                findViewById<TextView>(R.id.textview_search_favourites).isEnabled = true
            }
        }
        // Every new weather value rebuilds the whole preview through updatePreview, which inflates
        // a fresh layout first.
        viewModel.widgetData.observe(this) { weatherData ->
            updatePreview(weatherData)
        }
        viewModel.warningData.observe(this) { warningData ->
            updateWarnings(warningData)
        }

        // The save button stays disabled while the view model is loading.
        viewModel.loading.observe(this) { loading ->
            findViewById<MaterialButton>(R.id.save_config_button).isEnabled = !loading
        }

        // Maps each state to the screen: Loading shows the update layout, Error the
        // connection-error layout, Success pre-fills the controls from the stored config (which
        // may be null) and Saved finishes the placement.
        viewModel.state.observe(this, EventObserver { state ->
            when (state) {
                is ViewState.Loading -> {
                    loadPreview(false, true)
                }

                is ViewState.Error -> {
                    loadPreview(true, false)
                }

                is ViewState.Success -> {
                    applyConfig(state.widgetData)
                }

                is ViewState.Saved -> {
                    saveWidget()
                }
            }
        })

        // Starts the load whose Success state (with the stored config for this id, or null) drives
        // applyConfig.
        viewModel.loadWidgetData(appWidgetId)

        // The automatic-background switch is shown only on API level 29 and above; below that it
        // is GONE and stays unchecked, so isAutoBackground is saved as false.
        if (Build.VERSION.SDK_INT >= 29) {
            findViewById<Switch>(R.id.switch_auto_background).visibility = View.VISIBLE
        } else {
            findViewById<Switch>(R.id.switch_auto_background).visibility = View.GONE
        }

        // Widgets of type 1 have no meteorological focus options, so that whole section is hidden.
        if (widgetType() == 1) {
            findViewById<LinearLayout>(R.id.meteo_config_container).visibility = View.GONE
        }

        setupListeners()

        // performClick runs the white button's listener, which selects it, deselects the black
        // button and calls resetWidgetConfig; if the button is already selected the listener does
        // nothing.
        if (lightTheme) {
            findViewById<Button>(R.id.white_button).performClick()
        }
    }

    /**
     * Only when isAppEltiempo() is true: if Didomi t() is true, the loading screen opens only when
     * r() is also true; if t() is false, a listener is registered and the loading screen opens on
     * its first callback.
     */
    private fun checkConsent() {
        if (isAppEltiempo()) {
            if (Didomi.getInstance().t()) {
                if (Didomi.getInstance().r()) {
                    openLoadingScreen()
                }
            } else {
                // The listener removes itself before acting, so only its first callback opens the
                // loading screen.
                ConsentManager.initialize().addListener(object : io.didomi.sdk.f.d_2() {
                    override fun a(event: io.didomi.sdk.f.ad) {
                        ConsentManager.initialize().removeListener(this)
                        openLoadingScreen()
                    }
                })
            }
        }
    }

    private fun openLoadingScreen() {
        // Opens NewLoadingActivity in a new task with SINGLE_TOP, so an instance already on top of
        // that task is reused, and marks the launch with FROM_WIDGET_CONFIG so that screen can
        // tell it came from here.
        val i = Intent(this, NewLoadingActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        i.action = Intent.ACTION_VIEW
        i.putExtra("FROM_WIDGET_CONFIG", true)
        startActivity(i)
    }

    /**
     * Copies a stored config into the controls. Most settings are applied with performClick, which
     * toggles the control from its current state and runs its listener, so each click happens only
     * when the stored value differs from the starting state. A null config means nothing is stored
     * for this widget, and only the current-location default is tried.
     */
    private fun applyConfig(config: WidgetDataModel?) {
        if (config != null) {
            AnalyticsLogger.shared.logEvent(
                applicationContext,
                "click",
                "widget_config",
                "widget",
                "widget_cfg_btn"
            )
            // The field is set before the click so it is correct even if the click changes
            // nothing; the switch's change listener then sets the same value again.
            focusToday = config.isTodayView
            if (focusToday) {
                findViewById<Switch>(R.id.switch_focus_today).performClick()
            }

            // Background color 2 is light, 1 is dark
            lightTheme = config.backgroundColor == 2
            // lightTheme is already false here, but the black button's listener still runs because
            // it checks only the button's selected state, and it then reloads the preview.
            if (!lightTheme) {
                findViewById<Button>(R.id.black_button).performClick()
            }

            showClock = config.isClockEnabled
            if (!showClock) {
                findViewById<Switch>(R.id.switch_clock).performClick()
            }

            // Set directly rather than clicked because this switch has no listener; its value is
            // read only when saving and when tracking.
            if (config.isAutoBackground) {
                findViewById<Switch>(R.id.switch_auto_background).isChecked = true
            }

            // A fixed location is reloaded by its stored forecaId; a geolocated one goes through
            // the current-location checks in selectCurrentLocation.
            if (!config.isGeoLocated) {
                viewModel.loadWeatherById(config.forecaId)
            } else {
                selectCurrentLocation()
            }

            if (config.isTransparent) {
                findViewById<Switch>(R.id.switch_transparent).performClick()
            }
        } else {
            selectCurrentLocation()
        }
    }

    /**
     * The current-location switch is turned on by itself only when no customized_location value is
     * stored, background location permission is granted and GPS is on; the click runs that
     * switch's listener, which starts observeGpsState.
     */
    private fun selectCurrentLocation() {
        if (sharedPreferencesRepository.getStringPref("customized_location").isEmpty()) {
            if (hasGpsBackgroundPermission(this) && isGpsEnabled(this)) {
                findViewById<Switch>(R.id.switch_current_location).performClick()
            }
        }
    }

    /**
     * Wires every control to the fields above and the preview; it must run after setContentView
     * and after the view model is created.
     */
    private fun setupListeners() {
        // Only check events pass their id on; uncheck events are ignored.
        findViewById<MaterialButtonToggleGroup>(R.id.location_appearance_toggle_button).addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) showConfigSection(checkedId)
        }

        // Both search launches use request code 10200; onActivityResult tells them apart by the
        // SEARCH_TYPE_KEY value returned in the result.
        findViewById<TextView>(R.id.textview_search_favourites).setOnClickListener {
            val intent = Intent(this, SearchActivity::class.java)
            intent.putExtra("SEARCH_TYPE_KEY", SearchType.FAVLIST)
            startActivityForResult(intent, 10200)
        }

        findViewById<TextView>(R.id.textview_add_location).setOnClickListener {
            val intent = Intent(this, SearchActivity::class.java)
            intent.putExtra("SEARCH_TYPE_KEY", SearchType.SEARCH)
            startActivityForResult(intent, 10200)
        }

        // The two focus switches mirror each other. Checking today sets focusToday, unchecks now,
        // and now's listener then sets today to checked again; that causes no further callback
        // because the state does not change, so the loop ends after one round.
        findViewById<Switch>(R.id.switch_focus_today).setOnCheckedChangeListener { _, isChecked ->
            focusToday = isChecked
            findViewById<Switch>(R.id.switch_focus_now).isChecked = !isChecked
            updateNowTodayVisibility()
        }

        findViewById<Switch>(R.id.switch_focus_now).setOnCheckedChangeListener { _, isChecked ->
            focusToday = !isChecked
            findViewById<Switch>(R.id.switch_focus_today).isChecked = !isChecked
            updateNowTodayVisibility()
        }

        // Only the field and the preview change here; the value is stored when the config is
        // saved.
        findViewById<Switch>(R.id.switch_clock).setOnCheckedChangeListener { _, isChecked ->
            showClock = isChecked
            updateClockVisibility()
        }

        // A click handler rather than a change listener, so it runs only on user or performClick
        // clicks. Setting isChecked from code, as onActivityResult does, never triggers GPS
        // tracking.
        findViewById<Switch>(R.id.switch_current_location).setOnClickListener {
            if (!hasGpsBackgroundPermission(this)) {
                // The click has already toggled the switch on, so it is reset before the
                // permission dialog is shown.
                findViewById<Switch>(R.id.switch_current_location).isChecked = false
                PermissionDialog.newInstance(PermissionDialogType.WIDGET)
                    .show(supportFragmentManager, "")
            } else if (!isGpsEnabled(this)) {
                showGpsError()
            } else {
                // Checked: clear any searched location, start following the device location and
                // hide the favourite row. Unchecked: clear the location and fall back to the empty
                // preview.
                if (findViewById<Switch>(R.id.switch_current_location).isChecked) {
                    if (isGpsEnabled(this)) {
                        viewModel.selectedLocation = null
                        observeGpsState()
                        findViewById<LinearLayout>(R.id.linear_layout_selected_favourite).visibility =
                            View.GONE
                        findViewById<TextView>(R.id.textview_add_location).text =
                            getString(R.string.widget_search_location)
                    } else {
                        showGpsError()
                    }
                } else {
                    viewModel.selectedLocation = null
                    loadPreview(false, false)
                }
            }
        }

        // Set button listeners
        findViewById<Button>(R.id.white_button).setOnClickListener {
            // The selected-state guard makes repeat clicks on the active theme do nothing, so the
            // preview is not reloaded for no change.
            if (!it.isSelected) {
                findViewById<Button>(R.id.black_button).isSelected = false
                findViewById<Button>(R.id.white_button).isSelected = true
                lightTheme = true
                resetWidgetConfig()
            }
        }

        findViewById<Button>(R.id.black_button).setOnClickListener {
            if (!it.isSelected) {
                findViewById<Button>(R.id.white_button).isSelected = false
                findViewById<Button>(R.id.black_button).isSelected = true
                lightTheme = false
                resetWidgetConfig()
            }
        }

        // When the button is enabled the config is built and saved; the disabled branch shows a
        // snackbar saying no location is set.
        findViewById<MaterialButton>(R.id.save_config_button).setOnClickListener {
            if (!findViewById<MaterialButton>(R.id.save_config_button).isEnabled) {
                val view = findViewById<View>(R.id.view)
                val message = view.context.getString(R.string.widget_error_no_location)
                val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                snackbar.setSnackbarAction(R.string.accept) {
                    snackbar.dismiss()
                }
                snackbar.show()
            } else {
                buildAndSaveConfig()
            }
        }
    }

    /**
     * Snackbar whose action closes itself and opens the system location-source settings so the
     * user can turn GPS on.
     */
    private fun showGpsError() {
        val view = findViewById<View>(R.id.view)
        val message = view.context.getString(R.string.widget_view_gps_error)
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        snackbar.setSnackbarAction(R.string.activate_gps) {
            snackbar.dismiss()
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        snackbar.show()
    }

    /**
     * Builds the config from the fields and the switches. A geolocated widget gets an empty
     * forecaId; otherwise it takes the selected location's id, or an empty string if none is
     * selected. updatedAt starts at 0. The view model answers with a Saved state, which leads to
     * saveWidget.
     */
    private fun buildAndSaveConfig() {
        val geoLocated = findViewById<Switch>(R.id.switch_current_location).isChecked
        val config = WidgetDataModel(
            widgetId = appWidgetId,
            forecaId = if (geoLocated) "" else viewModel.selectedLocation?.id ?: "",
            widgetSize = widgetSize(),
            widgetType = widgetType(),
            backgroundColor = if (lightTheme) 2 else 1,
            updatedAt = 0L,
            isTodayView = focusToday,
            isClockEnabled = showClock,
            isGeoLocated = geoLocated,
            isAutoBackground = findViewById<Switch>(R.id.switch_auto_background).isChecked,
            isTransparent = findViewById<Switch>(R.id.switch_transparent).isChecked
        )
        viewModel.saveConfig(config)
    }

    /**
     * Finishes placement in this order: tracking, periodic work, warning data, an update broadcast
     * to the matching provider, then the OK result and finish, so the widget gets data before the
     * host takes the result.
     */
    private fun saveWidget() {
        trackSave()

        val workScheduler = WeatherWorkScheduler(WorkManager.getInstance(this))
        // Periodic work is scheduled only if none is scheduled yet.
        if (!workScheduler.isUpdateScheduled()) {
            workScheduler.schedulePeriodicUpdate()
        }

        viewModel.saveWarningData()

        // Each configuration subclass maps to its own provider class; any other subclass gets
        // WidgetCode.
        val widgetClass = when (this) {
            is WidgetConfigFourByTwoActivity -> WidgetMediumLightCode::class.java
            is WidgetConfigFourByOneActivity -> WidgetSmallLightCode::class.java
            is WidgetConfigFiveByOneActivity -> MediumWidgetCode::class.java
            else -> WidgetCode::class.java
        }
        WidgetUpdater.sendUpdateBroadcast(this, intArrayOf(appWidgetId), widgetClass)

        // The result intent must carry the widget id for the host to accept the configuration.
        Intent().apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            setResult(Activity.RESULT_OK, this)
        }
        finish()
    }

    private fun trackSave() {
        val params = buildTrackingParams()
        AnalyticsLogger.shared.logDataEvent(applicationContext, "save", params)
    }

    /**
     * Builds one semicolon-separated key:value string. For example, current location, now focus,
     * clock on, black theme, no auto background and not transparent gives
     * "widget_location_option:current_location;widget_meteo_focus:now;widget_clock_enabled:true;widget_background_option:dark;background_transparent:false".
     */
    private fun buildTrackingParams(): String {
        // The current-location switch takes priority; after that, a location picked from
        // favourites counts as favourite and anything else counts as fixed.
        val locationOption = when {
            findViewById<Switch>(R.id.switch_current_location).isChecked -> "current_location"
            favouriteSelected -> "favourite_location"
            else -> "fixed_location"
        }
        val dataOption = when {
            findViewById<Switch>(R.id.switch_focus_now).isChecked -> "now"
            else -> "today"
        }
        // Auto background takes priority over the theme buttons.
        val background = when {
            findViewById<Switch>(R.id.switch_auto_background).isChecked -> "auto"
            findViewById<Button>(R.id.black_button).isSelected -> "dark"
            else -> "light"
        }
        val showClock = findViewById<Switch>(R.id.switch_clock).isChecked
        val transparent = findViewById<Switch>(R.id.switch_transparent).isChecked
        return "widget_location_option:$locationOption;" +
            "widget_meteo_focus:$dataOption;" +
            "widget_clock_enabled:$showClock;" +
            "widget_background_option:$background;" +
            "background_transparent:$transparent"
    }

    /**
     * Used after a theme change: the empty layout for the new theme is shown at once, and
     * refreshData is expected to bring fresh data that refills it.
     */
    private fun resetWidgetConfig() {
        loadPreview(false, false)
        viewModel.refreshData()
    }

    /**
     * Does nothing unless GPS is on and background permission is granted. It then gets a
     * LocationViewModel through its own factory and reloads the weather each time a LocationFound
     * state arrives.
     */
    private fun observeGpsState() {
        if (isGpsEnabled(this@WidgetConfigActivity) &&
            hasGpsBackgroundPermission(this@WidgetConfigActivity)
        ) {
            val viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return LocationViewModel(application) as T
                }
            }).get(LocationViewModel::class.java)
            viewModel.locationLiveData.observe(this@WidgetConfigActivity) { state ->
                if (state is LocationState.LocationFound) {
                    // Inside the lambda, this is the activity, so this.viewModel is the config
                    // view model field and not the local LocationViewModel declared above.
                    this.viewModel.loadWeatherByLocation(state.location)
                }
            }
        }
    }

    /**
     * Handles the search result for request code 10200. A SearchListResult under "result" becomes
     * the selected location and its weather is loaded. The returned search type then decides
     * whether the name goes in the search row or the favourite row.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10200) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                data.extras?.getSerializable("result")?.let { result ->
                    result as SearchListResult
                    viewModel.selectedLocation = result
                    viewModel.loadWeatherById(result.id)
                    // A missing search type is treated as a plain search.
                    val searchType = data.extras?.getSerializable("SEARCH_TYPE_KEY")
                        ?: SearchType.SEARCH
                    if (searchType == SearchType.SEARCH) {
                        findViewById<TextView>(R.id.textview_add_location).text = result.name
                        findViewById<LinearLayout>(R.id.linear_layout_selected_favourite).visibility =
                            View.GONE
                        favouriteSelected = false
                    } else {
                        findViewById<TextView>(R.id.textview_add_location).text =
                            getString(R.string.widget_search_location)
                        findViewById<TextView>(R.id.textview_selected_favourite).text = result.name
                        findViewById<LinearLayout>(R.id.linear_layout_selected_favourite).visibility =
                            View.VISIBLE
                        favouriteSelected = true
                    }
                    // Setting isChecked from code does not call the switch's click handler, so
                    // this turns off current location without running any GPS logic.
                    findViewById<Switch>(R.id.switch_current_location).isChecked = false
                }
            }
        }
    }

    /**
     * Picks a layout from the update flag, widget type, size, theme and error, then inflates it
     * into the preview container at a fixed size. Examples: isUpdate with the dark theme gives
     * widget_dark_update whatever the type; type 2, size 5, dark, no error gives widget52_dark;
     * type 1, size 4, light, error gives widget41_light_connection_error; an unknown type gives
     * widget52_light.
     */
    private fun loadPreview(error: Boolean, isUpdate: Boolean) {
        val layoutId = if (isUpdate) {
            if (lightTheme) R.layout.widget_light_update else R.layout.widget_dark_update
        } else {
            when (widgetType()) {
                1 -> {
                    if (widgetSize() == 4) {
                        when {
                            !lightTheme -> if (error) R.layout.widget41_dark_connection_error else R.layout.widget41_dark
                            error -> R.layout.widget41_light_connection_error
                            else -> R.layout.widget41_light
                        }
                    } else {
                        when {
                            !lightTheme -> if (error) R.layout.widget41_dark_connection_error else R.layout.widget51_dark
                            error -> R.layout.widget41_light_connection_error
                            else -> R.layout.widget51_light
                        }
                    }
                }
                2 -> {
                    if (widgetSize() == 5) {
                        when {
                            lightTheme -> if (error) R.layout.widget42_light_connection_error else R.layout.widget52_light
                            !error -> R.layout.widget52_dark
                            else -> R.layout.widget42_dark_connection_error
                        }
                    } else {
                        when {
                            lightTheme -> if (error) R.layout.widget42_light_connection_error else R.layout.widget42_light
                            !error -> R.layout.widget42_dark
                            else -> R.layout.widget42_dark_connection_error
                        }
                    }
                }
                else -> {
                    R.layout.widget52_light
                }
            }
        }
        // Passing the container as root without attaching gives the inflated view LayoutParams of
        // the container's type, so view.layoutParams below is not null.
        val view =
            layoutInflater.inflate(
                layoutId,
                findViewById(R.id.linear_layout_widget_preview_container),
                false
            )
        // Preview size in dp, scaled by the screen density
        val density = getDensity(this)
        // At density 2.0, a type 2 widget of size 4 becomes 197 × 2 = 394 px high and 268 × 2 =
        // 536 px wide; any other type is 90 dp high and any other size 335 dp wide. toInt drops
        // fractions, so 90 × 2.625 = 236.25 becomes 236.
        val height = ((if (widgetType() == 2) 197 else 90) * density).toInt()
        val width = (if (widgetSize() == 4) 268 else 335) * density

        val layoutParams = view.layoutParams
        layoutParams.height = height
        layoutParams.width = width.toInt()

        // The container holds one preview at a time, so the old one is removed before the new one
        // is added.
        findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).removeAllViews()
        findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).addView(view)
    }

    /**
     * Reloads the favourites on every resume, so the favourites entry stays current after coming
     * back from search or other screens.
     */
    override fun onPostResume() {
        super.onPostResume()
        viewModel.loadFavoriteList()
    }

    /**
     * The appearance button shows the appearance section; any other checked id shows the location
     * section.
     */
    private fun showConfigSection(group: Int) {
        if (group == findViewById<MaterialButton>(R.id.appearance_button).id) {
            findViewById<View>(R.id.location_config_layout).visibility = View.GONE
            findViewById<View>(R.id.appearance_config_layout).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.location_config_layout).visibility = View.VISIBLE
            findViewById<View>(R.id.appearance_config_layout).visibility = View.GONE
        }
    }

    /**
     * The preview layouts do not all contain every view, so each lookup uses ?. and views that are
     * missing are skipped. focusToday hides the three now containers and shows the two today ones;
     * otherwise it does the reverse.
     */
    private fun updateNowTodayVisibility() {
        if (focusToday) {
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<View>(R.id.now_container)?.visibility =
                View.GONE
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<View>(R.id.now_info_container)?.visibility =
                View.GONE
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<View>(R.id.now_top_container)?.visibility =
                View.GONE

            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<View>(R.id.today_container)?.visibility =
                View.VISIBLE
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<View>(R.id.today_top_container)?.visibility =
                View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<View>(R.id.now_container)?.visibility =
                View.VISIBLE
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<View>(R.id.now_info_container)?.visibility =
                View.VISIBLE
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<View>(R.id.now_top_container)?.visibility =
                View.VISIBLE

            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<View>(R.id.today_container)?.visibility =
                View.GONE
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<View>(R.id.today_top_container)?.visibility =
                View.GONE
        }
    }

    /**
     * Shows or hides the preview clock if the current layout has one.
     */
    private fun updateClockVisibility() {
        if (showClock) {
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<View>(R.id.widget_clock)?.visibility =
                View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<View>(R.id.widget_clock)?.visibility =
                View.GONE
        }
    }

    /**
     * Rebuilds the preview from scratch: it inflates the empty layout, applies the focus and clock
     * visibility, then fills the same values into the now and today variants of each field. With
     * null data, or data without todayData, only the empty layout remains apart from any day
     * blocks below.
     */
    private fun updatePreview(weatherData: WidgetDataWeather?) {
        loadPreview(false, false)
        val sharedPreferences =
            getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE)
        updateNowTodayVisibility()
        updateClockVisibility()
        weatherData?.todayData?.let { todayData ->
            val poiNameTextView: TextView? =
                findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById(
                    R.id.text_view_widget_poi_name
                )
            poiNameTextView?.text = weatherData.poiName

            // A missing current block is shown as a formatted 0.0 temperature.
            val currentTemperatureValue =
                WeatherFormatter.formatTemperature(
                    sharedPreferences,
                    weatherData.currentData?.temperature ?: 0.0f
                )
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_current_temp)?.text =
                currentTemperatureValue
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_now_temp)?.text =
                currentTemperatureValue

            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_today_now_temp)?.text =
                currentTemperatureValue
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_now_temp)?.text =
                currentTemperatureValue

            val currentTemperatureFeelsLikeValue = WeatherFormatter.formatTemperature(
                sharedPreferences,
                weatherData.currentData?.feelsLike?.toFloat() ?: 0.0f
            )
            // The strings are compared after formatting, so two values that format to the same
            // text hide the feels-like row.
            if (currentTemperatureFeelsLikeValue != currentTemperatureValue) {
                findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(
                    R.id.text_view_now_sens_value
                )?.text = currentTemperatureFeelsLikeValue

                findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(
                    R.id.text_view_today_now_sens_value
                )?.text = currentTemperatureFeelsLikeValue

                findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<LinearLayout>(
                    R.id.sens_data_now_container
                )?.visibility = View.VISIBLE

                findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<LinearLayout>(
                    R.id.sens_data_today_container
                )?.visibility = View.VISIBLE
            } else {
                // For size 5 the row is removed and its space collapses; for other sizes it is
                // only hidden and keeps its space in the layout.
                val visibility = if (widgetSize() == 5) View.GONE else View.INVISIBLE
                findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<LinearLayout>(
                    R.id.sens_data_now_container
                )?.visibility = visibility

                findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<LinearLayout>(
                    R.id.sens_data_today_container
                )?.visibility = visibility
            }
            val maxTempValue =
                WeatherFormatter.formatTemperature(
                    sharedPreferences,
                    todayData.maxTemperature
                )
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_max_value)?.text =
                maxTempValue
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_now_today_info_max_value)?.text =
                maxTempValue
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_today_today_max_value)?.text =
                maxTempValue

            val minTempValue =
                WeatherFormatter.formatTemperature(
                    sharedPreferences,
                    todayData.minTemperature
                )
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_min_value)?.text =
                minTempValue
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_now_today_info_min_value)?.text =
                minTempValue
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_today_today_min_value)?.text =
                minTempValue

            // The current symbol is used when present; otherwise the day symbol. The image path is
            // the density folder followed by the symbol and .png.
            val symbol = weatherData.currentData?.symbol ?: todayData.symbol
            val symbolPath = ImageFolder.SYMBOLS.getDensityPath(getDensityDpi(this)) + symbol + ".png"
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<ImageView>(R.id.image_view_now)?.let {
                loadSymbolImage(this, symbolPath, it)
            }
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<ImageView>(R.id.image_view_today_now)?.let {
                loadSymbolImage(this, symbolPath, it)
            }

            // toInt drops any fraction of a floating value, so a probability of 37.8 is shown as
            // 37%.
            val precipitationValue = (todayData.rainProb).toInt().toString() + "%"
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_precip_value)?.text =
                precipitationValue

            // A missing current block shows 0%.
            val currentDataPrecipitationValue =
                (weatherData.currentData?.rainProb?.toInt() ?: 0).toString() + "%"

            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_now_precip_value)?.text =
                currentDataPrecipitationValue
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_today_now_precip_value)?.text =
                currentDataPrecipitationValue

            // The precipitation amount is shown only when current data exists and its point type
            // is known and is not CURRENT; in every other case the rows are made invisible but
            // keep their space.
            if (weatherData.currentData != null && weatherData.currentPointType != null &&
                weatherData.currentPointType != WeatherDataType.CURRENT
            ) {
                val currentDataPrecipitationQuantityValue =
                    WeatherFormatter.formatPrecipitation(weatherData.currentData?.precipitation ?: "0.0")

                findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_now_quantity_value)?.text =
                    currentDataPrecipitationQuantityValue

                findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<LinearLayout>(R.id.now_precipitation_info)?.visibility =
                    View.VISIBLE

                findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<LinearLayout>(R.id.today_precipitation_info)?.visibility =
                    View.VISIBLE
            } else {
                val visibility = View.INVISIBLE
                findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<LinearLayout>(R.id.now_precipitation_info)?.visibility =
                    visibility

                findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<LinearLayout>(R.id.today_precipitation_info)?.visibility =
                    visibility
            }
            val windValue =
                WeatherFormatter.convertWindSpeed(sharedPreferences, todayData.wind)
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_wind_value)?.text =
                windValue
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_now_today_info_wind_value)?.text =
                windValue
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_today_today_wind_value)?.text =
                windValue
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_now_wind_value)?.text =
                WeatherFormatter.convertWindSpeed(sharedPreferences, weatherData.currentData?.wind)
            // Units
            val windSpeedUnit = WeatherFormatter.getWindSpeedUnit(sharedPreferences).trim()
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_wind_value_units)?.text =
                windSpeedUnit
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_today_wind_value_units)?.text =
                windSpeedUnit
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_now_wind_value_units)?.text =
                windSpeedUnit

            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_now_now_wind_value_units)?.text =
                windSpeedUnit

            // A rotated arrow is drawn only when the current wind text is not empty and does not
            // start with "0", so both "0" and "0.5" get the still-air icon; the icon is also used
            // when the arrow drawable cannot be loaded.
            if (weatherData.currentData != null && weatherData.currentData!!.wind.isNotEmpty() && !weatherData.currentData!!.wind.startsWith(
                    "0"
                )
            ) {
                val originalDrawable =
                    ContextCompat.getDrawable(applicationContext, R.drawable.widget_wind_icon)
                if (originalDrawable != null) {
                    findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<ImageView?>(
                        R.id.nowWindIconDir
                    )?.setImageBitmap(
                        WindDirectionRotator.rotateDrawableToBitmap(
                            originalDrawable,
                            weatherData.currentData!!.windDirection
                        )
                    )
                } else {
                    findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<ImageView>(
                        R.id.nowWindIconDir
                    )
                        ?.setImageDrawable(
                            ContextCompat.getDrawable(
                                applicationContext,
                                R.drawable.ic_wind_0
                            )
                        )
                }
            } else {
                findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<ImageView>(
                    R.id.nowWindIconDir
                )
                    ?.setImageDrawable(
                        ContextCompat.getDrawable(
                            applicationContext,
                            R.drawable.ic_wind_0
                        )
                    )
            }

            // Same rule as above for the day's wind, applied to both today arrow views with the
            // same direction.
            if (todayData.wind.isNotEmpty() && !todayData.wind.startsWith("0")) {
                val originalDrawable =
                    ContextCompat.getDrawable(applicationContext, R.drawable.widget_wind_icon)
                if (originalDrawable != null) {
                    findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<ImageView>(
                        R.id.todayWindIconDir
                    )
                        ?.setImageBitmap(
                            WindDirectionRotator.rotateDrawableToBitmap(
                                originalDrawable,
                                todayData.windDirection
                            )
                        )

                    findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<ImageView>(
                        R.id.todayTodayWindIconDir
                    )
                        ?.setImageBitmap(
                            WindDirectionRotator.rotateDrawableToBitmap(
                                originalDrawable,
                                todayData.windDirection
                            )
                        )
                } else {
                    val windIconPath = ContextCompat.getDrawable(
                        applicationContext, R.drawable.ic_wind_0
                    )
                    findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<ImageView>(
                        R.id.todayWindIconDir
                    )?.setImageDrawable(windIconPath)

                    findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<ImageView>(
                        R.id.todayTodayWindIconDir
                    )?.setImageDrawable(windIconPath)
                }
            } else {
                val windIconPath = ContextCompat.getDrawable(
                    applicationContext, R.drawable.ic_wind_0
                )
                findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<ImageView>(
                    R.id.todayWindIconDir
                )?.setImageDrawable(windIconPath)

                findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<ImageView>(
                    R.id.todayTodayWindIconDir
                )?.setImageDrawable(windIconPath)
            }

            // Only the first word (the amount) of the formatted precipitation is shown
            val precipitationInfoText =
                LogicWeatherFormatter.getInstance().buildPrecipitation(
                    todayData.precipitation, todayData.snow, true
                ).second.split(" ")[0]

            // For example, a built text of "2.5 mm" would show as "2.5".
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_now_today_info_rain_value)?.text =
                precipitationInfoText

            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_today_today_rain_value)?.text =
                precipitationInfoText

            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_today_today_dawn_value)?.text =
                todayData.sunriseTime

            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_today_today_sunset_value)?.text =
                todayData.sunsetTime
        }

        // Each later day block is filled only when its data exists; a missing date falls back to
        // the current time before the day name is formatted, and capitalize() upper-cases the
        // first letter.
        weatherData?.tomorrowData?.let {
            val date = weatherData.tomorrowDate ?: Date()
            val tomorrowDate =
                WeatherFormatter.formatDayName(
                    date,
                    weatherData.timeZone,
                    applicationContext.resources.getString(R.string.locale)
                ).capitalize()
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_tomorrow)?.text =
                tomorrowDate
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_now_tomorrow)?.text =
                tomorrowDate
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_today_tomorrow)?.text =
                tomorrowDate
            val tomorrowSymbolPath =
                ImageFolder.SYMBOLS.getDensityPath(getDensityDpi(this)) + it.symbol + ".png"
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<ImageView>(R.id.image_view_tomorrow)
                ?.let { iv ->
                    loadSymbolImage(this, tomorrowSymbolPath, iv)
                }
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<ImageView>(R.id.image_view_today_tomorrow)
                ?.let { iv ->
                    loadSymbolImage(this, tomorrowSymbolPath, iv)
                }
            val maxTomorrowTempValue =
                WeatherFormatter.formatTemperature(
                    sharedPreferences,
                    it.maxTemperature
                )
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_tomorrow_max_value)?.text =
                maxTomorrowTempValue
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_now_tomorrow_max_value)?.text =
                maxTomorrowTempValue
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_today_tomorrow_max_value)?.text =
                maxTomorrowTempValue
            val minTomorrowTempValue =
                WeatherFormatter.formatTemperature(
                    sharedPreferences,
                    it.minTemperature
                )
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_tomorrow_min_value)?.text =
                minTomorrowTempValue
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_now_tomorrow_min_value)?.text =
                minTomorrowTempValue
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_today_tomorrow_min_value)?.text =
                minTomorrowTempValue
        }

        weatherData?.dayAfterTomorrowData?.let {
            val date = weatherData.dayAfterTomorrowDate ?: Date()
            val dayAfterTomorrowDate =
                WeatherFormatter.formatDayName(
                    date,
                    weatherData.timeZone,
                    applicationContext.resources.getString(R.string.locale)
                ).capitalize()
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_past_tomorrow)?.text =
                dayAfterTomorrowDate
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_now_past_tomorrow)?.text =
                dayAfterTomorrowDate
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.image_view_today_past_tomorrow_title)?.text =
                dayAfterTomorrowDate
            val dayAfterTomorrowSymbolPath =
                ImageFolder.SYMBOLS.getDensityPath(getDensityDpi(this)) + it.symbol + ".png"
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<ImageView>(R.id.image_view_past_tomorrow)
                ?.let { iv ->
                    loadSymbolImage(this, dayAfterTomorrowSymbolPath, iv)
                }
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<ImageView>(R.id.image_view_today_past_tomorrow)
                ?.let { iv ->
                    loadSymbolImage(this, dayAfterTomorrowSymbolPath, iv)
                }
            val maxDayAfterTomorrowTempValue =
                WeatherFormatter.formatTemperature(
                    sharedPreferences,
                    it.maxTemperature
                )
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_past_tomorrow_max_value)?.text =
                maxDayAfterTomorrowTempValue
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_now_past_tomorrow_max_value)?.text =
                maxDayAfterTomorrowTempValue
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_today_past_tomorrow_max_value)?.text =
                maxDayAfterTomorrowTempValue
            val minDayAfterTomorrowTempValue =
                WeatherFormatter.formatTemperature(
                    sharedPreferences,
                    it.minTemperature
                )
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_past_tomorrow_min_value)?.text =
                minDayAfterTomorrowTempValue
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_now_past_tomorrow_min_value)?.text =
                minDayAfterTomorrowTempValue
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_today_past_tomorrow_min_value)?.text =
                minDayAfterTomorrowTempValue
        }

        // The title is computed only if the layout has that view, so layouts without the fourth
        // day skip the formatting.
        weatherData?.twoDaysAfterTomorrowData?.let {
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.image_view_today_next_past_tomorrow_title)
                ?.let { tv ->
                    val date = weatherData.twoDaysAfterTomorrowDate ?: Date()
                    tv.text = WeatherFormatter.formatDayName(
                        date,
                        weatherData.timeZone,
                        applicationContext.resources.getString(R.string.locale)
                    ).capitalize()
                }
            val twoDaysAfterTomorrowSymbolPath =
                ImageFolder.SYMBOLS.getDensityPath(getDensityDpi(this)) + it.symbol + ".png"
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<ImageView>(R.id.image_view_today_next_past_tomorrow)
                ?.let { iv ->
                    loadSymbolImage(this, twoDaysAfterTomorrowSymbolPath, iv)
                }

            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_today_next_past_tomorrow_max_value)
                ?.let { tv ->
                    tv.text =
                        WeatherFormatter.formatTemperature(
                            sharedPreferences,
                            it.maxTemperature
                        )
                }
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_today_next_past_tomorrow_min_value)
                ?.let { tv ->
                    tv.text =
                        WeatherFormatter.formatTemperature(
                            sharedPreferences,
                            it.minTemperature
                        )
                }
        }
    }

    /**
     * Shows the warning count and a background chosen by alert level. LOW, MEDIUM and HIGH each
     * have their own drawable, and any other level uses the plain border. Null data shows the
     * plain border with a count of 0.
     */
    private fun updateWarnings(warningData: WarningItemData?) {
        var background: Drawable? = null
        var countText = "0"
        if (warningData != null) {
            background = when (warningData.alertStationColor) {
                WarningItemDataAlert.LOW -> ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.low_left_rounded_border_background
                )
                WarningItemDataAlert.MEDIUM -> ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.medium_left_rounded_border_background
                )
                WarningItemDataAlert.HIGH -> ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.high_left_rounded_border_background
                )
                else -> ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.left_rounded_border_background
                )
            }

            countText = warningData.count.toString()
        } else {
            background = ContextCompat.getDrawable(
                applicationContext, R.drawable.left_rounded_border_background
            )
        }

        // getDrawable can return null, and in that case the existing background is left as it is.
        if (background != null) {
            findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<ImageView>(
                R.id.warning_counter_container
            )?.setImageDrawable(background)
        }
        findViewById<LinearLayout>(R.id.linear_layout_widget_preview_container).findViewById<TextView>(R.id.text_view_warnings_count)?.text =
            countText
    }

    /**
     * Width of the widget in cells; the code checks for 4 and 5, and any other value is treated
     * like 5 where sizes are compared with 4.
     */
    protected abstract fun widgetSize(): Int
    /**
     * Widget type; the code handles 1 and 2, type 1 hides the meteorological section, and any
     * other type gets the widget52_light preview and the 90 dp height.
     */
    protected abstract fun widgetType(): Int
}
