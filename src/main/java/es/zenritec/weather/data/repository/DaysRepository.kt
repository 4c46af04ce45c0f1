/*
 * Fetches daily forecasts for a location from the network or from a local database cache and
 * returns them wrapped in DataResponse. Network responses are turned into a DayHeightDomain and
 * Poi pair by daysEntityMapper. The flow methods emit that result first and then store it through
 * saveDayListInfo, keeping the HTTP Cache-Control max-age with each day. getDaysByLocationId reads
 * the cache first under the ValidTime rule and calls the network only when no valid rows are
 * found; on an exception it reads the cache again without a rule. The two WithoutSubscriber
 * methods return one response and do not read or write the database.
 */
package es.zenritec.weather.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.google.firebase.ktx.Firebase
import com.google.firebase.crashlytics.ktx.crashlytics
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.DayHeightDomain
import es.zenritec.core.domain.model.DayInfo
import es.zenritec.core.domain.model.Poi
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.storage.data.api.ConfigurationApi
import es.zenritec.storage.data.dao.BookmarkDao
import es.zenritec.storage.data.dao.DayForecastDao
import es.zenritec.storage.data.dao.HeightsDao
import es.zenritec.storage.data.dao.PointOfInterestDao
import es.zenritec.storage.data.dao.RecentDao
import es.zenritec.storage.data.dao.RegionDao
import es.zenritec.storage.data.mapper.PoiDbMapper
import es.zenritec.storage.data.mapper.RegionDbMapper
import es.zenritec.storage.data.mapper.toHeightDb
import es.zenritec.storage.data.model.DayForecastDB
import es.zenritec.storage.data.model.isValidNow
import es.zenritec.storage.data.model.resolveRulesOrDefault
import es.zenritec.storage.data.repository.BasePoiRepository
import es.zenritec.storage.data.rules.DatabaseRule
import es.zenritec.weather.data.api.DaysApi
import es.zenritec.weather.data.mapper.DaysDbMapper
import es.zenritec.weather.data.mapper.DaysEntityMapper
import es.zenritec.weather.data.mapper.toDayForecastDb
import es.zenritec.weather.domain.repository.DaysRepositoryContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import timber.log.Timber

/**
 * The POI, region, configuration, recent and bookmark dependencies go only to BasePoiRepository,
 * while heightsDao is kept here and also passed up.
 */
