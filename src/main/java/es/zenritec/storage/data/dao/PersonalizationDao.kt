/*
 * Declares the PersonalizationDB queries for reading all rows and deleting all rows, alongside
 * whatever BaseDao declares.
 */
package es.zenritec.storage.data.dao

import androidx.room.Dao
import androidx.room.Query
import es.zenritec.db.data.dao.BaseDao
import es.zenritec.storage.data.model.PersonalizationDB

@Dao
public abstract class PersonalizationDao : BaseDao<PersonalizationDB>() {
  @Query(value = "SELECT * FROM PersonalizationDB")
  public abstract suspend fun getAll(): List<PersonalizationDB>

  @Query(value = "DELETE FROM PersonalizationDB")
  public abstract suspend fun deleteAll()
}
