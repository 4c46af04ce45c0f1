/*
 * Keeps the user's bookmarked places in step between the remote bookmarks service and local
 * storage, and each operation is a Flow that emits one DataResponse. getBookmarks reads the
 * bookmark table, and places with an empty region id are fetched again and saved with the
 * inherited savePoi. Adding or deleting first calls the service with the user id and token, and
 * only touches the bookmark and recent tables on HTTP 200 or 201; any other code emits a success
 * response holding false. Any thrown error is caught and emitted as an error response.
 */
package es.zenritec.notifications.data.repository

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import es.zenritec.core.data.repository.BasePoiRepository
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.data.api.PoiInfoApi
import es.zenritec.coretemp.data.categories
import es.zenritec.coretemp.data.mapper.PoiEntityMapper
import es.zenritec.coretemp.data.model.BookmarksEntity
import es.zenritec.db.data.dao.RegionDao
import es.zenritec.db.data.mapper.PoiDbMapper
import es.zenritec.db.data.mapper.RegionDbMapper
import es.zenritec.notifications.data.api.BookMarksApi
import es.zenritec.notifications.domain.contract.BookMarksRepositoryContract
import es.zenritec.notifications.domain.model.AddBookMark
import es.zenritec.storage.data.api.ConfigurationApi
import es.zenritec.storage.data.dao.BookmarkDao
import es.zenritec.storage.data.dao.ELTPointOfInterestDao
import es.zenritec.storage.data.dao.RecentDao
import es.zenritec.storage.data.mapper.RecentDbMapper
import es.zenritec.storage.data.model.BookmarkDB

