/*
 * Room DAO that reads and empties the savedlocations table. deleteAll and clear run the same
 * DELETE.
 */
package com.rensavel.abl.persistence

import androidx.room.Dao
import androidx.room.Query

@Dao
interface SavedLocationDao {

    @Query("SELECT * FROM savedlocations")
    fun getAll(): List<SavedLocation>?

    @Query("DELETE FROM savedlocations")
    fun deleteAll()

    @Query("DELETE FROM savedlocations")
    fun clear()
}
