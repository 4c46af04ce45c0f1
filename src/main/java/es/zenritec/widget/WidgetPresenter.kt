/*
 * Refreshes and reads the cached weather shown by home-screen widgets, with one WidgetDB row per
 * widget id as the only shared state. The refresh path starts at getWidgetDataList, which sends
 * each widget to the geolocated or the manual update. That update fetches current conditions, days
 * when callDays is set, and warnings, writes the results into the row, then redraws every widget.
 * The read path, getWidgetData and getWidgetConfig, rebuilds display models from the row, decoding
 * its Gson JSON and hiding data that is an hour old or older. Both read methods schedule the
 * periodic update, and the unique work is cancelled once no rows remain.
 */
package es.zenritec.widget

import android.content.Context
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import es.zenritec.core.data.model.DiadDataType
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.extensions.toJson2
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.DayHeightDomain
import es.zenritec.core.domain.model.DayInfo
import es.zenritec.core.domain.model.Warning
import es.zenritec.coretemp.domain.helper.LocationProvider
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract
import es.zenritec.coretemp.domain.model.CurrentWidgetDataType
import es.zenritec.storage.data.api.ConfigurationApi
import es.zenritec.storage.data.dao.WidgetDataDao
import es.zenritec.storage.data.mapper.ConfigurationEntityMapper
import es.zenritec.storage.data.model.WidgetDB
import es.zenritec.warnings.domain.GetWarningDetailUseCase
import es.zenritec.weather.domain.interactor.GetDaysUseCase
import es.zenritec.weatherapp.presentation.mapper.CurrentWeatherWidgetDisplayMapper
import es.zenritec.weatherapp.presentation.mapper.DaysWidgetDisplayMapper
import es.zenritec.weatherapp.presentation.mapper.WarningWidgetWeatherDisplayMapper
import es.zenritec.weatherapp.presentation.model.CurrentWidgetWeatherDisplayModel
import es.zenritec.weatherapp.presentation.model.DayWidgetWeatherDisplayModel
import es.zenritec.weatherapp.presentation.model.WarningWidgetWeatherDisplayModel
import es.zenritec.weatherapp.presentation.model.WidgetConfigDisplayModel
import es.zenritec.weatherapp.presentation.model.WidgetDisplayModel
import es.zenritec.weatherapp.presentation.view.widget.WidgetHelper
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import timber.log.Timber

/**
 * Holds no widget state itself: everything a widget shows lives in its row, which the update
 * methods write and the read methods decode.
 */
