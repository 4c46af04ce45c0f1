package es.zenritec.db.data.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.Dao
import androidx.room.Query
import es.zenritec.db.data.model.DayForecastDB

@Dao
@StabilityInferred(parameters = 1)
abstract class DayForecastDao : BaseDao<DayForecastDB>() {

 /**
  * rowId is matched against the height_info column; a rowId with no match yields an empty
  * list.
  */
 @Query(value = "Select * from DayForecastDB where height_info =:rowId")
 abstract fun getForecasts(rowId: Long): List<DayForecastDB>

 @Query("Delete From DayForecastDB where height_info =:rowId")
 abstract fun deleteForecasts(rowId: Long)
}
