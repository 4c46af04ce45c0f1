/*
 * Serves hourly forecasts for a point of interest from a local database cache and falls back to
 * the remote hours service. getHoursByLocationId first asks getHoursByIdLocal for stored rows
 * still valid under DatabaseRule.ValidTime. On a miss it calls the API, emits the mapped result,
 * and then saves the point, its altitudes and its hours through saveHourListInfo so a later call
 * can be served locally. If the flow throws, the local read runs again without a rule before an
 * error is emitted. getHoursAndPoiByLocationId goes straight to the API and never reads or writes
 * the database.
 */
package es.zenritec.weather.data.repository

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.core.domain.model.Hour
import es.zenritec.core.domain.model.HourHeightDomain
import es.zenritec.core.domain.model.Poi
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.storage.data.api.ConfigurationApi
import es.zenritec.storage.data.dao.BookmarkDao
import es.zenritec.storage.data.dao.HeightsDao
import es.zenritec.storage.data.dao.HourForecastDao
import es.zenritec.storage.data.dao.PointOfInterestDao
import es.zenritec.storage.data.dao.RecentDao
import es.zenritec.storage.data.dao.RegionDao
import es.zenritec.storage.data.mapper.PoiDbMapper
import es.zenritec.storage.data.mapper.RegionDbMapper
import es.zenritec.storage.data.mapper.toHeightDb
import es.zenritec.storage.data.model.HourForecastDB
import es.zenritec.storage.data.model.isValidNow
import es.zenritec.storage.data.model.resolveRulesOrDefault
import es.zenritec.storage.data.repository.BasePoiRepository
import es.zenritec.storage.data.rules.DatabaseRule
import es.zenritec.weather.data.api.HoursApi
import es.zenritec.weather.data.mapper.HourDbMapper
import es.zenritec.weather.data.mapper.HourEntityMapper
import es.zenritec.weather.data.mapper.toHourForecastDb
import es.zenritec.weather.domain.repository.HoursRepositoryContract

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import timber.log.Timber

/**
 * heightsDao is both kept here for saving altitudes and handed to BasePoiRepository, which
 * supplies savePoi.
 */
