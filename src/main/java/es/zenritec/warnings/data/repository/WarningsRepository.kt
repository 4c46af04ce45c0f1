/*
 * Fetches weather warnings from the remote API, caches them in the local database along with the
 * regions they refer to, and serves them as Flows of DataResponse wrapping a WarningSchedule.
 * Remote results pass through the entity mapper into WarningInfo lists. saveWarnings writes them
 * by clearing the warning table, inserting regions, then inserting the flattened warning rows.
 * Reading back groups the stored rows by region, rebuilds each region's ancestor chain from
 * RegionDao, and regroups the warnings by area. getWarnings always uses the network, while
 * getWarningDetails prefers the cache and uses the network only when the cache is empty.
 */
package es.zenritec.warnings.data.repository

import androidx.annotation.VisibleForTesting
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.helper.sortRegions
import es.zenritec.core.domain.model.Region
import es.zenritec.storage.data.api.ConfigurationApi
import es.zenritec.storage.data.dao.PointOfInterestDao
import es.zenritec.storage.data.dao.RegionDao
import es.zenritec.storage.data.dao.WarningDao
import es.zenritec.storage.data.mapper.RegionDbMapper
import es.zenritec.storage.data.model.RegionDB
import es.zenritec.storage.data.model.WarningDB
import es.zenritec.warnings.data.api.WarningsApi
import es.zenritec.warnings.data.mapper.WarningDbMapper
import es.zenritec.warnings.data.mapper.WarningEntityMapper
import es.zenritec.warnings.domain.WarningsRepositoryContract
import es.zenritec.warnings.domain.model.Warning
import es.zenritec.warnings.domain.model.WarningArea
import es.zenritec.warnings.domain.model.WarningInfo
import es.zenritec.warnings.domain.model.WarningSchedule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class WarningsRepository(private val api: WarningsApi,
                         private val entityMapper: WarningEntityMapper,
                         private val warningDao: WarningDao,
                         private val dbMapper: WarningDbMapper,
                         private val regionDao: RegionDao,
                         private val regionDbMapper: RegionDbMapper,
                         private val poiDao: PointOfInterestDao,
                         private val configApi: ConfigurationApi) : BaseRepository(), WarningsRepositoryContract {
    /**
     * Returns null instead of an empty list so callers can fall back to the network with the Elvis
     * operator.
     */
    private suspend fun getFromLocal(): List<WarningInfo>? = warningDao.getAllWarnings().getWarningsFromLocalByDay().takeIf { it.isNotEmpty() }

    private suspend fun saveWarnings(warningListInfo: List<WarningInfo>) {
        try {
            // The table is emptied first so the inserted rows replace the previous set rather than
            // adding to it; any exception here is recorded and swallowed, so callers still receive
            // their data.
            warningDao.clearWarnings()
            // Regions go in before the warning rows, each through insertIfAbsent, so regions
            // already stored stay untouched.
            warningListInfo.forEach { warn -> saveRegions(warn.regionList) }
            // Each WarningInfo maps to several rows, and they are flattened into one batch insert.
            warningListInfo.map { dbMapper.toDbList(it) }.flatten()
                .also { warningDao.insertWarnings(it) }
        } catch (ex: Exception) {
            Firebase.crashlytics.recordException(ex)
        }
    }

    override fun getWarningDetails(areaId: String): Flow<DataResponse<WarningSchedule>> = flow {
        // A non-empty cache skips the network entirely; only a fresh download is saved.
        val warnings = getFromLocal()
            ?: entityMapper.toDomainList(api.warningsService.getWarnings()).also { saveWarnings(it) }
        emit(successResponse(entityMapper.getWarningSchedule(warnings, areaId)))
    }.catch {
        // Any exception from the cache, the network or the mappers becomes an error response
        // instead of a thrown exception.
        emit(errorResponse(it))
    }


    override fun getWarnings(): Flow<DataResponse<WarningSchedule>> = flow {
        val warningInfoList = entityMapper.toDomainList(api.warningsService.getWarnings())
        saveWarnings(warningInfoList)
        // An empty stored value means no point of interest; otherwise the key is used only if the
        // DAO still finds that POI, else null is passed.
        val key = configApi.storage.getString("LAST_ACCESS_POI", "").takeIf {
            it.isNotEmpty()
        }?.let { poiId ->
            poiDao.getPoiByKey(poiId)?.poiId
        }

        // The schedule is built from the freshly fetched list, not from the cache.
        val warningSchedule = entityMapper.getWarningSchedule(warningInfoList,
            poi = key)
        emit(successResponse(warningSchedule))
    }.catch {
        Firebase.crashlytics.log("error api - getWarnings")
        emit(errorResponse(it))
    }


    /**
     * Walks from regionId up through the parent links, adding the child first and then each
     * ancestor; a region that is not found ends the walk. Example: C with parent B, whose parent
     * is A, gives C, B, A. All calls share list, so only the outermost return value matters.
     */
    private suspend fun collectRegionList(
        regionId: String,
        list: MutableList<RegionDB>
    ): List<Region> {
        val region = regionDao.findRegion(regionId)
        region?.also {
            list.add(it)
            it.getParentRegionSafe()?.also {
                collectRegionList(it, list)
            }
        }
        // distinct removes duplicates after mapping to Region.
        return list.map { regionDbMapper.toRegion(it) }.distinct()
    }

    private suspend fun List<WarningDB>.getWarningsFromLocalByDay(): List<WarningInfo> {
        val warningsList = mutableListOf<WarningInfo>()
        // Produces one WarningInfo for each stored regionId; within it, warnings are regrouped
        // into WarningArea entries by their area field.
        groupBy { it.regionId }.forEach { (key, list) ->
            val regionList = collectRegionList(key, mutableListOf())
            val warnInfo = list.map {
                Warning(
                    id = it.id,
                    type = it.type,
                    area = it.area,
                    severity = it.severity,
                    details = it.details,
                    probability = it.probability,
                    icon = it.icon,
                    startAt = DateHelper.toZonedDateTime(it.startAt),
                    endAt = DateHelper.toZonedDateTime(it.endAt)
                )
            }.groupBy {
                it.area
            }.map {
                WarningArea(area = it.key, it.value)
            }

            warningsList.add(WarningInfo(regionList, warnInfo))
        }
        return warningsList
    }
    @VisibleForTesting
    fun saveRegions(regionList: List<Region>) {
        val sortedList = regionList.sortRegions()
        val idList = sortedList.map {
            it.id
        }
        // Each region's parent is the id just before it in sorted order, so the first region gets
        // null. Example: sorted A, B, C stores A with no parent, B under A and C under B.
        sortedList.forEachIndexed { index, region ->
            val idParent = idList.getOrNull(index - 1)
            //create region Entity
            val regionEntity = regionDbMapper.toRegionDb(region to idParent)
            //insert region
            regionDao.insertIfAbsent(regionEntity)
        }
    }
}
