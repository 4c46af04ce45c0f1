package es.zenritec.storage.data.dao

import androidx.sqlite.SQLiteConnection
import es.zenritec.storage.data.model.PersonalizationDB

/**
 * Wraps one PersonalizationDB write so it can run on a connection; mode decides whether a row id
 * or Unit comes back.
 */
internal class PersonalizationDaoCallback(
   private val dao: PersonalizationDao_Impl,
  private val entity: PersonalizationDB,
  private val mode: Int
) :
  kotlin.Function1<SQLiteConnection, Any> {

  // mode 0 inserts the entity and returns its row id, any other mode runs the delete/update adapter
  override operator fun invoke(_connection: SQLiteConnection): Any {
    return when (mode) {
      0 -> dao.insertAdapter.insertAndReturnId(_connection, entity)
      else -> {
        dao.deleteOrUpdateAdapter.handle(_connection, entity)
        // Unit is returned so both branches fit the Any result; only mode 0 yields a row id.
        kotlin.Unit
      }
    }
  }
}
