/*
 * Room DAO for GeoNotificationDB rows. These carry no poi link, so queries filter by type or act
 * on the whole table.
 */
package es.zenritec.storage.data.dao

import androidx.room.Dao
import androidx.room.Query
import es.zenritec.db.data.dao.BaseDao
import es.zenritec.storage.data.model.GeoNotificationDB

@Dao
abstract class NotificationGeoDao: BaseDao<GeoNotificationDB>() {

    @Query("SELECT * FROM GeoNotificationDB where type = :type")
    abstract suspend fun findByType(type: String): List<GeoNotificationDB>

    @Query("DELETE FROM GeoNotificationDB where type = :type")
    abstract suspend fun deleteByType(type: String)

    /**
     * Returns an empty list when the table has no rows.
     */
    @Query("SELECT * FROM GeoNotificationDB")
    abstract suspend fun findAll(): List<GeoNotificationDB>

    /**
     * Deletes every row, unlike deleteByType, which keeps other types.
     */
    @Query("DELETE FROM GeoNotificationDB")
    abstract suspend fun clearAll()

}
