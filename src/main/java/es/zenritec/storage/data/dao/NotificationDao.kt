/*
 * Room DAO for NotificationDB rows that adds lookups and deletions by poi id, by type, or by both
 * on top of BaseDao<NotificationDB>. Every query here is a suspend function, so it must be called
 * from a coroutine.
 */
package es.zenritec.storage.data.dao

import androidx.room.Dao
import androidx.room.Query
import es.zenritec.db.data.dao.BaseDao
import es.zenritec.storage.data.model.NotificationDB

@Dao
abstract class NotificationDao: BaseDao<NotificationDB>() {
    /**
     * Returns null when no row matches the pair.
     */
    @Query("SELECT * FROM NotificationDB where poiId = :poiId AND type = :type")
    abstract suspend fun findByPoiAndType(poiId: String, type: String): NotificationDB?

    @Query("SELECT * FROM NotificationDB where poiId = :poiId")
    abstract suspend fun findByPoiId(poiId: String): List<NotificationDB>

    /**
     * Removes the poi's notifications of every type. Rows also go when their PoiDB is deleted,
     * through the cascading foreign key.
     */
    @Query("DELETE FROM NotificationDB where poiId = :poiId")
    abstract suspend fun deleteByPoiId(poiId: String)

    /**
     * Deletes only rows matching both values. A pair with no rows deletes nothing.
     */
    @Query("DELETE FROM NotificationDB where poiId = :poiId AND type = :type")
    abstract suspend fun deleteByPoiIdAndType(poiId: String, type: String)

    @Query("SELECT * FROM NotificationDB where type = :type")
    abstract suspend fun findByType(type: String): List<NotificationDB>

    @Query("DELETE FROM NotificationDB where type = :type")
    abstract suspend fun deleteByType(type: String)

}
