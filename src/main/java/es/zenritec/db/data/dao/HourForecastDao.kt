/*
 * Room data-access contract for HourForecastDB rows, adding suspending fetch and delete by a Long
 * id to BaseDao.
 */
package es.zenritec.db.data.dao

import androidx.room.Dao
import es.zenritec.db.data.model.HourForecastDB

@Dao
abstract class HourForecastDao : BaseDao<HourForecastDB>() {
    abstract suspend fun getByDate(id: Long): List<HourForecastDB>

    abstract suspend fun deleteById(id: Long)
}