class WidgetPresenter @Inject constructor(
    val widgetDataDao: WidgetDataDao,
    val locationProvider: LocationProvider,
    private val currentWeatherMapper: CurrentWeatherWidgetDisplayMapper,
    private val daysMapper: DaysWidgetDisplayMapper,
    val workManager: WidgetWorkManager,
    private val getCurrentConditionsUseCase: GetCurrentConditionUseCaseContract,
    private val configurationApi: ConfigurationApi,
    configurationEntityMapper: ConfigurationEntityMapper,
    private val getDaysUseCase: GetDaysUseCase,
    private val getWarningDetailUseCase: GetWarningDetailUseCase,
    private val warningWidgetWeatherDisplayMapper: WarningWidgetWeatherDisplayMapper,
    private val gson: Gson
) {

    /**
     * The row is deleted before getAll is checked, so the check sees only the remaining widgets.
     * Removing the last widget cancels the unique work under the same name that getWidgetDataList
     * cancels.
     */
    suspend fun deleteAction(widget: Int) {
        widgetDataDao.deleteById(widget)
        // no widgets left: stop the periodic update work
        if (widgetDataDao.getAll().isEmpty()) {
            Timber.tag("WidgetWorkManager").d("cancelling work updateWidgetWeatherDataWorker")
            workManager.workManager.cancelUniqueWork("updateWidgetWeatherDataWorker")
        }
    }

    /**
     * On success the warnings are summarised and written to the row's four warning columns. On any
     * other response the summary of an empty list is written, so earlier warnings are cleared
     * rather than kept. Exceptions are not caught here; updateWarningsFromConfig catches them.
     */
    suspend fun getWarning(id: Int, lat: String, lon: String) {
        val response = getWarningDetailUseCase.warningsRepository.getWidgetWarningsLatLong(lat, lon)
        if (response is DataResponse.SuccessResponse<*>) {
            // A payload that is not a list, or a list with no Warning items, is summarised the
            // same as no warnings.
            warningWidgetWeatherDisplayMapper.map((response.data as? List<*>).orEmpty().filterIsInstance<Warning>()).run {
                widgetDataDao.updateSchedule(
                    widgetId = id,
                    warningSeverity = warningSeverity,
                    warningDate = warningDate,
                    warningsTypeCount = warningsTypeCount,
                    warningsCount = warningsCount
                )
            }
        } else {
            warningWidgetWeatherDisplayMapper.map(listOf()).run {
                widgetDataDao.updateSchedule(
                    widgetId = id,
                    warningSeverity = warningSeverity,
                    warningDate = warningDate,
                    warningsTypeCount = warningsTypeCount,
                    warningsCount = warningsCount
                )
            }
            Timber.tag("widget").d("no warnings, $response")
        }
    }

    /**
     * The periodic update is scheduled on every call, even when no row exists for the id and null
     * is returned.
     */
    suspend fun getWidgetConfig(widgetId: Int): WidgetConfigDisplayModel? {
        workManager.schedulePeriodicUpdate()
        return widgetDataDao.findById(widgetId)?.run {
            WidgetConfigDisplayModel(
                widgetId,
                width,
                height,
                lastUpdated,
                isTodayView,
                isClockEnabled,
                isGeoLocated,
                isTransparent
            )
        }
    }

    /**
     * Returns null when the id has no row or when anything throws, for example malformed JSON.
     * Otherwise it returns the settings paired with a display model, or with null when the data is
     * stale or incomplete.
     */
    suspend fun getWidgetData(
        widgetId: Int,
        expanded: Boolean
    ): Pair<WidgetConfigDisplayModel, WidgetDisplayModel?>? {
        workManager.schedulePeriodicUpdate()
        return try {
            val config = widgetDataDao.findById(widgetId) ?: return null
            val current: CurrentWidgetWeatherDisplayModel? = config.currentData?.let {
                // A null currentData leaves current null, which later yields Pair(settings, null)
                // rather than an error.
                gson.fromJson(it, CurrentWidgetWeatherDisplayModel::class.java)
            }
            // Built from the stored columns whether or not any warning exists, so the display
            // model always carries a warning summary.
            val warning = WarningWidgetWeatherDisplayModel(
                warningDate = config.warningDate,
                warningsCount = config.warningsCount,
                warningSeverity = config.warningSeverity,
                warningsTypeCount = config.warningsTypeCount
            )
            // Days are parsed only for the expanded layout. A collapsed widget never reads
            // daysData.
            val days: List<DayWidgetWeatherDisplayModel>? = if (expanded && config.daysData != null) {
                // The anonymous subclass keeps the generic element type, so Gson builds
                // DayWidgetWeatherDisplayModel items instead of generic maps.
                val typeToken = object :
                    TypeToken<List<DayWidgetWeatherDisplayModel>>() {}.type
                gson.fromJson(config.daysData, typeToken)
            } else null

            val settings = WidgetConfigDisplayModel(
                config.widgetId,
                config.width,
                config.height,
                config.lastUpdated,
                config.isTodayView,
                config.isClockEnabled,
                config.isGeoLocated,
                config.isTransparent
            )

            val calendar = Calendar.getInstance()
            val nowTime = calendar.timeInMillis
            // A lastUpdated of 0 skips the age check entirely, so such a row is judged only by
            // whether its data is present.
            if (config.lastUpdated != 0L) {
                // Example: lastUpdated at 10:00:00.000 and now 11:00:00.000 gives 3,600,000 ms,
                // which equals the limit, so the data is hidden. One millisecond earlier it is
                // still shown.
                val difference = nowTime - config.lastUpdated
                // stored data older than one hour is not shown
                if (difference >= 3600000) {
                    return Pair(settings, null)
                }
            }
            // A collapsed widget needs only current data, while an expanded one also needs at
            // least one parsed day. With fewer than four days, getOrNull leaves the missing later
            // slots null instead of throwing.
            if (current != null && ((expanded && !days.isNullOrEmpty()) || !expanded)) {
                val result = WidgetDisplayModel(
                    config.rensavelId,
                    config.latitude,
                    config.longitude,
                    warning,
                    current,
                    days?.getOrNull(0),
                    days?.getOrNull(1),
                    days?.getOrNull(2),
                    days?.getOrNull(3)
                )
                Pair(settings, result)

            } else Pair(settings, null)
        } catch (e: Exception) {
            val crashlytics = Firebase.crashlytics
            crashlytics.log("Error getting gson data")
            crashlytics.recordException(e)
            null
        }
    }

    /**
     * An id of 0 refreshes every stored row, and any other id refreshes only that row. An id with
     * no row does nothing. Each update method catches its own errors, so one failing widget does
     * not stop the loop; this catch covers DAO failures.
     */
    suspend fun getWidgetDataList(widget: Int, context: Context) {
        try {
            val crashlytics = Firebase.crashlytics
            crashlytics.log("getWidgetDataList")
            if (widget == 0) {
                val list = widgetDataDao.getAll()
                if (list.isEmpty()) {
                    Timber.tag("WidgetWorkManager").d("cancelling work updateWidgetWeatherDataWorker")
                    workManager.workManager.cancelUniqueWork("updateWidgetWeatherDataWorker")
                }
                // Each widget triggers its own WidgetHelper.updateAllWidgets call, so with n rows
                // every widget is redrawn n times.
                for (config in list) {
                    if (config.isGeoLocated) {
                        updateGeolocatedWidget(config, context)
                    } else {
                        updateManualLocatedWidget(config, context)
                    }
                }
            } else {
                val config = widgetDataDao.findById(widget)
                if (config != null) {
                    if (config.isGeoLocated) {
                        updateGeolocatedWidget(config, context)
                    } else {
                        updateManualLocatedWidget(config, context)
                    }
                }
            }
        } catch (e: Exception) {
            val crashlytics = Firebase.crashlytics
            crashlytics.log("getWidgetDataList error")
            crashlytics.recordException(e)
        }
    }

    suspend fun saveCurrentWidgetData(widgetId: Int, data: CurrentWidgetDataType, lat: String, lon: String) {
        // Nothing is written without a temperature. The old JSON and lastUpdated are kept, so the
        // one-hour check in getWidgetData later hides the stale data.
        if (data.current.temperatureData.temperature.isNotNull()) {
            val result = currentWeatherMapper.map(data).toJson2()
            val calendar = Calendar.getInstance()
            val nowTime = calendar.timeInMillis
            // Stores the returned poiId as rensavelId and the given coordinates as the row's
            // location. Manual updates later read these back as their point id and warning
            // coordinates.
            widgetDataDao.updateWidget(
                widgetId = widgetId,
                rensavelId = data.poiId,
                data = result,
                lat = lat,
                lng = lon,
                lastUpdated = nowTime
            )
        }
    }

    /**
     * Asks for days, hours and moon data alongside current conditions. A failed response or an
     * unexpected payload is only logged, and the row keeps its previous data. Coordinates are
     * stored through Double.toString, so 40.4168 becomes "40.4168".
     */
    suspend fun updateCurrentByCoordinates(widgetId: Int, lat: Double, lon: Double, settings: ConfigurationSettings) {
        val needs = listOf(DiadDataType.DAYS, DiadDataType.HOURS, DiadDataType.MOON)
        val response = getCurrentConditionsUseCase.getConditionByCoordinates(lat, lon, settings, needs)
        val data = (response as? DataResponse.SuccessResponse<*>)?.data as? CurrentWidgetDataType
        if (data != null) {
            saveCurrentWidgetData(widgetId, data, lat.toString(), lon.toString())
        } else {
            Timber.tag("widget").d("no current data, $response")
        }
    }

    /**
     * Stores the coordinates returned for the point, not the ones already in the row.
     */
    suspend fun updateCurrentById(widgetId: Int, poiId: String, settings: ConfigurationSettings) {
        val needs = listOf(DiadDataType.DAYS, DiadDataType.HOURS, DiadDataType.MOON)
        val response = getCurrentConditionsUseCase.fetchConditionWithSettings(poiId, settings, needs)
        val data = (response as? DataResponse.SuccessResponse<*>)?.data as? CurrentWidgetDataType
        if (data != null) {
            saveCurrentWidgetData(widgetId, data, data.poiLatitude, data.poiLongitude)
        } else {
            Timber.tag("widget").d("no current data, $response")
        }
    }

    /**
     * Only today plus the next three days are serialised, so later entries never reach the stored
     * JSON.
     */
    suspend fun updateDaysWidgetData(widgetId: Int, day: ArrayList<DayInfo>) {
        // Requires at least four entries and a maximum on the first one (a day has no current
        // temperature). Otherwise the stored days and their update time stay unchanged. The
        // widget shows the first four days, today first, as the configuration's preview does.
        if (day.size > 3) {
            if (day.first().temperature?.maxTemperature.isNotNull()) {
                val days = day
                val result = daysMapper.mapList(days.take(4))
                widgetDataDao.updateUpdateTime(widgetId, result.toJson2(), Calendar.getInstance().timeInMillis)
            }
        }
    }

    /**
     * The payload must be a DayHeightDomain, and only DayInfo entries are kept. Lists of three or
     * fewer entries are dropped here, and failures are only logged.
     */
    suspend fun updateDayByCoordinates(widgetId: Int, lat: Double, lon: Double, settings: ConfigurationSettings) {
        val response = getDaysUseCase.daysRepositoryContract.fetchDaysByCoordinates(lat, lon, settings)
        if (response is DataResponse.SuccessResponse<*>) {
            val day = ArrayList((response.data as? DayHeightDomain)?.day.orEmpty().filterIsInstance<DayInfo>())
            if (day.size > 3) {
                updateDaysWidgetData(widgetId, day)
            }
        } else {
            Timber.tag("widget").d("no day data, $response")
        }
    }

    /**
     * Same flow as updateDayByCoordinates, but the days are requested by point id.
     */
    suspend fun updateDayById(widgetId: Int, poiId: String, settings: ConfigurationSettings) {
        val response = getDaysUseCase.daysRepositoryContract.fetchDays(poiId, settings)
        if (response is DataResponse.SuccessResponse<*>) {
            val day = ArrayList((response.data as? DayHeightDomain)?.day.orEmpty().filterIsInstance<DayInfo>())
            if (day.size > 3) {
                updateDaysWidgetData(widgetId, day)
            }
        } else {
            Timber.tag("widget").d("no day data, $response")
        }
    }

    /**
     * Order: load settings, get the location, fetch current data, fetch days when callDays is set,
     * fetch warnings, then redraw. If the location is missing or is not a Pair of Doubles, every
     * fetch is skipped, but widgets are still redrawn from their previous rows. An exception
     * before the redraw skips it.
     */
    suspend fun updateGeolocatedWidget(config: WidgetDB, context: Context) {
        try {
            val configuration = ConfigurationEntityMapper.toConfigurationSettings(configurationApi.preferencesHelper.getConfiguration())
            val location = locationProvider.getCurrentLocation()
            // The location payload is expected as a Pair whose first element is the latitude and
            // whose second is the longitude.
            val coordinates = (location as? DataResponse.SuccessResponse<*>)?.data as? Pair<*, *>
            val lat = coordinates?.first as? Double
            val lon = coordinates?.second as? Double
            if (lat != null && lon != null) {
                updateCurrentByCoordinates(config.widgetId, lat, lon, configuration)
                if (config.callDays) {
                    updateDayByCoordinates(config.widgetId, lat, lon, configuration)
                }
                updateWarningsFromConfig(config, lat.toString(), lon.toString())
            }
            WidgetHelper.updateAllWidgets(context)
        } catch (e: Exception) {
            val crashlytics = Firebase.crashlytics
            crashlytics.log("updateGeolocatedWidget error")
            crashlytics.recordException(e)
        }
    }

    /**
     * Uses the row's stored point id for conditions and days. Warnings use the latitude and
     * longitude of the config object passed in, not values that updateCurrentById may have just
     * written to the database.
     */
    suspend fun updateManualLocatedWidget(config: WidgetDB, context: Context) {
        try {
            val configuration = ConfigurationEntityMapper.toConfigurationSettings(configurationApi.preferencesHelper.getConfiguration())
            updateCurrentById(config.widgetId, config.rensavelId, configuration)
            if (config.callDays) {
                updateDayById(config.widgetId, config.rensavelId, configuration)
            }
            updateWarningsFromConfig(config, config.latitude, config.longitude)
            WidgetHelper.updateAllWidgets(context)
        } catch (e: Exception) {
            val crashlytics = Firebase.crashlytics
            crashlytics.log("updateManualLocatedWidget error")
            crashlytics.recordException(e)
        }
    }

    /**
     * A null latitude returns before the try, and both values must be non-empty before warnings
     * are fetched. Warning errors are caught here, so the caller still goes on to redraw the
     * widgets.
     */
    suspend fun updateWarningsFromConfig(config: WidgetDB, lat: String?, lon: String?) {
        if (lat == null) return
        try {
            if (lat.isNotEmpty() && lon?.isNotEmpty() == true) {
                getWarning(config.widgetId, lat, lon)
            }
        } catch (e: Exception) {
            val crashlytics = Firebase.crashlytics
            crashlytics.log("updatedWarnings error")
            crashlytics.recordException(e)
        }
    }
}
