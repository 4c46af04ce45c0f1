package es.zenritec.db.data.dao

import androidx.room.Dao
import androidx.room.Query
import es.zenritec.db.data.model.HeightsDB

@Dao
abstract class HeightsDao : BaseDao<HeightsDB>() {

    /**
     * This searches poi_info, not the id column. If several rows share a poi id, only one row is
     * returned.
     */
    @Query("SELECT * FROM HeightsDB WHERE poi_info = :id")
    abstract suspend fun findById(id: String): HeightsDB?

    @Query("DELETE FROM HeightsDB WHERE poi_info = :id")
    abstract suspend fun deleteById(id: String)

    @Query("DELETE FROM HeightsDB")
    abstract suspend fun deleteAll()


}
