/*
 * Keeps the user's bookmarked points of interest in sync between a remote bookmarks service and
 * local tables for bookmarks, recents and stored POIs. Add and delete first call the service with
 * the user id from preferences, and only change local data when it answers 200 or 201. Bookmarks
 * and recents move in opposite directions: adding removes the POI from recents, and deleting puts
 * it back. Each operation returns a cold Flow that emits one DataResponse, and upstream exceptions
 * become an error response.
 */
package es.zenritec.favorite.data.repository

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.data.repository.BasePoiRepository
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.data.api.PoiInfoApi
import es.zenritec.coretemp.data.mapper.PoiEntityMapper
import es.zenritec.coretemp.data.model.BookmarksEntity
import es.zenritec.coretemp.data.sections
import es.zenritec.db.data.dao.RegionDao
import es.zenritec.db.data.mapper.PoiDbMapper
import es.zenritec.db.data.mapper.RegionDbMapper
import es.zenritec.favorite.data.api.BookMarksApi
import es.zenritec.favorite.domain.contract.BookMarksRepositoryContract
import es.zenritec.favorite.domain.model.AddBookMark
import es.zenritec.storage.data.api.ConfigurationApi
import es.zenritec.storage.data.dao.BookmarkDao
import es.zenritec.storage.data.dao.ELTPointOfInterestDao
import es.zenritec.storage.data.dao.RecentDao
import es.zenritec.storage.data.mapper.RecentDbMapper
import es.zenritec.storage.data.model.BookmarkDB
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import java.util.Locale
import javax.inject.Inject

