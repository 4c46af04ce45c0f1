/*
 * Picks one widget DAO write by mode and runs it on a given connection.
 */
package es.zenritec.storage.data.dao

import androidx.sqlite.SQLiteConnection
import es.zenritec.storage.data.model.WidgetDB

internal class WidgetDataCallback(
   private val dao: WidgetDataDao_Impl,
  private val entity: WidgetDB,
  private val mode: Int
) :
  kotlin.Function1<SQLiteConnection, Any?> {

  // mode selects the DAO operation run on the connection
  override operator fun invoke(_connection: SQLiteConnection): Any? {
    // Mode 0 delegates to insertWidgetOnConnection, 1 runs the delete/update adapter and returns
    // Unit, and any other value inserts and returns the row id.
    return when (mode) {
      0 -> WidgetDataDao_Impl.insertWidgetOnConnection(dao, entity, _connection)
      1 -> {
        dao.deleteOrUpdateAdapter.handle(_connection, entity)
        kotlin.Unit
      }
      else -> dao.insertAdapter.insertAndReturnId(_connection, entity)
    }
  }
}
