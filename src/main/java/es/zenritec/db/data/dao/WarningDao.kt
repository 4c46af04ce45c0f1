/*
 * Room DAO that records shown warnings. getAll reads every row, and insert throws on a constraint
 * conflict or else returns the new row id.
 */
package es.zenritec.db.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import es.zenritec.db.data.model.WarningShowedDB

@Dao
interface WarningDao {
    @Query("SELECT * FROM WarningShowedDB")
    suspend fun getAll(): List<WarningShowedDB>?

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(warningShowedDB: WarningShowedDB): Long
}