import java.net.HttpURLConnection
import java.util.ArrayList

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class BookMarksRepository(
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
    private val recentDbMapper: RecentDbMapper
) : BasePoiRepository(pointOfInterestDao, poiDbMapper, regionDao, regionDbMapper), BookMarksRepositoryContract {
    /**
     * Always true, so the categories sent in addBookMark depend only on isFromList.
     */
    private val filterEnabled = true

    override fun getBookmarks(): Flow<DataResponse<List<Poi>>> = flow {
        val listPoiDb = bookmarkDao.getBookmarkPois() ?: emptyList()
        val countryId = configurationApi.getString("CONFIG_COUNTRY_ID")
        // Entries that mapPoiDb turns into null are dropped. The emitted list is the one mapped
        // here: places fetched again below are saved but not replaced in it.
        val list = listPoiDb.mapNotNull { mapPoiDb(it, true, countryId) }
            .also { list ->
                // Places without region data are fetched again and stored
                list
                    .filter { it.geoPosition?.regionId?.isEmpty() == true }
                    .forEach {
                        // If one of these calls throws, the flow goes to catch and emits no list
                        // at all.
                        val poiListApiResult = poiInfoApi.service.getPoiInfo(it.id)
                        val poiInfoDto = poiEntityMapper.mapToPoi(poiListApiResult)
                        savePoi(poiInfoDto, 900)
                    }
            }

        emit(successResponse(list))
    }.catch {
        emit(errorResponse(it))
    }

    override fun getDBBookmarks(): Flow<DataResponse<List<String>>> = flow {
        val actualBookMarks = bookmarkDao.getBookmarkIds() ?: emptyList()
        emit(successResponse(actualBookMarks))
    }.catch {
        emit(errorResponse(it))
    }

    override fun addBookMark(bookmark: AddBookMark, token: String, isFromList : Boolean): Flow<DataResponse<Boolean>> = flow {
        // Bookmarks not added from a list are sent with an empty category list.
        val categories =
            if (filterEnabled && isFromList) filterCategories(bookmark.poi.isForeign) else arrayListOf()
        val response = bookMarksApi.service.addBookmark(
            configurationApi.getUserId(),
            token,
            BookmarksEntity(bookmark.poi.id, categories)
        )
        // Only 200 and 201 count as accepted, so a 204 emits false and leaves every local table
        // unchanged.
        if (response.code !in listOf(HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_CREATED)) {
            return@flow emit(successResponse(false))
        }
        savePoi(bookmark.poi, 900)
        // A bookmarked place leaves the recents, and deleteBookMark puts it back there.
        recentDao.deleteById(bookmark.poi.id)
        // The order appends at the end, so with 3 stored bookmarks the new one gets order 4.
        // isBookmark is true only when the place was added from a list and at least one category
        // is enabled.
        bookmarkDao.insert(
            BookmarkDB(
                id = bookmark.poi.id,
                name = bookmark.poi.name,
                order = bookmarkDao.getCount() + 1,
                isBookmark = filterCategories(bookmark.poi.isForeign).isNotEmpty() && isFromList
            )
        )
        configurationApi.putBoolean("is_add_favorite", true)
        emit(successResponse(true))
    }.catch {
        // Logs the place id and token before the error is emitted.
        Firebase.crashlytics.log("error api - postBookMark ${bookmark.poi.id} $token")
        emit(errorResponse(it))
    }

    override fun deleteBookMark(bookmark: AddBookMark, token: String): Flow<DataResponse<Boolean>> = flow {
        val response = bookMarksApi.service.deleteBookmark(configurationApi.getUserId(), token, bookmark.poi.id)
        if (response.code !in listOf(HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_CREATED)) {
            return@flow emit(successResponse(false))
        }
        // The unbookmarked place goes back into the recents table before its bookmark row is
        // removed.
        val recentDB = recentDbMapper.toRecentDb(bookmark.poi)
        recentDao.insert(recentDB)
        bookmarkDao.deleteById(bookmark.poi.id)
        // The remaining rows are renumbered from 1 in the order getAll returns them, so orders 1,
        // 3, 4 become 1, 2, 3 and leave no gap.
        bookmarkDao.getAll()?.let { bookMarkList ->
            bookMarkList.map {
                BookmarkDB(
                    id = it.id,
                    name = it.name,
                    order = bookMarkList.indexOf(it) + 1,
                    isBookmark = if (it.id == bookmark.poi.id) false else it.isBookmark
                )
            }.let {
                bookmarkDao.updateAll(it)
            }
        }
        emit(successResponse(true))
    }.catch {
        Firebase.crashlytics.log("error api - deleteBookmark ${bookmark.poi.id} $token")
        emit(errorResponse(it))
    }

    override fun updateBookMarks(poiList: ArrayList<Poi>): Flow<DataResponse<Boolean>> = flow {
        // The order follows each place's position in poiList. Unlike addBookMark, isBookmark here
        // ignores isFromList and depends only on the enabled categories.
        poiList.map {
            BookmarkDB(
                id = it.id,
                name = it.name,
                order = poiList.indexOf(it) + 1,
                isBookmark = filterCategories(it.isForeign).isNotEmpty()
            )
        }.let {
            bookmarkDao.updateAll(it)
        }
        emit(DataResponse.SuccessResponse(true))
    }.catch {
        emit(errorResponse(it))
    }

    // Categories enabled in the configuration; warnings and pollen are left out when isForeign is set
    private fun filterCategories(isForeign: Boolean): ArrayList<String> =
        ArrayList<String>().apply {
            // Only precipitations, warnings and pollen can be added, in lowercase, when their
            // configuration flag is true. For example, a foreign place with all three flags on
            // yields only "precipitations", and names not matched in the when are skipped.
            categories
                .forEach {
                    when (it) {
                        "PRECIPITATIONS" -> if (configurationApi.getBoolean(it)) {
                            add(it.lowercase())
                        }
                        "WARNINGS" -> if (!isForeign && configurationApi.getBoolean(it)) {
                            add(it.lowercase())
                        }
                        "POLLEN" -> if (!isForeign && configurationApi.getBoolean(it)) {
                            add(it.lowercase())
                        }
                        "GEO",
                        "INFO",
                        "TEMPERATURE" -> Unit
                    }
                }
        }
}
