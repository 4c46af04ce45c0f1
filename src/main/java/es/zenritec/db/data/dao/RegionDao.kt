/*
 * Declares a Room query that finds one RegionDB row by region_id, in addition to BaseDao's
 * methods.
 */
package es.zenritec.db.data.dao

import androidx.room.Dao
import androidx.room.Query
import es.zenritec.db.data.model.RegionDB

@Dao
abstract class RegionDao : BaseDao<RegionDB>() {

    @Query("SELECT * FROM RegionDB WHERE region_id = :regionId")
    abstract suspend fun queryByRegionId(regionId: String?): RegionDB?
}
