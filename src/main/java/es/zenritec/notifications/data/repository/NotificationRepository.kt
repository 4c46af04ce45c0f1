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

/**
 * Keeps remote notification subscriptions, per-point-of-interest enabled flags and the local
 * notification history in step. Each public operation returns a Flow whose errors are caught and
 * emitted as an error result.
 */
class NotificationRepository(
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
        val notifications = bookmarkDao.getPoiNotifications()
        // A missing list is treated like one with nothing enabled.
        val enabled = notifications?.any { it.enabled } ?: false
        configurationApi.saveNotificationTypeEnabled(types.key, enabled)
    }

    // Picks the first comma-separated topic that contains the given text
    private fun handleMatchingTopic(topics: String, topic: String) {
        // Matching is by substring, so a short topic can match a longer entry; with no match
        // nothing is handled.
        val match = topics.split(",").firstOrNull { it.contains(topic) }
        if (match != null) {
            notificationsContract.handleTopic(match)
        }
    }

    /**
     * Removal sends an empty topic list for the point of interest instead of deleting it; update
     * sends the currently enabled topics.
     */
    private suspend fun updateOrRemoveLogic(poi: Poi, remove: Boolean): Boolean {
        val topics = filterEnabledNotifications(configurationApi, sections, poi.isPrecipitationOnly)
        // No enabled topics means there is nothing to sync remotely, so removal also skips the
        // request and only the local flag changes.
        val success = if (topics.isEmpty()) {
            true
        } else {
            updateOrRemoveNotification(BookmarksEntity(poi.id, if (remove) emptyList() else topics))
        }
        // The local enabled flag changes only after the remote update succeeded (or was skipped),
        // keeping local and remote state in step.
        if (success) {
            bookmarkDao.setNotificationEnabled(poi.id, !remove)
        }
        return success
    }

    private suspend fun updateOrRemoveNotificationsLogic(
        types: NotificationsConfigTypes,
        current: Boolean,
        notifications: List<PoiNotification>,
        force: Boolean,
    ): Boolean {
        val filtered = notifications.filter { notification ->
            val precipitationOnly = notification.poi.isPrecipitationOnly
            val topics = filterEnabledNotifications(configurationApi, sections, precipitationOnly)
            // Counted over the whole input list, so this is the same for every element; with two
            // or more enabled, or with current set, every notification passes the filter, disabled
            // ones included.
            val enabledCount = notifications.count { it.enabled }
            // Sent when several notifications are enabled, the current location is included,
            // or this enabled notification has topics applying to the requested type
            enabledCount > 1 || current || notification.enabled && (
                !precipitationOnly && (topics.isNotEmpty() || force) ||
                    precipitationOnly && types == NotificationsConfigTypes.PRECIPITATIONS
                )
        }
        val bookmarks = filtered.map { notification ->
            val poi = notification.poi
            // Disabled notifications that pass the filter are sent with no topics, which clears
            // them remotely while still listing them in the batch.
            val topics = if (!notification.enabled) {
                emptyList()
            } else {
                filterEnabledNotifications(configurationApi, sections, poi.isPrecipitationOnly)
            }
            BookmarksEntity(poi.id, topics)
        }.toMutableList()
        if (current) {
            val currentTopics = filterEnabledNotifications(configurationApi, sections, false)
            // The current-location entry always goes first and always gets the general,
            // non-precipitation-only topic set.
            bookmarks.add(0, BookmarksEntity("current", currentTopics))
        }
        // With nothing to send, no request is made and the call counts as a success.
        if (bookmarks.isNotEmpty()) {
            return updateOrRemoveNotifications(bookmarks)
        }
        return true
    }

    override fun getNotificationsHistory(): Flow<Result<List<NotificationHistory>>> = flow<Result<List<NotificationHistory>>> {
        emit(Result.success(notificationHistoryDao.getAll().map(notificationHistoryDbMapper::map)))
    }.catch { error ->
        emitErrorResult<List<NotificationHistory>>(error)
    }

    override fun migrateNotifications(): Flow<Result<Boolean>> = flow<Result<Boolean>> {
        val notifications = bookmarkDao.getPoiNotifications().orEmpty().map(poiNotificationDbMapper::map)
        // Run with force and without the current location, using the precipitation type so
        // precipitation-only points of interest are included.
        emit(Result.success(updateOrRemoveNotificationsLogic(NotificationsConfigTypes.PRECIPITATIONS, false, notifications, true)))
    }.catch { error ->
        emitErrorResult<Boolean>(error)
    }

    override fun updateNotification(poi: Poi): Flow<Result<Boolean>> = flow<Result<Boolean>> {
        emit(Result.success(updateOrRemoveLogic(poi, false)))
    }.catch { error ->
        emitErrorResult<Boolean>(error)
    }

    override fun removeNotification(poi: Poi): Flow<Result<Boolean>> = flow<Result<Boolean>> {
        emit(Result.success(updateOrRemoveLogic(poi, true)))
    }.catch { error ->
        emitErrorResult<Boolean>(error)
    }

    suspend fun updateOrRemoveNotification(entity: BookmarksEntity): Boolean {
        val preferences: SharedPreferencesHelper = configurationApi.sharedPreferencesHelper
        val response: ApiResponseEntity = bookMarksApi.service.updateBookmark(
            preferences.getUserId(),
            preferences.getUserId(),
            entity
        )
        // Only 200 and 201 count as success; any other code yields false, while thrown errors
        // propagate to the calling flow's catch.
        return response.code == 200 || response.code == 201
    }

    suspend fun updateOrRemoveNotifications(list: List<BookmarksEntity>): Boolean {
        val preferences: SharedPreferencesHelper = configurationApi.sharedPreferencesHelper
        val response: ApiResponseEntity = bookMarksApi.service.updateBookmarks(
            preferences.getUserId(),
            preferences.getUserId(),
            list
        )
        return response.code == 200 || response.code == 201
    }

    override fun removeNotifications(
        types: NotificationsConfigTypes,
        current: Boolean,
        notifications: List<PoiNotification>,
    ): Flow<Result<Boolean>> = flow<Result<Boolean>> {
        // force lets enabled non-precipitation-only notifications through even when no topic is
        // enabled.
        val result = updateOrRemoveNotificationsLogic(types, current, notifications, true)
        // Runs even when the remote update returned false, but is skipped if it threw; the flag is
        // recomputed from the stored notifications, not from the passed list.
        getPoiNotificationAndSaveEnabled(types)
        emit(Result.success(result))
    }.catch { error ->
        emitErrorResult<Boolean>(error)
    }

    override fun updateGeoNotifications(): Flow<Result<Boolean>> = flow<Result<Boolean>> {
        val notifications = bookmarkDao.getPoiNotifications().orEmpty().map(poiNotificationDbMapper::map)
        // current is true, so at least one entry is always sent and every stored notification
        // passes the filter.
        emit(Result.success(updateOrRemoveNotificationsLogic(NotificationsConfigTypes.PRECIPITATIONS, true, notifications, false)))
    }.catch { error ->
        emitErrorResult<Boolean>(error)
    }

    override fun insertOrUpdateNotificationHistory(history: NotificationHistory): Flow<Result<Unit>> = flow<Result<Unit>> {
        notificationHistoryDao.insertOrUpdate(notificationHistoryDbMapper.toDb(history))
        emit(Result.success(Unit))
    }.catch { error ->
        emitErrorResult<Unit>(error)
    }

    override fun updateTopicsSubscriptions(topics: String, enabled: Boolean, isGeo: Boolean): Flow<Result<Unit>> = flow<Result<Unit>> {
        notificationsContract.updateTopicsSubscriptions(topics, enabled, isGeo)
        emit(Result.success(Unit))
    }.catch { error ->
        emitErrorResult<Unit>(error)
    }

    override fun getUnreadNotificationsCounter(): Flow<Result<Int>> = flow<Result<Int>> {
        emit(Result.success(notificationHistoryDao.getUnreadCount()))
    }.catch { error ->
        emitErrorResult<Int>(error)
    }

    override fun setSeenItNotificationsHistory(list: List<NotificationHistory>): Flow<Result<Unit>> = flow<Result<Unit>> {
        notificationHistoryDao.setSeenIt(list.map(notificationHistoryDbMapper::toDb))
        emit(Result.success(Unit))
    }.catch { error ->
        emitErrorResult<Unit>(error)
    }

    override fun configureAutomaticNotifications(): Flow<Result<Unit>> = flow<Result<Unit>> {
        getPoiNotificationAndSaveEnabled(NotificationsConfigTypes.PRECIPITATIONS)
        emit(Result.success(Unit))
    }.catch { error ->
        emitErrorResult<Unit>(error)
    }

    override fun removeNotificationsHistory(list: List<NotificationHistory>): Flow<Result<Unit>> = flow<Result<Unit>> {
        notificationHistoryDao.delete(list.map(notificationHistoryDbMapper::toDb))
        emit(Result.success(Unit))
    }.catch { error ->
        emitErrorResult<Unit>(error)
    }

    override fun setReadNotificationByTitle(title: String): Flow<Result<Unit>> = flow<Result<Unit>> {
        notificationHistoryDao.setReadByTitle(title)
        emit(Result.success(Unit))
    }.catch { error ->
        emitErrorResult<Unit>(error)
    }

    override fun setUnreadNotificationsHistory(list: List<NotificationHistory>): Flow<Result<Unit>> = flow<Result<Unit>> {
        notificationHistoryDao.setRead(list.map(notificationHistoryDbMapper::toDb), false)
        emit(Result.success(Unit))
    }.catch { error ->
        emitErrorResult<Unit>(error)
    }

    override fun getAllPoiNotification(): Flow<Result<List<PoiNotification>>> = flow<Result<List<PoiNotification>>> {
        emit(Result.success(bookmarkDao.getPoiNotifications().orEmpty().map(poiNotificationDbMapper::map)))
    }.catch { error ->
        emitErrorResult<List<PoiNotification>>(error)
    }

    override fun removeAllGeoNotifications(): Flow<Result<Boolean>> = flow<Result<Boolean>> {
        val notifications = bookmarkDao.getPoiNotifications().orEmpty().map(poiNotificationDbMapper::map)
        // Sends every stored point of interest with no topics, enabled or not, and leaves the
        // local enabled flags untouched; an empty store still sends an empty list.
        emit(Result.success(updateOrRemoveNotifications(notifications.map { BookmarksEntity(it.poi.id, emptyList()) })))
    }.catch { error ->
        emitErrorResult<Boolean>(error)
    }

    override fun setReadNotificationsHistory(list: List<NotificationHistory>): Flow<Result<Unit>> = flow<Result<Unit>> {
        notificationHistoryDao.setRead(list.map(notificationHistoryDbMapper::toDb), true)
        emit(Result.success(Unit))
    }.catch { error ->
        emitErrorResult<Unit>(error)
    }

    override fun updateNotifications(
        types: NotificationsConfigTypes,
        current: Boolean,
        notifications: List<PoiNotification>,
    ): Flow<Result<Boolean>> = flow<Result<Boolean>> {
        // Unlike removal, force is off, so enabled non-precipitation-only notifications without
        // topics are left out unless several are enabled or the current location is included.
        val result = updateOrRemoveNotificationsLogic(types, current, notifications, false)
        getPoiNotificationAndSaveEnabled(types)
        emit(Result.success(result))
    }.catch { error ->
        emitErrorResult<Boolean>(error)
    }
}
