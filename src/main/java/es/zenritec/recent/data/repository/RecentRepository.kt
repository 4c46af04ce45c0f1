package es.zenritec.recent.data.repository

import javax.inject.Inject
import es.zenritec.core.data.mapper.BasePoiEntityMapper
import es.zenritec.core.data.repository.BasePoiRepository
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.data.api.PoiInfoApi
import es.zenritec.coretemp.data.mapper.PoiEntityMapper
import es.zenritec.db.data.dao.RegionDao
import es.zenritec.db.data.mapper.PoiDbMapper
import es.zenritec.db.data.mapper.RegionDbMapper
import es.zenritec.recent.domain.contract.RecentRepositoryContract
import es.zenritec.storage.data.api.ConfigurationApi
import es.zenritec.storage.data.dao.ELTPointOfInterestDao
import es.zenritec.storage.data.dao.RecentDao
import es.zenritec.storage.data.mapper.RecentDbMapper
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Implementation for [RecentRepositoryContract].
 */
class RecentRepository @Inject constructor(
    regionDao: RegionDao,
    poiDbMapper: PoiDbMapper,
    regionDbMapper: RegionDbMapper,
    pointOfInterestDao: ELTPointOfInterestDao,
    private val configurationApi: ConfigurationApi,
    private val recentDao: RecentDao,
    recentDbMapper: RecentDbMapper,
    private val poiInfoApi: PoiInfoApi,
    private val poiEntityMapper: PoiEntityMapper,
) : BasePoiRepository(
    pointOfInterestDao = pointOfInterestDao,
    poiDbMapper = poiDbMapper,
    regionDao = regionDao,
    regionDbMapper = regionDbMapper,
    heightsDao = null,
), RecentRepositoryContract {

    /**
     * Save recent of [poi].
     */
    override fun saveRecent(poi: Poi): Flow<DataResponse<List<Boolean>>> = flow<DataResponse<List<Boolean>>> {
        val successPoi = savePoi(poi, 900)
        val recent = RecentDbMapper.toRecentDb(poi)
        // The recent row's insert result is appended last, so it is always the final flag in the
        // emitted list.
        val successRecent = recentDao.insert(recent)
        successPoi.add(successRecent)
        // Every id becomes true unless it is -1. For example, savePoi giving [5] and an insert
        // giving -1 emits [true, false].
        emit(DataResponse.SuccessResponse(successPoi.map { it != -1L }))
    }.catch { emit(toErrorResponse(it)) }

    /**
     * Gets the poi by [poiId] and the list of dates in which it has been visited.
     */
    override fun getRecentById(poiId: String): Flow<DataResponse<Pair<Poi, List<Date>>>> = flow {
        val dates = mutableListOf<Date>()
        val poi = transformPoiInfo(poiId)
        if (poi != null) {
            val recentsByLocation = recentDao.findById(poiId)
            recentsByLocation.map {
                dates.add(it.createdAt)
            }
            emit(successResponse(Pair(poi, dates.toList())))
        } else {
            // A POI that can't be fetched is reported as an error, not as an empty date list.
            emit(toErrorResponse(Throwable("Error fetching poi info.")))
        }
    }.catch { exception -> emit(toErrorResponse(exception)) }

    /**
     * Gets recent list of ids and fetch the POI info from each one. Then returns the list of POIs.
     */
    override fun getRecents(): Flow<DataResponse<List<Poi>>> = flow<DataResponse<List<Poi>>> {
        val recents = mutableListOf<Poi>()
        val countryId = configurationApi.sharedPreferencesHelper.getString(
            key = "CONFIG_COUNTRY_ID",
            default = "",
        )
        val recentIds = recentDao.getPoiIds()

        // The returned ids are looked up one by one, and any id whose info can't be fetched is
        // dropped.
        recentIds.map { poiId ->
            transformPoiInfo(poiId, selectedCountryId = countryId)?.let { recents.add(it) }
        }
        // POIs stored with an empty timezone are fetched again and saved
        recents.filter { poi -> poi.geoLocation?.timezone?.isEmpty() == true }.forEach {
            // A failure fetching any single POI here only skips that refresh; the list already
            // built is still emitted.
            try {
                val poiEntity = poiInfoApi.poiInfoService.getPoiByLocation(it.id)
                val poiRefreshed = BasePoiEntityMapper.toPoi(poiEntity)
                savePoi(poiRefreshed, 900)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Keep the stored copy and try again on the next load.
            }
        }

        // The emitted list still holds the POIs as first read, not the refreshed copies just
        // saved.
        emit(DataResponse.SuccessResponse(recents))
    }.catch { exception -> emit(toErrorResponse(exception)) }

    /**
     * Delete a [poi] of recent table and emit a success response.
     */
    override fun deleteRecent(poi: Poi): Flow<DataResponse<Boolean>> = flow<DataResponse<Boolean>> {
        val recentDb = RecentDbMapper.toRecentDb(poi)
        recentDao.deleteById(recentDb.poiId)
        emit(DataResponse.SuccessResponse(true))
    }.catch { exception -> emit(toErrorResponse(exception)) }
}
