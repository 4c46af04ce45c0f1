/*
 * Room DAO with suspending calls to store, read and clear current conditions. Inserts use REPLACE,
 * so a row with the same primary key is removed and written again rather than kept.
 */
package es.zenritec.storage.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import es.zenritec.storage.data.model.CurrentConditionsDB

@Dao
interface CurrentConditionsDao {

        @Insert(onConflict = OnConflictStrategy.REPLACE)
        suspend fun insertConditions(conditions: CurrentConditionsDB)

        /**
         * Returns whatever single row SQLite yields first, with no ordering, and returns null on
         * an empty table.
         */
        @Query("SELECT * FROM CurrentConditionsDB LIMIT 1")
        suspend fun getConditions(): CurrentConditionsDB?

        @Query("SELECT * FROM CurrentConditionsDB WHERE poi_info = :poiInfo LIMIT 1")
        suspend fun findByPoiInfo(poiInfo: String): CurrentConditionsDB?

        @Query("DELETE FROM CurrentConditionsDB")
        suspend fun deleteAll()
    }
