/*
 * Declares Room access to the SponsorDB table, whose main write replaces the whole table with a
 * new list.
 */
package es.zenritec.db.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import es.zenritec.db.data.model.SponsorDB

@Dao
interface SponsorDao {

    /**
     * Deleting first keeps old rows from clashing with the ABORT insert, and the transaction rolls
     * the delete back if the insert fails.
     */
    @Transaction
    suspend fun updateSponsors(sponsorLiteDBList: ArrayList<SponsorDB>) {
        deleteAllSponsors()
        insertSponsors(sponsorLiteDBList)
    }

    @Query("SELECT * FROM SponsorDB")
    suspend fun querySponsors(): List<SponsorDB>?

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertSponsors(list: List<SponsorDB>)

    @Query("DELETE FROM SponsorDB")
    suspend fun deleteAllSponsors()
}
