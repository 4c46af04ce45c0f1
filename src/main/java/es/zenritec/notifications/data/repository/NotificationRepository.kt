/*
 * Keeps the push-notification topics of bookmarked points of interest in step with a remote
 * bookmarks service, and manages the locally stored notification history. Every public operation
 * returns a cold Flow that emits one Result, and catch turns any thrown error into Result.failure.
 * Bookmarks come from BookmarkDao and are joined to their points of interest, keeping each
 * bookmark's notification flag. filterEnabledNotifications builds each entry's topic list, and the
 * entries are sent through addBookmark or updateBookmarks, where status 200 or 201 counts as
 * success. Some paths then write back a bookmark's local flag or the overall enabled setting in
 * configurationApi.
 */
package es.zenritec.notifications.data.repository

import es.zenritec.core.data.repository.BasePoiRepository
import es.zenritec.core.domain.model.Poi
import es.zenritec.coretemp.data.sections
import es.zenritec.coretemp.data.model.ApiResponseEntity
import es.zenritec.coretemp.data.model.BookmarksEntity
import es.zenritec.coretemp.presentation.model.NotificationsConfigTypes
import es.zenritec.db.data.dao.ConfigurationDao
import es.zenritec.db.data.dao.RegionDao
import es.zenritec.db.data.mapper.PoiDbMapper
import es.zenritec.db.data.mapper.RegionDbMapper
import es.zenritec.favorite.data.api.BookMarksApi
import es.zenritec.notifications.data.extension.filterEnabledNotifications
import es.zenritec.notifications.data.mapper.NotificationHistoryDbMapper
import es.zenritec.notifications.data.mapper.PoiNotificationDbMapper
import es.zenritec.notifications.domain.contract.NotificationsRepositoryContract
import es.zenritec.notifications.domain.model.NotificationHistory
import es.zenritec.notifications.domain.model.PoiNotification
import es.zenritec.notifications.presentation.NotificationsContract
import es.zenritec.storage.data.api.ConfigurationApi
import es.zenritec.storage.data.dao.BookmarkDao
import es.zenritec.storage.data.dao.ELTPointOfInterestDao
import es.zenritec.storage.data.dao.NotificationHistoryDao
import es.zenritec.storage.data.local.SharedPreferencesHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * The DAO and mapper parameters without val are passed only to BasePoiRepository; the others are
 * kept as properties for the methods below.
 */
