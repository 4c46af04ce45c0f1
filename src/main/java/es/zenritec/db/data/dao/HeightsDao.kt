package es.zenritec.db.data.dao

import androidx.room.Dao
import androidx.room.Query
import es.zenritec.db.data.model.HeightsDB

@Dao
abstract class HeightsDao : BaseDao<HeightsDB>() {

    /**
     * This searches poi_info, not the id column, and returns every row of that poi id.
     */
    @Query("SELECT * FROM HeightsDB WHERE poi_info = :id")
    abstract suspend fun findById(id: String): List<HeightsDB>

    @Query("DELETE FROM HeightsDB WHERE poi_info = :id")
    abstract suspend fun deleteById(id: String)

    @Query("DELETE FROM HeightsDB")
    abstract suspend fun deleteAll()


}
