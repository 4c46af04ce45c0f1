/*
 * Room data-access contract for WeatherSegmentDB rows, adding non-suspending lookup and deletion
 * by a segment string, plus a parameterless deleteAll.
 */
package es.zenritec.db.data.dao

import androidx.room.Dao
import es.zenritec.db.data.model.WeatherSegmentDB

@Dao
abstract class WeatherSegmentDao : BaseDao<WeatherSegmentDB>() {
    abstract fun getByKey(segment: String): List<WeatherSegmentDB>

    abstract fun deleteAll()

    abstract fun deleteByKey(segment: String)

}