class NotificationRepository @Inject constructor(
    private val bookMarksApi: BookMarksApi,
    private val bookmarkDao: BookmarkDao,
    poiDao: ELTPointOfInterestDao,
    regionDao: RegionDao,
    poiDbMapper: PoiDbMapper,
    regionDbMapper: RegionDbMapper,
    internal val configurationApi: ConfigurationApi,
    private val configurationDao: ConfigurationDao,
    internal val notificationHistoryDao: NotificationHistoryDao,
    private val notificationHistoryDbMapper: NotificationHistoryDbMapper,
    private val notificationsContract: NotificationsContract,
    private val poiNotificationDbMapper: PoiNotificationDbMapper,
) : BasePoiRepository(poiDao, poiDbMapper, regionDao, regionDbMapper, null), NotificationsRepositoryContract {

    // Stores whether any point of interest still has its notification enabled for the given type
    private suspend fun getPoiNotificationAndSaveEnabled(types: NotificationsConfigTypes) {
        // The result reads every stored bookmark, so the type only supplies the key displayLabel:
        // flags [false, true] store true, and an empty bookmark list stores false.
        val notifications = getPoiNotifications()
        val enabled = notifications.any { it.isSelected }
        configurationApi.setNotificationEnabled(types.displayLabel, enabled)
    }

    // The bookmarked points of interest with their notification flag, in the bookmarks' order
    private suspend fun getPoiNotifications(): List<PoiNotification> {
        // A missing country id falls back to the empty default and is still passed on to
        // transFormPoiDbToDomain.
        val countryId = configurationApi.sharedPreferencesHelper.getString("CONFIG_COUNTRY_ID", "")
        // mapNotNull drops any bookmark whose point is not found, or every bookmark when
        // pointOfInterestDao is null, so the result can be shorter than the bookmark list.
        return bookmarkDao.getAllOrdered().mapNotNull { bookmark ->
            pointOfInterestDao?.findByKey(bookmark.id)
                ?.let { transFormPoiDbToDomain(it, true, countryId) }
                ?.let { PoiNotification(it, bookmark.isHasNotifications) }
        }
    }

    // Picks the first comma-separated topic that contains the given text
    private fun handleMatchingTopic(topics: String, topic: String) {
        val match = topics.split(",").firstOrNull { it.contains(topic) }
        if (match != null) {
            notificationsContract.cancelNotification(match)
        }
    }

    /**
     * Sends one point's topics, or an empty list when removing, and changes the local flag to
     * !remove only when the call succeeds. With no enabled topics, no request is made and success
     * is still true, so the flag still changes. Example: remove=true with topics [a, b] sends
     * BookmarksEntity(id, []) and, on status 201, sets the flag to false.
     */
    private suspend fun updateOrRemoveLogic(poi: Poi, remove: Boolean): Boolean {
        // Topics are computed even when removing, because their emptiness decides whether any
        // request is made.
        val topics = filterEnabledNotifications(configurationApi, sections, poi.isForeign)
        val success = if (topics.isEmpty()) {
            true
        } else {
            updateOrRemoveNotification(BookmarksEntity(poi.id, if (remove) emptyList() else topics))
        }
        if (success) {
            bookmarkDao.setNotifications(poi.id, !remove)
        }
        return success
    }

    /**
     * Builds one batch request from the whole list. Local bookmark flags are not written here, so
     * callers that read flags afterwards see the stored values.
     */
    private suspend fun updateOrRemoveNotificationsLogic(
        types: NotificationsConfigTypes,
        current: Boolean,
        notifications: List<PoiNotification>,
        force: Boolean,
    ): Boolean {
        // Trace with two entries, one selected, current false: enabledCount is 1, so the
        // unselected entry is dropped. A selected foreign point passes only for PRECIPITATIONS,
        // and a selected non-foreign point passes when its topics are not empty or force is true.
        // With two or more selected, or with current true, every entry passes.
        val filtered = notifications.filter { notification ->
            val precipitationOnly = notification.poi.isForeign
            val topics = filterEnabledNotifications(configurationApi, sections, precipitationOnly)
            // The count covers the whole list, so it is the same for every element being filtered.
            val enabledCount = notifications.count { it.isSelected }
            // Sent when several notifications are enabled, the current location is included,
            // or this enabled notification has topics applying to the requested type
            enabledCount > 1 || current || notification.isSelected && (
                !precipitationOnly && (topics.isNotEmpty() || force) ||
                    precipitationOnly && types == NotificationsConfigTypes.PRECIPITATIONS
                )
        }
        val bookmarks = filtered.map { notification ->
            val poi = notification.poi
            // Unselected entries that passed the filter are sent with an empty topic list.
            val topics = if (!notification.isSelected) {
                emptyList()
            } else {
                filterEnabledNotifications(configurationApi, sections, poi.isForeign)
            }
            BookmarksEntity(poi.id, topics)
        }.toMutableList()
        // The current-location entry is placed first under the id "current", with topics computed
        // as for a non-foreign point.
        if (current) {
            val currentTopics = filterEnabledNotifications(configurationApi, sections, false)
            bookmarks.add(0, BookmarksEntity("current", currentTopics))
        }
        // An empty batch makes no request and reports success.
        if (bookmarks.isNotEmpty()) {
            return updateOrRemoveNotifications(bookmarks)
        }
        return true
    }

    /**
     * Loads every history row and maps each one to the domain model; a DAO error is emitted as a
     * failure.
     */
    override fun getNotificationsHistory(): Flow<Result<List<NotificationHistory>>> = flow<Result<List<NotificationHistory>>> {
        emit(Result.success(notificationHistoryDao.getAll().map(notificationHistoryDbMapper::map)))
    }.catch { error ->
        emit(Result.failure(error))
    }

    /**
     * Resends every bookmark with force set and the PRECIPITATIONS type, without a
     * current-location entry.
     */
    override fun migrateNotifications(): Flow<Result<Boolean>> = flow<Result<Boolean>> {
        val notifications = getPoiNotifications()
        emit(Result.success(updateOrRemoveNotificationsLogic(NotificationsConfigTypes.PRECIPITATIONS, false, notifications, true)))
    }.catch { error ->
        emit(Result.failure(error))
    }

    override fun updateNotification(poi: Poi): Flow<Result<Boolean>> = flow<Result<Boolean>> {
        emit(Result.success(updateOrRemoveLogic(poi, false)))
    }.catch { error ->
        emit(Result.failure(error))
    }

    override fun removeNotification(poi: Poi): Flow<Result<Boolean>> = flow<Result<Boolean>> {
        emit(Result.success(updateOrRemoveLogic(poi, true)))
    }.catch { error ->
        emit(Result.failure(error))
    }

    /**
     * Both user-id arguments come from getOrCreateUserId. Any status other than 200 or 201 returns
     * false, and exceptions reach the calling flow's catch.
     */
    suspend fun updateOrRemoveNotification(entity: BookmarksEntity): Boolean {
        val preferences: SharedPreferencesHelper = configurationApi.sharedPreferencesHelper
        val response: ApiResponseEntity = bookMarksApi.bookMarksService.addBookmark(
            preferences.getOrCreateUserId(),
            preferences.getOrCreateUserId(),
            entity
        )
        return response.code == 200 || response.code == 201
    }

    /**
     * Same contract as the single-entry call, but sends the whole list through updateBookmarks.
     */
    suspend fun updateOrRemoveNotifications(list: List<BookmarksEntity>): Boolean {
        val preferences: SharedPreferencesHelper = configurationApi.sharedPreferencesHelper
        val response: ApiResponseEntity = bookMarksApi.bookMarksService.updateBookmarks(
            preferences.getOrCreateUserId(),
            preferences.getOrCreateUserId(),
            list
        )
        return response.code == 200 || response.code == 201
    }

    override fun removeNotifications(
        types: NotificationsConfigTypes,
        current: Boolean,
        notifications: List<PoiNotification>,
    ): Flow<Result<Boolean>> = flow<Result<Boolean>> {
        // The remote update runs first. The enabled setting is then recomputed from stored
        // bookmark flags, not from the notifications passed in, and this happens even when the
        // result is false.
        val result = updateOrRemoveNotificationsLogic(types, current, notifications, true)
        getPoiNotificationAndSaveEnabled(types)
        emit(Result.success(result))
    }.catch { error ->
        emit(Result.failure(error))
    }

    /**
     * With current true, the "current" entry is always added, so this path always makes a request;
     * force is false.
     */
    override fun updateGeoNotifications(): Flow<Result<Boolean>> = flow<Result<Boolean>> {
        val notifications = getPoiNotifications()
        emit(Result.success(updateOrRemoveNotificationsLogic(NotificationsConfigTypes.PRECIPITATIONS, true, notifications, false)))
    }.catch { error ->
        emit(Result.failure(error))
    }

    override fun insertOrUpdateNotificationHistory(history: NotificationHistory): Flow<Result<Long>> = flow<Result<Long>> {
        // The stored row's id is handed on: the push's notification and its tap carry it.
        emit(Result.success(notificationHistoryDao.upsert(notificationHistoryDbMapper.toDb(history))))
    }.catch { error ->
        emit(Result.failure(error))
    }

    override fun updateTopicsSubscriptions(topics: String, enabled: Boolean, isGeo: Boolean): Flow<Result<Unit>> = flow<Result<Unit>> {
        // The push service subscribes and records the topic (NotificationsContract.subscribeTo);
        // enabled and isGeo are not read here.
        notificationsContract.subscribeTo(topics)
        emit(Result.success(Unit))
    }.catch { error ->
        emit(Result.failure(error))
    }

    /**
     * The unread count is taken in memory after loading every row.
     */
    override fun getUnreadNotificationsCounter(): Flow<Result<Int>> = flow<Result<Int>> {
        emit(Result.success(notificationHistoryDao.getAll().count { !it.isRead }))
    }.catch { error ->
        emit(Result.failure(error))
    }

    override fun setSeenItNotificationsHistory(list: List<NotificationHistory>): Flow<Result<Unit>> = flow<Result<Unit>> {
        // Only the ids are passed on, so an empty list hands the DAO an empty id list.
        notificationHistoryDao.markAsSeen(list.map { it.id })
        emit(Result.success(Unit))
    }.catch { error ->
        emit(Result.failure(error))
    }

    override fun configureAutomaticNotifications(): Flow<Result<Unit>> = flow<Result<Unit>> {
        // Recomputes the overall enabled setting under the PRECIPITATIONS label from the stored
        // bookmark flags, without contacting the service.
        getPoiNotificationAndSaveEnabled(NotificationsConfigTypes.PRECIPITATIONS)
        emit(Result.success(Unit))
    }.catch { error ->
        emit(Result.failure(error))
    }

    override fun removeNotificationsHistory(list: List<NotificationHistory>): Flow<Result<Unit>> = flow<Result<Unit>> {
        notificationHistoryDao.deleteByIds(list.map { it.id })
        emit(Result.success(Unit))
    }.catch { error ->
        emit(Result.failure(error))
    }

    override fun setReadNotificationByTitle(title: String): Flow<Result<Unit>> = flow<Result<Unit>> {
        // Wraps the single title in a list for the DAO's multi-title update.
        notificationHistoryDao.markAsReadByTitles(listOf(title))
        emit(Result.success(Unit))
    }.catch { error ->
        emit(Result.failure(error))
    }

    override fun setUnreadNotificationsHistory(list: List<NotificationHistory>): Flow<Result<Unit>> = flow<Result<Unit>> {
        notificationHistoryDao.markAsUnread(list.map { it.id })
        emit(Result.success(Unit))
    }.catch { error ->
        emit(Result.failure(error))
    }

    override fun getAllPoiNotification(): Flow<Result<List<PoiNotification>>> = flow<Result<List<PoiNotification>>> {
        emit(Result.success(getPoiNotifications()))
    }.catch { error ->
        emit(Result.failure(error))
    }

    override fun removeAllGeoNotifications(): Flow<Result<Boolean>> = flow<Result<Boolean>> {
        val notifications = getPoiNotifications()
        // Clears the topics of every bookmarked point in one batch, with no current-location entry
        // and no change to local flags. With no bookmarks it still calls updateBookmarks, with an
        // empty list.
        emit(Result.success(updateOrRemoveNotifications(notifications.map { BookmarksEntity(it.poi.id, emptyList()) })))
    }.catch { error ->
        emit(Result.failure(error))
    }

    override fun setReadNotificationsHistory(list: List<NotificationHistory>): Flow<Result<Unit>> = flow<Result<Unit>> {
        notificationHistoryDao.markAsRead(list.map { it.id })
        emit(Result.success(Unit))
    }.catch { error ->
        emit(Result.failure(error))
    }

    override fun updateNotifications(
        types: NotificationsConfigTypes,
        current: Boolean,
        notifications: List<PoiNotification>,
    ): Flow<Result<Boolean>> = flow<Result<Boolean>> {
        // Same sequence as removeNotifications, but with force false, so a selected non-foreign
        // point without topics is left out when it is the only one selected and current is false.
        val result = updateOrRemoveNotificationsLogic(types, current, notifications, false)
        getPoiNotificationAndSaveEnabled(types)
        emit(Result.success(result))
    }.catch { error ->
        emit(Result.failure(error))
    }
}
