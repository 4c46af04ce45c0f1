/*
 * Loads beach data from the remote beach APIs and a local map cache, and hands each result back as
 * a Flow of DataResponse. Map markers are built from getBeachLocations as bare WeatherPoi values
 * carrying only id, position and blue flag. The unfiltered map serves cached rows first and then
 * refreshes the cache. Lists, details and counts go through the API and the mappers without
 * caching. Each flow logs failures to Crashlytics and emits toErrorResponse instead of throwing.
 */
package es.zenritec.beaches.data.repository

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.beaches.data.mapper.BeachEntityMapper
import es.zenritec.beaches.data.mapper.BeachInfoEntityMapper
import es.zenritec.beaches.data.mapper.BeachMapDbMapper
import es.zenritec.beaches.domain.BeachesRepositoryContract
import es.zenritec.beaches.domain.model.BeachInfo
import es.zenritec.core.data.api.BeachInfoApi
import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.GeoPosition
import es.zenritec.core.domain.model.TemperatureData
import es.zenritec.coretemp.domain.model.Pagination
import es.zenritec.coretemp.domain.model.SelectedFilter
import es.zenritec.coretemp.domain.model.SelectedSortType
import es.zenritec.coretemp.domain.model.WeatherPoi
import es.zenritec.storage.data.api.ConfigurationApi
import es.zenritec.storage.data.dao.BeachMapDao
import es.zenritec.storage.data.mapper.ConfigurationEntityMapper
import es.zenritec.storage.data.model.BeachMapDB
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import java.time.ZonedDateTime
import javax.inject.Inject

