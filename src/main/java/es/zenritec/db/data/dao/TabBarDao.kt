/*
 * Room DAO for tab bar entries. insert replaces any row it conflicts with, clear deletes every
 * row, and getAll returns all stored rows.
 */
package es.zenritec.db.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import es.zenritec.db.data.model.TabBarDB

@Dao
interface TabBarDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(tabBar: TabBarDB)

    @Query("DELETE FROM TabBarDB")
    suspend fun clear()

    @Query("SELECT * FROM TabBarDB")
    suspend fun getAll(): List<TabBarDB>
}
