package es.zenritec.storage.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import es.zenritec.core.data.repository.BasePoiRepository
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.db.data.dao.HeightsDao
import es.zenritec.db.data.dao.RegionDao
import es.zenritec.db.data.mapper.PoiDbMapper
import es.zenritec.db.data.mapper.RegionDbMapper
import es.zenritec.storage.data.api.ConfigurationApi
import es.zenritec.storage.data.dao.BookmarkDao
import es.zenritec.storage.data.dao.ELTPointOfInterestDao
import es.zenritec.storage.data.dao.RecentDao

@StabilityInferred(parameters = 0)
abstract class ElTBasePoiRepository(
    pointOfInterestDao: ELTPointOfInterestDao,
    poiDbMapper: PoiDbMapper,
    regionDao: RegionDao,
    regionDbMapper: RegionDbMapper,
    private val configurationApi: ConfigurationApi,
    private val recentDao: RecentDao,
    private val bookmarkDao: BookmarkDao,
    heightsDao: HeightsDao
) : BasePoiRepository(pointOfInterestDao, poiDbMapper, regionDao, regionDbMapper, heightsDao) {

    /**
     * Unless the first stored poi is [poiId], calls deleteGeoData with whether
     * a manual poi is set or that first poi is bookmarked or in recents.
     */
    override suspend fun onBeforeSave(poiId: String?) {
        deleteGeoPoiFromStorage(poiId)
    }

    private suspend fun deleteGeoPoiFromStorage(poiId: String?) {
        // Nothing to do without a first poi or when it is the given one
        val firstPoi = pointOfInterestDao?.findFirstPoi() ?: return
        // Nothing is deleted when the first stored poi is the one being saved.
        if (firstPoi.id == poiId) return

        // A null default means no stored manual poi counts as not manual.
        val manualPoiId = configurationApi.sharedPreferencesHelper.preferences
            .getString("MANUAL_POI_KEY", null)

        // This checks only whether any manual poi id is stored, whatever its value.
        val isManual = manualPoiId.isNotNull()

        val isBookmark = bookmarkDao.getBookmark(firstPoi.id).isNotNull()

        // An empty recents result means the first poi is not recent.
        val isRecent = recentDao.findById(firstPoi.id).isNotEmpty()

        // Passes true if any of the three holds. For example, a bookmarked but non-recent poi with
        // no manual id still gives true.
        pointOfInterestDao?.deleteGeoDataState(
            listOf(isManual, isBookmark, isRecent).any { it }
        )
    }
}