class BookMarksRepository @Inject constructor(
    private val bookMarksApi: BookMarksApi,
    private val poiEntityMapper: PoiEntityMapper,
    private val bookmarkDao: BookmarkDao,
    regionDao: RegionDao,
    pointOfInterestDao: ELTPointOfInterestDao,
    regionDbMapper: RegionDbMapper,
    poiDbMapper: PoiDbMapper,
    private val configurationApi: ConfigurationApi,
    private val poiInfoApi: PoiInfoApi,
    private val recentDao: RecentDao,
    recentDbMapper: RecentDbMapper,
) : BasePoiRepository(pointOfInterestDao, poiDbMapper, regionDao, regionDbMapper, null), BookMarksRepositoryContract {

    /**
     * Other status codes emit a success holding false rather than an error; only thrown exceptions
     * reach the catch block.
     */
    override suspend fun addBookmark(bookMark: AddBookMark, countryId: String, hasNotifications: Boolean): Flow<DataResponse<Boolean>> = flow<DataResponse<Boolean>> {
        // The sections sent to the service depend on both the caller's flag and the POI's
        // isForeign receiver, so foreign POIs never request warnings or pollen.
        val notifications = if (hasNotifications) { bookMark.poi.isForeign.filterEnabledInfoTypes() } else { mutableListOf() }
        val apiKey = configurationApi.sharedPreferencesHelper.getOrCreateUserId()
        val bookmarksEntity = BookmarksEntity(
            id = bookMark.poi.id,
            notifications = notifications
        )
        val response = bookMarksApi.bookMarksService.addBookmark(apiKey, countryId, bookmarksEntity)
        if (response.code in listOf(200, 201)) {
            // The POI is stored locally so getBookmarks can later rebuild it from the database.
            savePoi(bookMark.poi, 900)
            recentDao.deleteById(bookMark.poi.id)
            // The order is read before the upsert, so the new bookmark goes last: with 3 stored
            // bookmarks it gets order 4. Its notification flag is true only if notifications were
            // requested and at least one section is enabled.
            bookmarkDao.upsert(
                BookmarkDB(
                    id = bookMark.poi.id,
                    name = bookMark.poi.name,
                    order = bookmarkDao.count() + 1,
                    isHasNotifications = bookMark.poi.isForeign.filterEnabledInfoTypes().isNotEmpty() && hasNotifications
                )
            )
            configurationApi.sharedPreferencesHelper.putBoolean("is_add_favorite", true)
            emit(successResponse(true))
        } else {
            emit(successResponse(false))
        }
    }.catch {
        Firebase.crashlytics.log("error api - postBookMark ${bookMark.poi.id} $countryId")
        emit(toErrorResponse(it))
    }

    /**
     * Entries that are not Poi are dropped, and order follows list position from 1. Equal items
     * get the order of their first occurrence, because indexOf returns the first match.
     */
    override suspend fun updateBookmarks(pois: ArrayList<*>): Flow<DataResponse<Boolean>> = flow<DataResponse<Boolean>> {
        val poiList = pois.filterIsInstance<Poi>()
        bookmarkDao.insertBookmarks(
            ArrayList(poiList.map {
                BookmarkDB(
                    id = it.id,
                    name = it.name,
                    order = poiList.indexOf(it) + 1,
                    isHasNotifications = it.isForeign.filterEnabledInfoTypes().isNotEmpty()
                )
            })
        )
        emit(DataResponse.SuccessResponse(true))
    }.catch {
        emit(toErrorResponse(it))
    }

    override suspend fun deleteBookmark(bookMark: AddBookMark, countryId: String): Flow<DataResponse<Boolean>> = flow<DataResponse<Boolean>> {
        val apiKey = configurationApi.sharedPreferencesHelper.getOrCreateUserId()
        val response = bookMarksApi.bookMarksService.deleteBookmark(apiKey, countryId, bookMark.poi.id)
        if (response.code in listOf(200, 201)) {
            // The removed bookmark goes back into recents, which reverses what addBookmark did.
            recentDao.insert(RecentDbMapper.toRecentDb(bookMark.poi))
            bookmarkDao.deleteBookmark(bookMark.poi.id)
            // The remaining notification bookmarks are written back with their order renumbered
            // from 1, following the order the query returns them in. If the deleted id is still
            // among them, its flag is forced to false.
            bookmarkDao.getNotificationBookmarks()?.let {
                bookmarkDao.insertBookmarks(
                    ArrayList(it.map { bookmarkDB ->
                        BookmarkDB(
                            id = bookmarkDB.id,
                            name = bookmarkDB.name,
                            order = it.indexOf(bookmarkDB) + 1,
                            isHasNotifications = if (bookmarkDB.id == bookMark.poi.id) { false } else { bookmarkDB.isHasNotifications }
                        )
                    })
                )
            }
            emit(successResponse(true))
        } else {
            emit(successResponse(false))
        }
    }.catch {
        Firebase.crashlytics.log("error api - deleteBookmark ${bookMark.poi.id} $countryId")
        emit(toErrorResponse(it))
    }

    override suspend fun getBookmarks(): Flow<DataResponse<List<Poi>>> = flow<DataResponse<List<Poi>>> {
        // Bookmark ids with no stored POI are silently dropped, as are POIs the transform turns
        // into null.
        val dbBookmarksList = bookmarkDao.getAllOrdered().mapNotNull { pointOfInterestDao?.findByKey(it.id) }
        val countryId = configurationApi.getStringPreference("CONFIG_COUNTRY_ID")
        val poiList = dbBookmarksList.mapNotNull {
            transFormPoiDbToDomain(it, true, countryId)
        }
        // POIs stored with an empty timezone are fetched again and cached
        val poisWithoutTimezones = poiList.filter {
            // A null geoLocation or a null timezone counts as false, so only an empty timezone
            // triggers a refetch.
            it.geoLocation?.timezone?.isEmpty() ?: false
        }
        poisWithoutTimezones.forEach { poi ->
            try {
                val poiEntity = poiInfoApi.poiInfoService.getPoiByLocation(poi.id)
                // The refreshed POI is only saved; the list emitted below still holds the stored
                // copies, so the new data appears on a later load.
                savePoi(poiEntityMapper.map(listOf(poiEntity) to countryId).first(), 900)
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation is not swallowed by the general catch below.
                throw e
            } catch (e: Exception) {
                // Keep the stored copy and try again on the next load.
            }
        }
        emit(successResponse(poiList))
    }.catch {
        emit(toErrorResponse(it))
    }

    /**
     * Returns only the ids in stored order, without looking up POIs, so it is cheaper than
     * getBookmarks.
     */
    fun getDBBookmarks(): Flow<DataResponse<List<String>>> = flow<DataResponse<List<String>>> {
        emit(successResponse(bookmarkDao.getAllOrdered().map { it.id }))
    }.catch {
        emit(toErrorResponse(it))
    }

    // Lowercased notification sections enabled in settings; warnings and pollen are skipped when the receiver is true
    private fun Boolean.filterEnabledInfoTypes(): MutableList<String> {
        // The result keeps the order of sections. For example, if precipitations, warnings and
        // pollen are all enabled, a foreign POI yields ["precipitations"] and a local one yields
        // all three in lowercase.
        return sections.filter { section ->
            when (section) {
                "PRECIPITATIONS" -> { configurationApi.isNotificationEnabled(section) }
                "TEMPERATURE" -> false
                "WARNINGS" -> !this && configurationApi.isNotificationEnabled(section)
                "POLLEN" -> !this && configurationApi.isNotificationEnabled(section)
                "GEO" -> false
                "INFO" -> false
                else -> false
            }
        }.map { it.lowercase(Locale.ROOT) }.toMutableList()
    }
}
