/*
 * Finds and deletes PoiDB rows keyed by idPoint, and clears location state in one transaction.
 * When gps is false, deleteGeoDataState wipes the table. When gps is true, it upserts
 * PoiDB.copyWithGps applied to the first row and false.
 */
package es.zenritec.db.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import es.zenritec.db.data.model.PoiDB

@Dao
abstract class PointOfInterestDao : BaseDao<PoiDB>() {

    @Query("SELECT * FROM PoiDB WHERE idPoint = :key LIMIT 1")
    abstract suspend fun findByKey(key: String): PoiDB?

    @Query("SELECT * FROM PoiDB")
    abstract suspend fun findAll(): List<PoiDB>

    /**
     * Without ORDER BY, SQLite decides which row comes back as the first.
     */
    @Query("SELECT * FROM PoiDB LIMIT 1")
    abstract suspend fun findFirstPoi(): PoiDB?

    @Query("DELETE FROM PoiDB")
    abstract suspend fun deleteAll()

    @Query("DELETE FROM PoiDB WHERE idPoint = :id")
    abstract suspend fun deleteById(id: String)

    @Transaction
    open suspend fun deleteGeoDataState(gps: Boolean) {
        if(!gps) {
            deleteAll()
        } else {
            val poi = findFirstPoi()
            if (poi != null) {
                upsert(PoiDB.copyWithGps(poi, false))
            }
        }
    }
}
