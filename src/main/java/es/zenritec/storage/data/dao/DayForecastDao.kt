/*
 * Room DAO for day forecasts that finds and deletes rows by the height_info column. Both calls are
 * blocking, not suspending.
 */
package es.zenritec.storage.data.dao

import androidx.room.Dao
import androidx.room.Query
import es.zenritec.storage.data.model.DayForecastDB

@Dao
abstract class DayForecastDao : BaseDao<DayForecastDB>() {

    @Query("SELECT * FROM DayForecastDB WHERE height_info = :dayId")
    abstract fun findByDayId(dayId: Long) : ArrayList<DayForecastDB>

    @Query("DELETE FROM DayForecastDB WHERE height_info = :id")
    abstract fun deleteById(id: Long)
}
