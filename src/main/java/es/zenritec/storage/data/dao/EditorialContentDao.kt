package es.zenritec.storage.data.dao

import androidx.room.Dao
import es.zenritec.storage.data.model.EditorialContentDB

@Dao
interface EditorialContentDao {
    suspend fun insert(content: EditorialContentDB)

    /**
     * Returns an empty list when the table holds no row.
     */
    suspend fun get(): List<EditorialContentDB>

    suspend fun clear()
}
