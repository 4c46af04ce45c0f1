/*
 * Serves day and hour weather structures for a place, looked up by coordinates or by
 * point-of-interest id, through a cache-first flow. Each public method first asks getStructure for
 * a stored copy. When that yields null, it calls the API, maps the response, stores the point of
 * interest and the raw list for 900 seconds, and emits the mapped result. Both cached and fetched
 * results are wrapped by successResponse, and any exception escaping a flow body is turned into
 * errorResponse by catch. Stored rows are keyed by poi id plus a StructureKeys value, so day and
 * hour data for one place are kept apart.
 */
package es.zenritec.weather.data.repository

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import es.zenritec.core.data.repository.BasePoiRepository
import es.zenritec.core.domain.extensions.toJson2
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.ConfigurationSettings
import es.zenritec.db.data.dao.CurrentConditionsDao
import es.zenritec.db.data.dao.RegionDao
import es.zenritec.db.data.dao.StructureDao
import es.zenritec.db.data.mapper.PoiDbMapper
import es.zenritec.db.data.mapper.RegionDbMapper
import es.zenritec.db.data.model.CacheValidations
import es.zenritec.db.data.model.StructureDB
import es.zenritec.db.data.rules.DatabaseRule
import es.zenritec.storage.data.dao.ELTPointOfInterestDao
import es.zenritec.weather.data.api.WeatherStructureApi
import es.zenritec.weather.data.mapper.WeatherStructureEntityMapper
import es.zenritec.weather.data.model.StructureEntity
import es.zenritec.weather.domain.model.WeatherStructure
import es.zenritec.weather.domain.repository.WeatherStructureRepositoryContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import java.util.Calendar
import java.util.concurrent.TimeUnit

