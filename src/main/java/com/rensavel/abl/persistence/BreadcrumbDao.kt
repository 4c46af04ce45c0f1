/*
 * Room DAO that reads, inserts and prunes breadcrumb rows.
 */
package com.rensavel.abl.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface BreadcrumbDao {
    @Query("SELECT * FROM breadcrumbs")
    fun getAll(): List<Breadcrumb>?

    @Insert
    fun insert(breadcrumb: Breadcrumb)

    @Insert
    fun insertAll(breadcrumbs: ArrayList<Breadcrumb>)

    /**
     * The comparison is strict: for 1000, a row at 999 is deleted and a row at 1000 is kept.
     * Returns the number of rows removed.
     */
    @Query("DELETE FROM breadcrumbs WHERE timestamp < :timestamp")
    fun deleteOlderThan(timestamp: Long): Int
}
