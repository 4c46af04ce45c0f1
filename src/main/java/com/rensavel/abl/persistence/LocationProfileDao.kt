/*
 * Room DAO over the locationProfile table. findFirst gives null on an empty table, and the
 * repository's load replaces that null with a default LocationProfile.
 */
package com.rensavel.abl.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface LocationProfileDao {
    @Insert
    fun insert(profile: LocationProfile)

    @Query("DELETE FROM locationProfile")
    fun deleteAll(): Int

    @Query("SELECT * FROM locationProfile LIMIT 1")
    fun findFirst(): LocationProfile?
}
