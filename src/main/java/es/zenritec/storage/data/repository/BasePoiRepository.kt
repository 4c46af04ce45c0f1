/*
 * Stores points of interest together with their chain of regions, and rebuilds domain Poi objects
 * from the stored rows. Saving inserts the regions first, each one linked to the one before it as
 * its parent, and then inserts the poi row. Reading follows those parent links back up the chain.
 * Before geo data is inserted, deleteGeoPoiFromStorage gives the DAO a flag saying whether the
 * earlier geo poi is still referenced. Cached rows are returned only when CacheValidations accepts
 * them, or without that check for alerts or when no input position is given.
 */
package es.zenritec.storage.data.repository

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.sortRegions
import es.zenritec.core.domain.model.GeoPosition
import es.zenritec.core.domain.model.Poi
import es.zenritec.core.domain.model.Region
import es.zenritec.core.presentation.extensions.isNotNullOrEmpty
import es.zenritec.storage.data.api.ConfigurationApi
import es.zenritec.storage.data.dao.BookmarkDao
import es.zenritec.storage.data.dao.HeightsDao
import es.zenritec.storage.data.dao.PointOfInterestDao
import es.zenritec.storage.data.dao.RecentDao
import es.zenritec.storage.data.dao.RegionDao
import es.zenritec.storage.data.mapper.PoiDbMapper
import es.zenritec.storage.data.mapper.RegionDbMapper
import es.zenritec.storage.data.model.CacheValidations
import es.zenritec.storage.data.model.HeightsDB
import es.zenritec.db.data.model.PoiDB
import es.zenritec.storage.data.model.RegionDB
import es.zenritec.storage.data.rules.DatabaseRule
import timber.log.Timber