class WeatherStructureRepository(
    private val weatherStructureApi: WeatherStructureApi,
    private val weatherStructureEntityMapper: WeatherStructureEntityMapper,
    private val currentConditionsDao: CurrentConditionsDao,
    private val structureDao: StructureDao,
    private val pointOfInterestDao: ELTPointOfInterestDao,
    private val gson: Gson,
    regionDao: RegionDao,
    poiDbMapper: PoiDbMapper,
    regionDbMapper: RegionDbMapper,
) : BasePoiRepository(pointOfInterestDao, poiDbMapper, regionDao, regionDbMapper),
    WeatherStructureRepositoryContract {

    override fun getDayStructure(
        lat: String,
        lon: String,
        settings: ConfigurationSettings,
    ): Flow<DataResponse<WeatherStructure>> = flow {
        val point = getPoiByCoordinates(Pair(first = lat.toDouble(), second = lon.toDouble()), false)
        // With no poi stored for these coordinates, the cache is skipped entirely and the network
        // path runs.
        val cachedData = point?.let { getStructure(it.id, StructureKeys.DAYS, settings) }
        if (cachedData != null) {
            emit(successResponse(cachedData))
            return@flow
        }

        val data = weatherStructureApi.getDayStructureByCoordinates(lat = lat, lon = lon)
        val serverData = weatherStructureEntityMapper.toWeatherStructure(data)

        // The poi is stored before the structure so that a later getStructure, which checks the
        // poi first, can find both.
        cachePoi(serverData.poi, 900)
        // The coordinate variants key the cached list by the id the server returned, since no poi
        // id is known up front.
        cacheStructure(data.list, StructureKeys.DAYS, serverData.poi.id)

        emit(successResponse(serverData))
    }.catch { emit(errorResponse(it)) }

    override fun getHourStructure(
        lat: String,
        lon: String,
        settings: ConfigurationSettings,
    ): Flow<DataResponse<WeatherStructure>> = flow {
        // Unlike the day variant, unparsable coordinates become nulls here rather than throwing.
        val point = getPoiByCoordinates(Pair(first = lat.toDoubleOrNull(), second = lon.toDoubleOrNull()), false)
        val cachedData = point?.let { getStructure(it.id, StructureKeys.HOURS, settings) }
        if (cachedData != null) {
            emit(successResponse(cachedData))
            return@flow
        }

        val data = weatherStructureApi.getHourStructureByCoordinates(lat = lat, lon = lon)
        val serverData = weatherStructureEntityMapper.toWeatherStructure(data)

        cachePoi(serverData.poi, 900)
        cacheStructure(data.list, StructureKeys.HOURS, serverData.poi.id)

        emit(successResponse(serverData))
    }.catch { emit(errorResponse(it)) }

    override fun getDayStructure(
        poiId: String,
        settings: ConfigurationSettings,
    ): Flow<DataResponse<WeatherStructure>> = flow {
        val cachedData = getStructure(poiId = poiId, lat = StructureKeys.DAYS, settings = settings)
        if (cachedData != null) {
            emit(successResponse(cachedData))
            return@flow
        }

        val data = weatherStructureApi.getDayStructureByPoi(poiId = poiId)
        val serverData = weatherStructureEntityMapper.toWeatherStructure(data)

        cachePoi(serverData.poi, 900)
        // The poi variants key the cache by the caller's poiId, not by the id in the response.
        cacheStructure(data.list, StructureKeys.DAYS, poiId)

        emit(successResponse(serverData))
    }.catch { emit(errorResponse(it)) }

    override fun getHourStructure(
        poiId: String,
        settings: ConfigurationSettings,
    ): Flow<DataResponse<WeatherStructure>> = flow {
        val cachedData = getStructure(poiId = poiId, lat = StructureKeys.HOURS, settings = settings)
        if (cachedData != null) {
            emit(successResponse(cachedData))
            return@flow
        }

        val data = weatherStructureApi.getHourStructureByPoi(poiId = poiId)
        val serverData = weatherStructureEntityMapper.toWeatherStructure(data)

        cachePoi(serverData.poi, 900)
        cacheStructure(data.list, StructureKeys.HOURS, poiId)

        emit(successResponse(serverData))
    }.catch { emit(errorResponse(it)) }

    // Returns the cached structure when both the poi and the structure are still valid; stale entries are deleted.
    private suspend fun getStructure(
        poiId: String,
        lat: String,
        settings: ConfigurationSettings,
    ): WeatherStructure? {
        // The poi's own validity gates the structure: a stale poi deletes the structure row too,
        // forcing a refetch.
        val dbPoi = pointOfInterestDao.getPoi(poiId = poiId) ?: return null
        val poiValidation = CacheValidations.createValidation(dbPoi, listOf(DatabaseRule.TimeRule), 1)
        if (!CacheValidations.isValid(dbPoi, poiValidation)) {
            structureDao.deleteStructure(lat = lat, poiId = poiId)
            return null
        }

        val poi = mapPoi(dbPoi) ?: return null
        // The key arriving as lat is a StructureKeys value, selecting the day or hour row for this
        // poi.
        val dbStructure = structureDao.getStructure(lat = lat, poiId = poiId) ?: return null

        try {
            val validation = CacheValidations.createValidation(dbStructure, listOf(DatabaseRule.TimeRule), 1)
            // The structure has its own expiry, checked against settings.cacheTime, so it can
            // lapse while the poi is still valid.
            if (!dbStructure.isValidFor(validation, settings.cacheTime)) {
                structureDao.deleteStructure(lat = lat, poiId = poiId)
                return null
            }

            // cacheStructure writes the list with toJson2, so whatever it stores must deserialize
            // back to a list of StructureEntity.
            val resultType = object : TypeToken<List<StructureEntity>>() {}.type
            val data = gson.fromJson<List<StructureEntity>>(dbStructure.json, resultType)
            // Only the first entity's inner list is used, and an empty or incomplete payload
            // counts as a cache miss.
            val structure = data.firstOrNull()?.weatherList?.list ?: return null
            return WeatherStructure(poi = poi, list = weatherStructureEntityMapper.mapPlaceholders(structure))
        } catch (e: Exception) {
            // Parse and validation failures are logged and reported as a miss, so the caller falls
            // back to the network. Failures in the DAO lookups above this try are not caught here
            // and reach the flow's catch.
            Firebase.crashlytics.recordException(e)
        }

        return null
    }

    // Stored structures expire 900 seconds after being cached.
    private suspend fun cacheStructure(list: List<*>, lat: String, poiId: String) {
        val json = list.toJson2()
        // The stored value is an absolute expiry time in milliseconds, not the write time. For
        // example, a write at 1,000,000 ms is stored as 1,900,000 ms.
        val timestamp = Calendar.getInstance().time.time +
            TimeUnit.SECONDS.toMillis(900L)
        structureDao.insert(
            StructureDB(
                lat = lat,
                json = json,
                timeValidation = timestamp,
                timeFrameId = poiId,
            ),
        )
    }

    /**
     * These strings are stored in the lat column, which is what separates day rows from hour rows
     * for the same poi.
     */
    private object StructureKeys {
        const val DAYS = "days"
        const val HOURS = "hours"
    }
}
