/*
 * Declares the Room DAO for NotificationHistoryDB on top of BaseDao. It adds suspend operations
 * that delete entries by one or several ids, change read, seen or unread state by id list or by
 * title, and load every stored entry.
 */
package es.zenritec.storage.data.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.Dao
import es.zenritec.db.data.dao.BaseDao
import es.zenritec.storage.data.model.NotificationHistoryDB

@StabilityInferred(parameters = 0)
@Dao
abstract class NotificationHistoryDao : BaseDao<NotificationHistoryDB>() {
    // The members that NotificationHistoryDao_Impl implements.
    abstract suspend fun deleteById(id: Long)

    abstract suspend fun deleteByIds(list: List<Long>)

    abstract suspend fun markAsReadByTitles(list: List<String>)

    abstract suspend fun markAsRead(list: List<Long>)

    abstract suspend fun markAsSeen(list: List<Long>)

    abstract suspend fun markAsUnread(list: List<Long>)

    abstract suspend fun getAll(): List<NotificationHistoryDB>
}