abstract class BasePoiRepository(
    val pointOfInterestDao: PointOfInterestDao,
    val regionDao: RegionDao,
    val poiDbMapper: PoiDbMapper,
    val regionDbMapper: RegionDbMapper,
    val configurationApi: ConfigurationApi,
    val recentDao: RecentDao,
    val bookmarkDao: BookmarkDao,
    val heightsDao: HeightsDao,
) : BaseRepository() {

    suspend fun insertGeoData(
        poi: Poi,
        altitude: Int,
    ) {
        // Settles the earlier geo poi before inserting this one. If the stored geo poi already has
        // this code, the call does nothing.
        deleteGeoPoiFromStorage(poi.code)

        pointOfInterestDao.insertIfAbsent(
            PoiDB.withGeoData(
                poiDb = poiDbMapper.toPoiDb(Pair(poi, altitude)),
                geoData = true
            )
        )
    }

    suspend fun savePoi(poi: Poi): List<Long> {
        val response: MutableList<Long> = mutableListOf()
        // With no regions or no position, nothing is written and the caller gets an empty id list.
        if (poi.regions == null || poi.geoPosition == null) {
            return response
        }

        poi.regions?.let { response.addAll(insertRegions(it)) }

        // Reads the geoData flag from any existing row so that a plain save keeps it. The altitude
        // given to the mapper here is a fixed 15, unlike in insertGeoData.
        val currentPoi = pointOfInterestDao.getPoiByKey(poi.code)
        val hasGeoData = currentPoi?.geoData == true
        response.add(
            pointOfInterestDao.insertIfAbsent(
                PoiDB.withGeoData(poiDbMapper.toPoiDb(Pair(poi, 15)), hasGeoData)
            )
        )
        return response
    }

    /**
     * After sortRegions, each region is stored with the previous region's code as its parent, and
     * the first gets null. For a sorted list [A, B, C], A has parent null, B has parent A and C
     * has parent B. The ids come back in that same order.
     */
    fun insertRegions(regions: List<Region>): MutableList<Long> {
        val response: MutableList<Long> = mutableListOf()
        val sortedRegions = sortRegions(regions)
        val regionIds = sortedRegions.map { it.code }
        sortedRegions.forEachIndexed { index, item ->
            response.add(
                regionDao.insertIfAbsent(
                    regionDbMapper.toRegionDb(Pair(item, regionIds.getOrNull(index - 1)))
                )
            )
        }
        return response
    }

    /**
     * Each level adds the found region to the shared list and recurses on its parent. An unknown
     * code ends the chain. The outermost call maps the whole accumulated list, ordered from the
     * given region up to the root.
     */
    suspend fun collectRegionList(
        code: String,
        regions: MutableList<RegionDB>
    ): List<Region> {
        regionDao.findRegion(code)?.let { foundRegion ->
            regions.add(foundRegion)
            foundRegion.parentRegion?.let { collectRegionList(it, regions) }
        }
        return regions.map { regionDbMapper.toRegion(it) }
    }

    suspend fun transformPoiDbToDomain(
        poiDb: PoiDB,
        fromLocation: Boolean
    ) = Poi(
        code = poiDb.code,
        state = poiDb.state,
        name = poiDb.name,
        category = poiDb.category,
        country = poiDb.country,
        geoPosition = GeoPosition(poiDb.latitud, poiDb.longitud, poiDb.continent),
        heights = emptyList(),
        regions = collectRegionList(poiDb.regionCode, mutableListOf()),
        fromLocation = fromLocation
    )

    suspend fun deleteGeoPoiFromStorage(poiCode: String) {

        // Returns early when there is no stored geo poi at all.
        val geoPoi = pointOfInterestDao.getPoi() ?: return

        if (geoPoi.code == poiCode) {

            return
        }

        // The flag passed on is true if any of three checks holds: a non-empty MANUAL_POI_KEY
        // configuration value, a bookmark entry for the geo poi, or a recent search for it.
        val hasBookmark: Boolean = configurationApi.getString("MANUAL_POI_KEY").isNotNullOrEmpty()

        val hasRecent: Boolean = bookmarkDao.findBookmark(geoPoi.code).isNotNullOrEmpty()


        val isInRecentSearch = recentDao.findRecents(geoPoi.code).isNotEmpty()

        pointOfInterestDao.deleteGeoDataState(
            listOf(
                hasBookmark,
                hasRecent,
                isInRecentSearch
            ).any { it }
        )
    }

    suspend fun transformGeoPoiInfo(
        inputPosition: Pair<Double?, Double?>,
        currentPosition: Pair<Double?, Double?>,
    ): Poi? {

        // The stored poi is returned in two cases: the input latitude is present and the time
        // rule, resolved against both positions, passes; or both input coordinates are null, in
        // which case no rule is checked. In every other case, including a null latitude with a
        // non-null longitude, the result is null.
        val rules = arrayListOf<DatabaseRule>(DatabaseRule.TimeRule)
        pointOfInterestDao.getPoi()?.let { poi ->
            if (inputPosition.first != null && CacheValidations.isValidNow(
                    poi,
                    poi.resolveGeoRules(
                        inputPosition = inputPosition,
                        currentPosition = currentPosition,
                        rules = rules
                    )
                )
            ) {
                return transformPoiDbToDomain(poi, fromLocation = false)
            }
            if (inputPosition.first == null && inputPosition.second == null) {
                return transformPoiDbToDomain(poi, fromLocation = false)
            }
        }
        return null
    }

    suspend fun transformPoiInfo(
        code: String,
        timeExpiryOff: Boolean,
        fromAlert: Boolean,
    ): Poi? {

        // A null rule list leaves resolveRulesOrDefault to pick the rules. fromAlert skips
        // validation entirely.
        val cacheExpiry = if (timeExpiryOff) null else arrayListOf<DatabaseRule>(DatabaseRule.TimeRule)
        pointOfInterestDao.getPoiByKey(code)?.let { poi ->
            if (fromAlert || CacheValidations.isValidNow(
                    poi,
                    CacheValidations.resolveRulesOrDefault(poi, cacheExpiry, 3)
                )
            ) {
                Timber.tag("database").d("using cache poi")
                return transformPoiDbToDomain(poi, fromLocation = false)
            } else {
                Timber.tag("database").d("no cache poi")
            }
        }
        return null
    }

    suspend fun getHeightListByPoi(
        poiCode: String,
        selectedAltitude: String?
    ): List<HeightsDB> {
        val heights = heightsDao.findByPoiInfo(poiCode)
        // With an altitude given, each height is copied and marked selected only where its
        // altitude matches. Without one, the rows are returned as loaded.
        return selectedAltitude?.let { altitude ->
            heights.map { heightDb ->
                HeightsDB.withSelected(
                    it = heightDb,
                    selected = heightDb.altitude == altitude
                )
            }
        } ?: heights
    }


    companion object Companion {

        /**
         * Returns the height whose altitude matches, copied with selected set to true. It returns
         * null when the list is null or when nothing matches and no entry is already selected.
         */
        fun findHeight(altitude: String?, detailHeights: List<HeightsDB>?): HeightsDB? {
            altitude?.let {
                detailHeights?.firstOrNull { it.altitude == altitude }
                    ?.let { found -> HeightsDB.withSelected(it = found, selected = true) }
                    ?.let { return it }
            }
            // No matching altitude: fall back to the height already marked as selected
            return detailHeights?.firstOrNull { it.selected }
        }

    }
}
