/*
 * Declares Room queries for the SponsorDB table: inserts that replace on conflict, a read ordered
 * by the order column, and updateSponsors, which swaps the whole table's contents in one
 * transaction.
 */
package es.zenritec.storage.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import es.zenritec.storage.data.model.SponsorDB

@Dao
interface SponsorDao {
    @Query("DELETE FROM SponsorDB")
    suspend fun deleteAllSponsors()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSponsorArrayList(sponsor: ArrayList<SponsorDB>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSponsors(sponsors: List<SponsorDB?>)

    /**
     * `order` is back-quoted because ORDER is an SQL keyword.
     */
    @Query("SELECT * FROM SponsorDB ORDER BY `order` ASC")
    suspend fun getSponsors(): List<SponsorDB>

    @Transaction
    suspend fun updateSponsors(sponsors: List<SponsorDB>) {
        deleteAllSponsors()
        insertSponsors(sponsors)
    }
}
