/*
 * Room DAO for HeightsDB with a suspending read of all rows for one poi_info, plus getAll, whose
 * query deletes every row.
 */
package es.zenritec.storage.data.dao

import androidx.room.Dao
import androidx.room.Query
import es.zenritec.storage.data.model.HeightsDB

@Dao
abstract class HeightsDao : BaseDao<HeightsDB>() {

    @Query("SELECT * FROM HeightsDB WHERE poi_info = :poiInfo")
    abstract suspend fun findByPoiInfo(poiInfo: String): List<HeightsDB>

    @Query("DELETE FROM HeightsDB")
    abstract suspend fun getAll()
}
