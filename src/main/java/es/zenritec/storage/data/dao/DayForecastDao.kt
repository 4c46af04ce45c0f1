package es.zenritec.storage.data.dao

import androidx.room.Dao
import androidx.room.Query
import es.zenritec.storage.data.model.DayForecastDB

@Dao
abstract class DayForecastDao : BaseDao<DayForecastDB>() {

    /**
     * Not suspending, so this runs on the calling thread and blocks it.
     */
    @Query("SELECT * FROM DayForecastDB WHERE id = :dayId")
    abstract fun findByDayId(dayId: Long) : ArrayList<DayForecastDB>

    @Query("DELETE FROM DayForecastDB WHERE id = :id")
    abstract fun deleteById(id: Long)
}