class HoursRepository(
    private val hoursApi: HoursApi,
    private val hourEntityMapper: HourEntityMapper,
    private val heightsDao: HeightsDao,
    private val hourForecastDao: HourForecastDao,
    private val hourDbMapper: HourDbMapper,
    pointOfInterestDao: PointOfInterestDao,
    regionDao: RegionDao,
    poiDbMapper: PoiDbMapper,
    regionDbMapper: RegionDbMapper,
    configurationApi: ConfigurationApi,
    recentDao: RecentDao,
    bookmarkDao: BookmarkDao,
) : BasePoiRepository(
    poiDao = pointOfInterestDao,
    regionDao = regionDao,
    poiDbMapper = poiDbMapper,
    regionDbMapper = regionDbMapper,
    configurationApi = configurationApi,
    recentDao = recentDao,
    bookmarkDao = bookmarkDao,
    heightsDao = heightsDao,
), HoursRepositoryContract {

    /**
     * Emits exactly one response per collection: cached hours, freshly fetched hours, or an error.
     */
    override fun getHoursByLocationId(
        poiId: String?,
        dayId: String?,
        configuration: ConfigurationSettings
    ): Flow<DataResponse<HourHeightDomain>> = flow {
        val localList = getHoursByIdLocal(
            idPoi = poiId,
            id = dayId,
            configuration = configuration,
            rule = DatabaseRule.ValidTime
        )
        if (localList.isNotNull()) {
            // A cache hit ends the flow here without any network call.
            emit(localList!!.toDataResponse())
        } else {
            Timber.tag("database").a("no cache hours")
            // A null dayId selects getHours for the whole point instead of a single day.
            val apiResponse = if (dayId != null)
                hoursApi.hoursService.getHoursByDay(id = poiId, dayId = dayId)
            else
                hoursApi.hoursService.getHours(id = poiId)

            val info = apiResponse.a.s()
            // A null body is treated as an API failure and takes the error branch below.
            apiResponse.b?.let { services ->
                val result = hourEntityMapper.map(services to configuration)
                // The result is emitted before it is saved, so a slow or failing save never delays
                // or blocks the caller. saveHourListInfo catches its own exceptions, so they do
                // not reach the catch below.
                emit(result.mapToDataResponse { it.first })
                saveHourListInfo(
                    poi = result.second,
                    hourHeight = result.first,
                    countryCode = info.c,
                )
            } ?: run {
                emit(DataResponse.ErrorResponse(BaseError.DefaultError(apiResponse.a.d)))
                Firebase.crashlytics
                    .a("error api - getHoursById $poiId")
                Firebase.crashlytics.a(apiResponse.a.d)
            }
        }
    }.catch { error ->
        Firebase.crashlytics.a("error api - getDaysById $poiId")
        // No rule is passed here, so resolveRulesOrDefault picks its own rules, and older rows
        // that failed the ValidTime check may still be returned after a failure.
        val localValue = getHoursByIdLocal(
            idPoi = poiId,
            id = dayId,
            configuration = configuration
        )
        if (localValue.isNotNull()) {
            emit(localValue!!.toDataResponse())
        } else {
            emit(error.toErrorResponse())
        }
    }

    /**
     * There is no catch on this flow, so an exception from the service call reaches the collector.
     */
    override fun getHoursAndPoiByLocationId(
        poiId: String?,
        configuration: ConfigurationSettings
    ): Flow<DataResponse<Pair<List<Hour>, Poi>>> = flow {
        val response = hoursApi.hoursService.getHours(id = poiId)
        response.b?.let { services ->
            val result = hourEntityMapper.map(services to configuration)
            val hourHeightDomain = result.first
            // Only the first 48 hours are kept
            val hours = if (hourHeightDomain.hours.size > 48) {
                // With 72 mapped hours, subList(0, 48) keeps indices 0 to 47 as a view over the
                // mapped list.
                hourHeightDomain.hours.subList(0, 48)
            } else {
                hourHeightDomain.hours
            }
            emit((hours to result.second).toDataResponse())
        } ?: run {
            emit(DataResponse.ErrorResponse(BaseError.DefaultError(response.a.d)))
            Firebase.crashlytics.a("error api - getHoursById $poiId")
            Firebase.crashlytics.a(response.a.d)
        }
    }

    /**
     * Returns null on any cache miss, which the caller uses to decide whether to fetch from the
     * API.
     */
    private suspend fun getHoursByIdLocal(
        idPoi: String?,
        id: String?,
        configuration: ConfigurationSettings,
        rule: DatabaseRule? = null,
    ): HourHeightDomain? {
        val heightList = getHeightListByPoi(idPoi = idPoi, id = id)
        val height = findHeight(id, heightList)
        // Only rows of the height chosen by findHeight are read. Each row is kept only if
        // isValidNow accepts it under rules resolved from the optional rule with num = 3.
        val dayList = buildList {
            if (height != null) {
                hourForecastDao.findByDayId(height.id)?.forEach { item ->
                    val rules = item.resolveRulesOrDefault(
                        arguments = rule?.let { listOf(it) },
                        num = 3
                    )
                    if (item.isValidNow(rules)) {
                        add(item)
                    }
                }
            }
        }
        // Both lists must be non-empty. Stored heights with no valid hour rows still count as a
        // miss.
        return if (heightList.isEmpty() || dayList.isEmpty()) {
            null
        } else {
            Timber.tag("database").a("using db for hours")
            hourDbMapper.toHourHeightDomain(
                Triple(dayList, heightList, configuration)
            )
        }
    }

    /**
     * The try is the whole expression body, so any failure while saving is logged and reported but
     * never rethrown to the flow that called it.
     */
    private suspend fun saveHourListInfo(
        poi: Poi,
        hourHeight: HourHeightDomain,
        countryCode: Int,
    ) = try {
        savePoi(poi)
        // A selected altitude that is not stored yet is inserted. Stays 0 when no altitude is
        // selected.
        var heightId = 0L
        val heights = heightsDao.findByPoiInfo(poi.id)
        // Use the stored height of the selected altitude, or store all altitudes first
        if (heights.isNotEmpty()) {
            val selected = hourHeight.altitudes.find { it.isSelected }
            // Example: stored heights "A" and "B" with "B" selected give B's id. If the selected
            // name is not stored, it is inserted and that id is used. If nothing is selected,
            // heightId falls to 0.
            heightId = heights.find { it.name == selected?.name.orEmpty() }?.id
                ?: selected?.let { heightsDao.insertIfAbsent(it.toHeightDb(poi.id)) } ?: 0
        } else {
            // When no heights are stored yet, every altitude is inserted and the id of the
            // selected one is remembered.
            hourHeight.altitudes.forEach { item ->
                val insertedId = heightsDao.insertIfAbsent(
                    item.toHeightDb(poi.id)
                )
                if (item.isSelected) {
                    heightId = insertedId
                }
            }
        }
        // The stored hours of this height are cleared first, so the new response replaces them.
        hourForecastDao.deleteByHeightIdModel(heightId)
        val list = mutableListOf<HourForecastDB>()
        // Hours whose toHourForecastDb conversion returns null are dropped and never stored.
        hourHeight.hours.forEach { item ->
            item.toHourForecastDb(
                heightId = heightId,
                countryCode = countryCode
            )?.let { list.add(it) }
        }
        // Runs after the delete above, so the rows of this height become exactly the hours of the
        // latest response.
        hourForecastDao.insertMissing(list)
    } catch (e: Exception) {
        Timber.tag("HourRep").d(e)
        Firebase.crashlytics.recordException(e)
    }
}
