/*
 * Room DAO over the config table. findFirst returns one row, or null when the table is empty.
 */
package com.rensavel.abl.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface ConfigDao {
    @Insert
    fun insert(config: Config)

    @Query("DELETE FROM config")
    fun deleteAll(): Int

    @Query("SELECT * FROM config LIMIT 1")
    fun findFirst(): Config?
}
