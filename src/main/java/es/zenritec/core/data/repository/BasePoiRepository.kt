/*
 * Stores points of interest in a local database, together with their chain of regions and their
 * altitude rows, and rebuilds domain Poi objects from those cached rows. On the write side,
 * savePoi saves the regions first, then the poi row, then replaces the heights. On the read side,
 * collectRegionList follows parent links upwards, and transFormPoiDbToDomain assembles the Poi.
 * transformPoiInfo and transformGeoPoiInfo first decide whether a cached row may be used at all,
 * checking DatabaseRule validity and that the coordinates are non-empty. Every DAO and mapper is
 * nullable, and when one is null its step is silently skipped.
 */
package es.zenritec.core.data.repository

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.domain.extensions.findCountry
import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.helper.sortRegions
import es.zenritec.core.domain.extensions.truncateCoordinate
import es.zenritec.core.domain.model.Altitude
import es.zenritec.core.domain.model.GeoPosition
import es.zenritec.core.domain.model.Poi
import es.zenritec.core.domain.model.Region
import es.zenritec.db.data.dao.HeightsDao
import es.zenritec.db.data.dao.PointOfInterestDao
import es.zenritec.db.data.dao.RegionDao
import es.zenritec.db.data.mapper.PoiDbMapper
import es.zenritec.db.data.mapper.RegionDbMapper
import es.zenritec.db.data.model.CacheValidations
import es.zenritec.db.data.model.HeightsDB
import es.zenritec.db.data.model.PoiDB
import es.zenritec.db.data.model.RegionDB
import es.zenritec.db.data.rules.DatabaseRule
import timber.log.Timber

