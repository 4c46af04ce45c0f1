/*
 * Declares suspend operations to insert a list of Warning values, clear them, and read them all.
 */
package es.zenritec.storage.data.dao

import androidx.room.Dao
import java.util.ArrayList

@Dao
interface WarningDao {

    suspend fun insertWarnings(structureKeyList: ArrayList<Warning>)

    suspend fun clearWarnings()

    suspend fun getAllWarnings(): List<Warning>
}