@StabilityInferred(parameters = 0)
class DaysRepository(
    private val daysApi: DaysApi,
    private val daysEntityMapper: DaysEntityMapper,
    private val heightsDao: HeightsDao,
    private val dayForecastDao: DayForecastDao,
    private val daysDbMapper: DaysDbMapper,
    pointOfInterestDao: PointOfInterestDao,
    regionDao: RegionDao,
    poiDbMapper: PoiDbMapper,
    regionDbMapper: RegionDbMapper,
    configurationApi: ConfigurationApi,
    recentDao: RecentDao,
    bookmarkDao: BookmarkDao
) : DaysRepositoryContract, BasePoiRepository(
    pointOfInterestDao, regionDao, poiDbMapper, regionDbMapper, configurationApi, recentDao,
    bookmarkDao,
    heightsDao
) {

    override suspend fun getDaysByLocationIdWithoutSubscriber(
        stationId: String,
        settings: ConfigurationSettings
    ): DataResponse<DayHeightDomain> {
        // A null body and a thrown exception both end as EmptyError, so a caller cannot tell an
        // empty reply from a failed call; only Crashlytics records the difference.
        return try {
            val response = daysApi.daysService.getDaysById(stationId)
            response.body()?.let {
                // map returns a DayHeightDomain and Poi pair, and only the first element is
                // returned here.
                DataResponse.SuccessResponse(daysEntityMapper.map(it to settings).first)
            } ?: DataResponse.ErrorResponse(BaseError.EmptyError).also {
                Firebase.crashlytics.log("error days by id")
                Firebase.crashlytics.recordException(Exception())
            }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            DataResponse.ErrorResponse(BaseError.EmptyError)
        }
    }

    override suspend fun getGeolocatedDaysWithoutSubscriber(
        lat: Double,
        lon: Double,
        settings: ConfigurationSettings
    ): DataResponse<DayHeightDomain> {
        return try {
            // The coordinates are sent as text from Double.toString, so 40.4 becomes "40.4".
            val response = daysApi.daysService.getDaysByCoordinates(
                lat.toString(),
                lon.toString()
            )
            response.body()?.let {
                DataResponse.SuccessResponse(daysEntityMapper.map(it to settings).first)
            } ?: DataResponse.ErrorResponse(BaseError.EmptyError).also {
                Firebase.crashlytics.log("error geo days")
                Firebase.crashlytics.recordException(Exception())
            }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            DataResponse.ErrorResponse(BaseError.EmptyError)
        }
    }

    override fun getDaysAndPoiByLocationId(
        stationId: String,
        settings: ConfigurationSettings
    ): Flow<DataResponse<Pair<List<DayInfo>, Poi>>> = flow {
        // No try or catch wraps this flow, so an exception from the call or the mapper reaches the
        // collector.
        val response = daysApi.daysService.getDaysById(stationId)
        response.body()?.let {
            val (dayHeightDomain, poi) = daysEntityMapper.map(it to settings)
            // Only the first 14 days are emitted; the full list is still stored
            val dayList = if (dayHeightDomain.dayInfos.size > 14) {
                dayHeightDomain.dayInfos.subList(0, 14)
            } else {
                dayHeightDomain.dayInfos
            }
            // The emit comes before the save, so the collector gets data before any database write
            // starts.
            emit(successResponse(dayList to poi))
            // OkHttp gives -1 for maxAgeSeconds when the header has no max-age, and that value is
            // stored as it is.
            val cacheControl = response.raw().cacheControl
            saveDayListInfo(poi, dayHeightDomain, cacheControl.maxAgeSeconds)
        } ?: run {
            emit(DataResponse.ErrorResponse(BaseError.DefaultError(response.raw().message)))
            Firebase.crashlytics.log("error api - getDaysById $stationId")
            Firebase.crashlytics.log(response.raw().message)
        }
    }

    /**
     * Looks up the stored heights for the station and date, picks one through findHeight, and
     * keeps that height's forecast rows that pass isValidNow. The rules come from
     * resolveRulesOrDefault with 3 hours added. A null databaseRule passes null rules, so the
     * row's own or default rules apply.
     */
    private suspend fun getDaysByIdLocal(
        stationId: String,
        date: String?,
        settings: ConfigurationSettings,
        databaseRule: DatabaseRule? = null
    ): DayHeightDomain? {
        val heights = getHeightListByPoi(stationId, date)
        val height = findHeight(date, heights)
        val dayForecastList = mutableListOf<DayForecastDB>()
        height?.let {
            dayForecastDao.findByDayId(it.id).forEach { dayForecast ->
                val rules = dayForecast.resolveRulesOrDefault(
                    rules = databaseRule?.let { listOf(it) },
                    hoursToAdd = 3
                )
                if (dayForecast.isValidNow(rules)) {
                    dayForecastList.add(dayForecast)
                }
            }
        }
        // It returns null, which callers treat as a cache miss, when either no heights are stored
        // or none of the rows passed the check.
        return if (heights.isNotEmpty() && dayForecastList.isNotEmpty()) {
            Timber.tag("database").d("using db for days")
            daysDbMapper.toDayHeightDomain(
                Triple(dayForecastList, heights, settings)
            )
        } else null
    }

    override fun getDaysByLocationId(
        stationId: String,
        date: String?,
        settings: ConfigurationSettings
    ): Flow<DataResponse<DayHeightDomain>> = flow {
        // The ValidTime rule is passed here so that rows failing its check count as a miss and the
        // network is called.
        val dayDomain: DayHeightDomain? = getDaysByIdLocal(
            stationId,
            date,
            settings,
            DatabaseRule.ValidTime
        )
        if (dayDomain.isNotNull()) {
            emit(successResponse(dayDomain!!))
        } else {
            Timber.tag("database").d("no cache days")
            // With a date, the date-specific endpoint is called. Without one, the plain by-id
            // endpoint is used.
            val response = date?.let {
                daysApi.daysService.getDaysByIdAndDate(stationId, it)
            } ?: daysApi.daysService.getDaysById(stationId)
            response.body()?.let {
                val dayPoiPair = daysEntityMapper.map(it to settings)
                val (dayHeightDomain, poi) = dayPoiPair
                // Only the DayHeightDomain part is emitted, and no 14-day cut is applied here,
                // unlike getDaysAndPoiByLocationId.
                emit(mappedSuccessResponse(dayPoiPair) { pair -> pair.first })
                val cacheControl = response.raw().cacheControl
                // saveDayListInfo catches its own exceptions, so a failed save does not reach the
                // catch below.
                saveDayListInfo(poi, dayHeightDomain, cacheControl.maxAgeSeconds)
            } ?: run {
                emit(DataResponse.ErrorResponse(BaseError.DefaultError(response.raw().message)))
                Firebase.crashlytics.log("error api - getDaysById $stationId")
                Firebase.crashlytics.log(response.raw().message)
            }
        }
    }.catch { exception: Throwable ->
        Firebase.crashlytics.log("error api - getDaysById $stationId")
        // On failure fall back to any stored data, regardless of its age
        val dayDomain = getDaysByIdLocal(stationId, date, settings)
        // The catch handles exceptions from the cache read and from the network call alike. When
        // no stored rows are found at all, the original exception is emitted as an error.
        if (dayDomain.isNotNull()) {
            emit(successResponse(dayDomain!!))
        } else {
            emit(errorResponse(exception))
        }
    }

    /**
     * Saves the POI through the base class, resolves the height id the day rows belong to, then
     * replaces that height's forecast rows. Every exception is logged and swallowed, so data
     * already emitted to collectors is unaffected.
     */
    private suspend fun saveDayListInfo(poi: Poi, dayHeightDomain: DayHeightDomain, maxAge: Int) {
        try {
            savePoi(poi)
            var listDayId: Long = 0
            val tempList = heightsDao.findByPoiInfo(poi.id)
            // If heights already exist for this point, they are reused. The target id is the
            // stored height whose stationId matches the selected altitude. A selected altitude
            // that is not stored yet is inserted, and the id stays 0 when nothing is selected.
            if (tempList.isNotEmpty()) {
                val selected = dayHeightDomain.altitudes.firstOrNull { it.selected }
                val stationId = selected?.stationId ?: ""
                listDayId = tempList.firstOrNull { it.stationId == stationId }?.id
                    ?: selected?.let { heightsDao.insertIfAbsent(it.toHeightDb(poi.id)) } ?: 0
            } else {
                dayHeightDomain.altitudes.forEach {
                    val id = heightsDao.insertIfAbsent(it.toHeightDb(poi.id))
                    if (it.selected) {
                        listDayId = id
                    }
                }
            }
            // Old rows under the resolved id are deleted before the insert, so days from an
            // earlier response do not stay mixed with the new ones.
            dayForecastDao.deleteById(listDayId)
            // Days that toDayForecastDb maps to null are dropped, so fewer rows than dayInfos may
            // be stored.
            val list = dayHeightDomain.dayInfos.mapNotNull { dayInfo ->
                dayInfo.toDayForecastDb(listDayId, maxAge)
            }
            dayForecastDao.insertMissing(list)
        } catch (e: Exception) {
            // Failures are only logged to Timber and recorded in Crashlytics. The caller gets no
            // signal that the cache was not updated.
            Timber.tag("DaysRep").d(e)
            Firebase.crashlytics.recordException(e)
        }
    }
}
