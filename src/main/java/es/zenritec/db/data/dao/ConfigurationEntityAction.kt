/*
 * Runs one database operation on a single configuration row over a given connection. actionId 0
 * inserts the row and returns its new id, 1 updates it and returns Unit, and any other value calls
 * the DAO's applyEntity.
 */
package es.zenritec.db.data.dao

import androidx.sqlite.SQLiteConnection
import es.zenritec.db.data.model.ConfigurationDB

class ConfigurationEntityAction(
  public val dao: ConfigurationDao_Impl,
  public val entity: ConfigurationDB,
  // Selects which database operation invoke performs.
  public val actionId: Int,
) : Function1<SQLiteConnection, Any?> {
  public override fun invoke(connection: SQLiteConnection): Any? {
    return when (actionId) {
      0 -> dao.__insertAdapter.insertAndReturnId(connection, entity)
      1 -> {
        dao.__updateAdapter.handle(connection, entity)
        Unit
      }
      else -> ConfigurationDao_Impl.applyEntity(dao, entity, connection)
    }
  }
}
