/*
 * Abstract repository base for day/hour forecast data: it turns Retrofit responses into
 * DataResponse values, stores forecast results with their point of interest and heights, and
 * reloads stored lists filtered by the selected height. Subclasses supply lambdas for mapping,
 * storing and filtering, and each method calls them in a fixed order. Persistence relies on
 * savePoi and loadHeightsDb inherited from BasePoiRepository.
 */
package es.zenritec.core.data.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import es.zenritec.core.domain.extensions.isValidId
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.Altitude
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.Poi
import es.zenritec.db.data.dao.HeightsDao
import es.zenritec.db.data.dao.PointOfInterestDao
import es.zenritec.db.data.dao.RegionDao
import es.zenritec.db.data.mapper.PoiDbMapper
import es.zenritec.db.data.mapper.RegionDbMapper
import es.zenritec.db.data.mapper.toHeightDb
import es.zenritec.db.data.model.HeightsDB
import es.zenritec.db.data.rules.DatabaseRule
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response
import timber.log.Timber

abstract class BaseDaysHoursRepository(
    poiDao: PointOfInterestDao,
    poiDbMapper: PoiDbMapper,
    regionDao: RegionDao,
    regionDbMapper: RegionDbMapper,
    heightsDao: HeightsDao,
) : BasePoiRepository(
    poiDao,
    poiDbMapper,
    regionDao,
    regionDbMapper,
    heightsDao
) {

    /**
     * Emits an error and stops when the body is missing; otherwise it runs operation, emits its
     * first element as a DataResponse, and only then runs callback with the HTTP status code, so
     * collectors see the data before the callback's work starts.
     */
    suspend fun <T, R> handleApiResponseDayHours(
        flowCollector: FlowCollector<DataResponse<*>>,
        response: Response<T>,
        configurationSettings: ConfigurationSettings,
        className: String,
        operation: (Pair<T, ConfigurationSettings>) -> Pair<R, Any?>,
        callback: suspend (Pair<R, Any?>, Int) -> Unit
    ) {
        val filteredData = response.body()
        // Retrofit gives a null body for non-2xx responses, so failed HTTP calls end up here.
        if (filteredData == null) {
            flowCollector.emit(
                DataResponse.ErrorResponse(
                    BaseError.DefaultError(response.raw().message)
                )
            )
            FirebaseCrashlytics.getInstance().log("error api - $className")
            FirebaseCrashlytics.getInstance().log(response.raw().message)
            return
        }

        val manageError = operation.invoke(Pair(filteredData, configurationSettings))
        flowCollector.emit(BaseRepository.toDataResponse(manageError.first))
        callback.invoke(manageError, response.raw().code)
    }

    /**
     * Same flow as handleApiResponseDayHours, but the result is returned rather than emitted, and
     * a missing body becomes EmptyError. The callback finishes before the success is returned.
     */
    suspend fun <T, R> handleApiResponseDayHoursWithoutFlow(
        response: Response<T>,
        configurationSettings: ConfigurationSettings,
        className: String,
        operation: (Pair<T, ConfigurationSettings>) -> Pair<R, Any?>,
        callback: suspend (Pair<R, Any?>, Int) -> Unit
    ): DataResponse<*> {
        val filteredData = response.body()
        if (filteredData == null) {
            FirebaseCrashlytics.getInstance().log(className)
            val throwable = Exception()
            FirebaseCrashlytics.getInstance().recordException(throwable)
            return DataResponse.ErrorResponse(BaseError.EmptyError)
        }

        val manageError = operation.invoke(Pair(filteredData, configurationSettings))
        callback.invoke(manageError, response.raw().code)
        return DataResponse.SuccessResponse(manageError.first)
    }

    suspend fun <T, R> saveForecastInfo(
        response: Any?,
        geoId: Int,
        className: String,
        toPoi: (Any?) -> Poi?,
        getHeights: (Any?) -> Iterable<Altitude>,
        getItems: (Any?) -> Iterable<T>,
        heightDao: HeightsDao?,
        mapToDB: (T, Long, Long) -> R?,
        onHeightDBLoaded: suspend (Long) -> Unit,
        onDBItemsLoaded: suspend (List<R>) -> Unit
    ) {
        try {
            // A response that yields no Poi ends the save quietly, and nothing is stored.
            val poi = toPoi(response) ?: return
            savePoi(poi, 900)

            // Stays 0 when no selected height is found, and that 0 is then passed to
            // onHeightDBLoaded and mapToDB.
            var idHeightDB: Long = 0
            val heightsDB = heightDao?.getHeightsByPoi(poi.id)

            if (heightsDB.isNullOrEmpty()) {
                // No stored heights yet: insert them and keep the id of the selected one
                getHeights(response).forEach { heightItem ->
                    val id = heightDao?.insert(heightItem.toHeightDb(poi.id))
                    // A selected height whose insert id fails isValidId does not set idHeightDB.
                    // If several heights are selected, the last valid one is kept.
                    if (heightItem.isSelected && id.isValidId()) {
                        idHeightDB = id!!
                    }
                }
            } else {
                // Stored heights are matched by value, not id. For example, with stored rows 500
                // and 1000 and selected height 1000 in the response, the 1000 row's id is used.
                idHeightDB = heightsDB.firstOrNull { heightDB ->
                    heightDB.height == getHeights(response).firstOrNull { it.isSelected }?.height.orEmpty()
                }?.id ?: 0
            }

            onHeightDBLoaded.invoke(idHeightDB)

            val itemsDB = mutableListOf<R>()
            getItems(response).forEach { item ->
                val model = mapToDB.invoke(item, idHeightDB, geoId.toLong())
                // Items for which mapToDB returns null are dropped from the list.
                model?.let { itemsDB.add(it) }
            }

            onDBItemsLoaded.invoke(itemsDB)
        } catch (e: Exception) {
            // Any failure is logged and swallowed, so the callbacks after the failing step never
            // run.
            Timber.tag(className).e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    suspend fun <T : Any, O : Any> loadListData(
        theKey: String?,
        currentOptionKey: String?,
        defS: ConfigurationSettings,
        filter: DatabaseRule,
        filterData: suspend (Long) -> List<T>?,
        getItem: (T, DatabaseRule, Any?) -> Boolean,
        callBack: (List<T>, List<HeightsDB>, ConfigurationSettings) -> O?
    ): O? {
        val items: MutableList<T> = mutableListOf()
        val heightsDB: List<HeightsDB> = loadHeightsDb(theKey, currentOptionKey) ?: emptyList()
        // With no selected height, the callback still runs, getting an empty item list and
        // whatever heights were loaded.
        val heightSelected = heightsDB.firstOrNull { it.isSelected } ?: return callBack.invoke(
            items,
            heightsDB,
            defS
        )
        // A null result from filterData leaves items empty. Otherwise items are kept only when
        // getItem accepts them, given the filter and the configured units.
        filterData.invoke(heightSelected.id)
            ?.forEach { item ->
                if (getItem.invoke(item, filter, defS.units)) {
                    items.add(item)
                }
            }
        return callBack.invoke(items, heightsDB, defS)
    }
}