internal class BeachesRepository @Inject constructor(
    private val beachesApi: BeachesApi,
    private val beachInfoApi: BeachInfoApi,
    private val beachEntityMapper: BeachEntityMapper,
    private val beachMapDao: BeachMapDao,
    private val beachMapDbMapper: BeachMapDbMapper,
    private val configurationApi: ConfigurationApi,
    private val configurationEntityMapper: ConfigurationEntityMapper,
    private val beachInfoEntityMapper: BeachInfoEntityMapper,
) : BaseRepository(), BeachesRepositoryContract {

    /**
     * When saveDb is true, each marker that builds is upserted with the current time as it is
     * mapped, so the cache fills in the same pass.
     */
    private suspend fun fetchMapBeaches(saveDb: Boolean, filter: SelectedFilter?): List<WeatherPoi> {
        // A null filter sends null for every criterion. "has_blue_flag" counts as true for any
        // non-empty value, while "is_nudist" and "is_large" use toBoolean, so only "true" in any
        // case passes. Bean types join as "a,b". The request always asks for all results and no
        // weather.
        val data = beachesApi.beachesService.getBeachLocations(
            regionId = filter?.config?.get("regions"),
            municipalityId = filter?.config?.get("municipality"),
            composition = filter?.beachType?.joinToString(","),
            wavesIntensity = filter?.config?.get("waves"),
            isNudist = filter?.config?.get("is_nudist")?.toBoolean(),
            blueFlag = filter?.config?.get("has_blue_flag")?.isNotEmpty(),
            length = filter?.config?.get("is_large")?.toBoolean(),
            limit = "all",
            includeWeather = false,
        )

        return data.beaches.mapNotNull {
            // If building one marker throws, its id and the exception go to Crashlytics and the
            // result is null. mapNotNull then drops it, so one bad beach does not fail the whole
            // list.
            val weatherPoi = try {
                WeatherPoi(
                    id = it.poi.id,
                    name = "",
                    urlized = "",
                    regionList = listOf(),
                    temperature = TemperatureData(null, null, null, null, null, ""),
                    cloudiness = null,
                    iconData = null,
                    windData = null,
                    backgroundData = null,
                    geoPosition = GeoPosition(
                        latitude = it.poi.geoLocation.latitude,
                        longitude = it.poi.geoLocation.longitude,
                        timezone = it.poi.geoLocation.timeZone,
                    ),
                    hasBlueFlag = it.beachInformation?.environmental?.blueFlag ?: false,
                )
            } catch (e: Exception) {
                Firebase.crashlytics.log("beach data: ${it.poi.id}")
                Firebase.crashlytics.recordException(e)
                null
            }

            // A missing position is stored as empty strings. The stored timestamp is what
            // removePois later prunes by.
            if (weatherPoi != null && saveDb) {
                beachMapDao.upsert(
                    BeachMapDB(
                        weatherPoi.id,
                        weatherPoi.geoPosition?.latitude ?: "",
                        weatherPoi.geoPosition?.longitude ?: "",
                        weatherPoi.hasBlueFlag,
                        ZonedDateTime.now(),
                    )
                )
            }
            weatherPoi
        }
    }

    override suspend fun getMapBeaches(
        filter: SelectedFilter?,
    ): Flow<DataResponse<Pair<List<WeatherPoi>, Pagination?>>> = flow<DataResponse<Pair<List<WeatherPoi>, Pagination?>>> {
        // A filtered request always goes to the network and never touches the cache, so filtered
        // results are never saved.
        filter?.let {
            val beaches = fetchMapBeaches(false, it)
            emit(successResponse(beaches to null))
        } ?: run {
            val storedPois = beachMapDao.getAll()

            // An empty cache means the first load comes from the API and also seeds the cache.
            if (storedPois.isEmpty()) {
                val beaches = fetchMapBeaches(true, null)
                emit(successResponse(beaches to null))
            } else {
                // Cached markers are emitted at once. The refresh below only rewrites the cache,
                // so its data appears on the next call. If the refresh throws, catch emits an
                // error after the success already sent.
                val beaches = beachMapDbMapper.mapList(storedPois)
                emit(successResponse(beaches to null))

                // Force update
                fetchMapBeaches(true, null)
            }
        }
    }.catch { e ->
        Firebase.crashlytics.log("error api - beaches $filter")
        emit(toErrorResponse(e))
    }

    override suspend fun getBeaches(
        page: Int,
        filter: SelectedFilter?,
        sortType: SelectedSortType?,
        order: String,
        includeDetails: Boolean,
    ): Flow<DataResponse<Pair<List<WeatherPoi>, Pagination?>>> = flow<DataResponse<Pair<List<WeatherPoi>, Pagination?>>> {
        // The stored configuration is read once per call and handed to the mapper with every
        // beach. A beach the mapper maps to null is left out.
        val settings = ConfigurationEntityMapper.toConfigurationSettings(configurationApi.preferencesHelper.getConfiguration())

        val data = beachesApi.fetchFilteredBeaches(
            filter = filter,
            type = sortType,
            page = page,
            query = order,
        )

        val beaches = data.beaches.mapNotNull { beach ->
            beachEntityMapper.map(Triple(beach, settings, includeDetails))
        }

        val paging = data.parameters.page
        // offset adds the number of results to page, so page acts as a running offset. For
        // example, page 20 with 10 results gives 30.
        val pagination = Pagination(
            offset = paging.numResults + page,
            last = paging.last,
        )

        // Pagination reaches the caller only when includeDetails is true. Otherwise the pair
        // carries null.
        emit(successResponse(beaches to if (includeDetails) pagination else null))
    }.catch { e ->
        Firebase.crashlytics.log("error api - beaches $filter")
        emit(toErrorResponse(e))
    }

    override suspend fun getBeachInfo(beachId: String): Flow<DataResponse<BeachInfo>> = flow<DataResponse<BeachInfo>> {
        beachInfoApi.beachInfoService.getBeachInfo(beachId).let {
            emit(successResponse(beachInfoEntityMapper.map(it)))
        }
    }.catch { e ->
        Firebase.crashlytics.log("error api - getBeachInfo $beachId")
        emit(toErrorResponse(e))
    }

    /**
     * Despite the name, no beaches are fetched. Only the prune in removePois runs.
     */
    override suspend fun getAllBeaches(): Flow<DataResponse<Boolean>> = removePois()

    fun removePois(): Flow<DataResponse<Boolean>> = flow<DataResponse<Boolean>> {
        // Cached markers upserted more than one month before now are deleted. Fresher ones are
        // kept.
        beachMapDao.deleteOlderThan(ZonedDateTime.now().minusMonths(1))
        emit(successResponse(true))
    }.catch { e ->
        Firebase.crashlytics.log("error api - removePois")
        emit(toErrorResponse(e))
    }

    override suspend fun getBeachesNumber(filter: SelectedFilter): Flow<DataResponse<Int>> = flow<DataResponse<Int>> {
        // Asks for page 0 with query "0" and no sort. Only parameters.total from the response is
        // used.
        emit(successResponse(beachesApi.fetchFilteredBeaches(filter, null, 0, "0").parameters.total))
    }.catch { e ->
        Firebase.crashlytics.log("error api - beaches $filter")
        emit(toErrorResponse(e))
    }
}
