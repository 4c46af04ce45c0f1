/*
 * Room DAO for hourly forecasts. It adds suspending reads of every row for a height id or a day
 * id, and a delete keyed on height_info, to BaseDao's blocking inserts and updates.
 */
package es.zenritec.storage.data.dao

import androidx.room.Dao
import androidx.room.Query
import es.zenritec.storage.data.model.HourForecastDB

@Dao
abstract class HourForecastDao : BaseDao<HourForecastDB>() {

    /**
     * Returns an empty list, not null, when no row matches.
     */
    @Query("SELECT * FROM HourForecastDB WHERE heightId = :heightId")
    abstract suspend fun getByHeightId(heightId: Long): List<HourForecastDB>

    @Query("SELECT * FROM HourForecastDB WHERE dayId = :dayId")
    abstract suspend fun findByDayId(dayId: Long): List<HourForecastDB>

    @Query("DELETE FROM HourForecastDB WHERE height_info = :heightId")
    abstract suspend fun deleteByHeightIdModel(heightId: Long)

}
