/*
 * Runs a batch operation over a list of configuration rows on a given connection. actionId 0
 * updates them all and returns Unit, and any other value inserts them and returns their new row
 * ids.
 */
package es.zenritec.db.data.dao

import androidx.sqlite.SQLiteConnection
import es.zenritec.db.data.model.ConfigurationDB

class ConfigurationListAction(
  public val dao: ConfigurationDao_Impl,
  public val entities: ArrayList<ConfigurationDB>,
  // Selects which database operation invoke performs.
  public val actionId: Int,
) : Function1<SQLiteConnection, Any?> {
  public override fun invoke(connection: SQLiteConnection): Any? {
    return when (actionId) {
      0 -> {
        dao.__updateAdapter.handleMultiple(connection, entities)
        Unit
      }
      else -> dao.__insertAdapter.insertAndReturnIdsList(connection, entities)
    }
  }
}
