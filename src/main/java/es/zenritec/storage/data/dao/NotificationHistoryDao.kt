package es.zenritec.storage.data.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.Dao
import es.zenritec.db.data.dao.BaseDao
import es.zenritec.storage.data.model.NotificationHistoryDB

@StabilityInferred(parameters = 0)
@Dao
abstract class NotificationHistoryDao : BaseDao<NotificationHistoryDB>() {
    abstract suspend fun insertAll(newAlerts: List<NotificationHistoryDB>)

    abstract suspend fun deleteAll(newAlerts: List<NotificationHistoryDB>)

    abstract suspend fun replaceAll(newAlerts: List<NotificationHistoryDB>)

    abstract suspend fun upsertAll(newAlerts: List<NotificationHistoryDB>)

    abstract suspend fun deleteOlderThan(time: Long)

    abstract suspend fun deleteById(listId: List<Long>)

    abstract suspend fun getAll(): List<NotificationHistoryDB>
}
