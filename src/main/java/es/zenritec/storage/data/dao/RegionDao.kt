/*
 * Declares a Room DAO for RegionDB rows with a suspending lookup by region id.
 */
package es.zenritec.storage.data.dao

import androidx.room.Dao
import es.zenritec.storage.data.model.RegionDB

@Dao
public abstract class RegionDao : BaseDao<RegionDB>() {
    public abstract suspend fun findRegion(regionId: String): RegionDB?
}
