/*
 * Room DAO for the favorite_location table. Lookups and deletes match the palceId column, and
 * getByLocationId returns at most one row or null. Inserts use Room's default abort strategy, so
 * inserting a duplicate key throws.
 */
package es.zenritec.favorites.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface FavoriteDao {

    @Query("SELECT * FROM favorite_location")
    suspend fun getAll(): List<FavoriteLocation>

    @Query("SELECT * FROM favorite_location WHERE palceId = :locationId LIMIT 1")
    suspend fun getByLocationId(locationId: String?): FavoriteLocation?

    @Insert
    suspend fun insert(favorite: FavoriteLocation)

    @Insert
    suspend fun insertAll(favorites: List<FavoriteLocation>)

    /**
     * Unlike the other methods this is not suspend, so it runs synchronously on the caller's
     * thread.
     */
    @Query("DELETE FROM favorite_location WHERE palceId = :locationId")
    fun deleteByLocationId(locationId: String?)

}