@Suppress("ReturnCount", "TooManyFunctions")
abstract class BasePoiRepository(
    val pointOfInterestDao: PointOfInterestDao?,
    val poiDbMapper: PoiDbMapper?,
    val regionDao: RegionDao?,
    val regionDbMapper: RegionDbMapper?,
    val heightsDao: HeightsDao?
) : BaseRepository() {

    /**
     * Hook that savePoi calls only for GPS pois, before anything is written. It receives the
     * incoming poi id, and the default does nothing.
     */
    protected open suspend fun onBeforeSave(id: String?) {
        // Template method
    }

    /**
     * Returns row ids in write order: one per region upsert, then the poi row id. Height upserts
     * add no ids. The poi row is written only when regionList is non-null and both poiDbMapper and
     * pointOfInterestDao are present.
     */
    suspend fun savePoi(poi: Poi, days: Int): ArrayList<Long> {
        val rowIds = arrayListOf<Long>()
        try {
            if (poi.isFromGps) {
                onBeforeSave(poi.id)
            }
            poi.regionList?.let { regions ->
                val adds = saveRegions(regions)
                rowIds.addAll(adds)
                poiDbMapper?.let { mapper ->
                    pointOfInterestDao?.let { pointOfInterestDao ->
                        val existingPoi = pointOfInterestDao.findByKey(poi.id)
                        //it is gps
                        val isFromGps = existingPoi?.isFromGps == true || poi.isFromGps
                        val id: Long = pointOfInterestDao.upsert(
                            PoiDB.copyWithGps(PoiDbMapper.toPoiDb(Pair(poi, days)), isFromGps)
                        )
                        rowIds.add(id)
                    }
                }
            }
            poi.altitudes?.let { heights ->
                heightsDao?.let { heightsDao ->
                    heightsDao.deleteById(poi.id)
                    heights.filterNotNull().forEach { height ->
                        heightsDao.upsert(
                            HeightsDB(
                                id = 0,
                                altitude = height.altitude,
                                poiId = poi.id,
                                stationId = height.stationId,
                                latitude = height.latitude,
                                longitude = height.longitude,
                                selected = height.isSelected
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception is only logged and reported, so the ids gathered so far are returned
            // and writes already made stay in place.
            Timber.tag("basePoi").e(e)
            Firebase.crashlytics.recordException(e)
        }
        return rowIds
    }

    /**
     * Each region's parent is the id of the region just before it after sortRegions, and the first
     * one gets null. For sorted [A continent, B country, C municipality], A gets parent null, B
     * gets A and C gets B. Type strings map to codes: continent 0, country 1, region 3,
     * island_region 4, municipality 5, and any other string 2. Nothing is saved unless both
     * regionDao and regionDbMapper are non-null.
     */
    private suspend fun saveRegions(regions: List<Region>): ArrayList<Long> {
        val res = arrayListOf<Long>()
        val sorted = regions.sortRegions()
        val parents = sorted.map { it.id }
        sorted.forEachIndexed { index, region ->
            regionDao?.let { dao ->
                regionDbMapper?.let { mapper ->
                    dao.upsert(
                        RegionDB(
                            regionId = region.id,
                            name = region.name,
                            urlizedName = region.url,
                            parentRegion = parents.getOrNull(index.dec()),
                            type = when (region.type) {
                                "municipality" -> 5
                                "region" -> 3
                                "continent" -> 0
                                "country" -> 1
                                "island_region" -> 4
                                else -> 2
                            },
                            isCoastal = region.isCoastal
                        )
                    ).let { res.add(it) }
                }
            }
        }
        return res
    }

    /**
     * Recurses through parentRegion, appending each row to result, so the list runs from the given
     * region up to the root. Each call maps the whole accumulated list, but only the outermost
     * return value is used. A missing regionId stops the walk at that point.
     */
    protected suspend fun collectRegionList(
        regionId: String,
        result: MutableList<RegionDB>
    ): List<Region> {
        regionDao?.queryByRegionId(regionId)?.let { region ->
            result.add(region)
            region.parentRegion?.let { parent ->
                collectRegionList(parent, result)
            }
        }
        val resultMapped = arrayListOf<Region>()
        result.forEach {
            regionDbMapper?.run {
                resultMapped.add(
                    Region(
                        it.regionId,
                        it.urlizedName,
                        it.name,
                        when (it.type) {
                            0 -> "continent"
                            1 -> "country"
                            3 -> "region"
                            4 -> "island_region"
                            5 -> "municipality"
                            else -> "global_region"
                        },
                        it.isCoastal
                    )
                )
            }
        }
        return resultMapped.toList()
    }

    /**
     * Returns null when poiDbMapper is null. isForeign compares the id of the country found in the
     * region chain with selectedCountryId. If the chain has no country, null differs from any
     * string, so the poi counts as foreign. An empty heights query gives null altitudes, not an
     * empty list.
     */
    protected suspend fun transFormPoiDbToDomain(poiDB: PoiDB, isFav: Boolean = false, selectedCountryId: String = "") = when {
        poiDbMapper != null -> {
            val regionList = collectRegionList(poiDB.regionId, arrayListOf())
            val heightList = heightsDao?.findById(poiDB.id)?.takeIf { it.isNotEmpty() }
            val isForeign = regionList.findCountry()?.id != selectedCountryId
            Poi(
                poiDB.id,
                poiDB.urlizedName,
                poiDB.name,
                poiDB.type,
                isForeign,
                geoLocation = GeoPosition(
                    latitude = poiDB.latitude,
                    longitude = poiDB.longitude,
                    timezone = poiDB.timezone
                ),
                altitudes = heightList?.map {
                    Altitude(
                        altitude = it.altitude,
                        stationId = it.stationId,
                        latitude = it.latitude,
                        longitude = it.longitude,
                        isSelected = it.selected
                    )
                },
                regionList = regionList,
                isFavorite = isFav,
                isFromGps = poiDB.isFromGps
            )
        }
        else -> null
    }

    @Suppress("LongMethod", "ComplexMethod")
    protected suspend fun transformGeoPoiInfo(
        country: Pair<Double?, Double?>,
        acceptStale: Boolean
    ): Poi? {
        // With acceptStale the TimeRule is dropped, so only whatever rules buildRules itself adds
        // are checked.
        val rules = when {
            acceptStale -> {
                arrayListOf<DatabaseRule>()
            }
            else -> {
                arrayListOf<DatabaseRule>(DatabaseRule.TimeRule)
            }
        }
        val firstDbCache = pointOfInterestDao?.findFirstPoi()?.let { firstPoi ->
            val poiLon = firstPoi.longitude
            val poiLat = firstPoi.latitude
            when {
                // The (lat, lon) pair reaches buildRules only when both values are non-null,
                // otherwise null is passed. With coordinates given, the first stored poi is used
                // only if it passes validation and has non-empty coordinates.
                country.first != null && firstPoi.isValidNow(firstPoi.buildRules(country.first?.let { lat -> country.second?.let { lat to it } }, rules)) -> {
                    when {
                        poiLat.isNotEmpty() && poiLon.isNotEmpty() -> {
                            transFormPoiDbToDomain(firstPoi)
                        }
                        else -> {
                            Firebase.crashlytics.log("Empty coordinates in ddbb for geoPoi")
                            null
                        }
                    }
                }
                // With no coordinates at all, the first stored poi is accepted without any
                // validity check. If only the latitude is null, the else branch applies and the
                // result is null.
                country.first == null && country.second == null -> {
                    when {
                        poiLat.isNotEmpty() && poiLon.isNotEmpty() -> {
                            transFormPoiDbToDomain(firstPoi)
                        }
                        else -> {
                            Firebase.crashlytics.log("Empty coordinates in ddbb for geoPoi")
                            null
                        }
                    }
                }
                else -> null
            }
        }
        // Fallback: the first row in findAll that passes validation. This needs country.first to
        // be non-null, so with no coordinates and an unusable first poi, the result is null.
        return when {
            (firstDbCache).isNotNull() -> {
                firstDbCache
            }
            else -> {
                pointOfInterestDao?.findAll()?.let { allList ->
                    (allList).firstOrNull { poi ->
                        when {
                            country.first != null && poi.isValidNow(poi.buildRules(country.first?.let { lat -> country.second?.let { lat to it } }, rules)) -> {
                                true
                            }
                            else -> {
                                false
                            }
                        }
                    }?.let { poi ->
                        val poiLon = poi.longitude
                        val poiLat = poi.latitude
                        when {
                            poiLat.isNotEmpty() && poiLon.isNotEmpty() -> {
                                transFormPoiDbToDomain(poi)
                            }
                            else -> {
                                Firebase.crashlytics.log("Empty coordinates in ddbb for geoPoi")
                                null
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * A cached poi is returned only if it passes this check. forceCall turns the rules into null
     * instead of a TimeRule list. The default acceptStale = true skips validation entirely.
     */
    protected suspend fun transformPoiInfo(
        poiId: String,
        forceCall: Boolean = false,
        acceptStale: Boolean = true,
        selectedCountryId: String = ""
    ): Poi? {
        val rules = when {
            !forceCall -> {
                arrayListOf<DatabaseRule>(DatabaseRule.TimeRule)
            }
            else -> {
                null
            }
        }
        // Returns null when the row is missing, when it is stale and acceptStale is false, or when
        // its coordinates are empty.
        return pointOfInterestDao?.findByKey(poiId)?.let { poiDb ->
            val poiLon = poiDb.longitude
            val poiLat = poiDb.latitude
            when {
                acceptStale || poiDb.isValidNow(poiDb.buildRules(null, rules)) -> {
                    Timber.tag("database").d("using cache poi")
                    when {
                        // Both coordinates must be non-empty in raw form and also after
                        // truncateCoordinate, otherwise the cache entry is rejected and logged.
                        poiLat.isNotEmpty() && poiLon.isNotEmpty() &&
                                poiLat.truncateCoordinate().isNotEmpty() && poiLon.truncateCoordinate().isNotEmpty() -> {
                            transFormPoiDbToDomain(poiDb, selectedCountryId = selectedCountryId)
                        }
                        else -> {
                            Firebase.crashlytics.log("Empty coordinates in ddbb for poiId: $poiId")
                            null
                        }
                    }
                }
                else -> {
                    Timber.tag("database").d("no cache poi")
                    null
                }
            }
        }
    }

}
