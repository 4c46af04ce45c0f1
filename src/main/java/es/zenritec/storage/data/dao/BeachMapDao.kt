/*
 * Declares the Room DAO for BeachMapDB rows, adding a full read and an age-based delete to the
 * operations inherited from BaseDao.
 */
package es.zenritec.storage.data.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.Dao
import es.zenritec.db.data.dao.BaseDao
import es.zenritec.storage.data.model.BeachMapDB
import java.time.ZonedDateTime

@StabilityInferred(parameters = 0)
@Dao
abstract class BeachMapDao : BaseDao<BeachMapDB>() {
    abstract suspend fun getAll(): List<BeachMapDB>

    abstract suspend fun deleteOlderThan(expiredTime: ZonedDateTime)
}
