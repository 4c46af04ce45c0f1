/*
 * Runs one database operation on a single heights row over a given connection. The mapping differs
 * from the configuration action: 0 calls applyEntity, 1 inserts and returns the row id, and
 * anything else updates and returns Unit.
 */
package es.zenritec.db.data.dao

import androidx.sqlite.SQLiteConnection
import es.zenritec.db.data.model.HeightsDB

class HeightsEntityAction(
  public val dao: HeightsDao_Impl,
  public val entity: HeightsDB,
  // Selects which database operation invoke performs.
  public val actionId: Int,
) : Function1<SQLiteConnection, Any?> {
  public override fun invoke(connection: SQLiteConnection): Any? {
    return when (actionId) {
      0 -> HeightsDao_Impl.applyEntity(dao, entity, connection)
      1 -> dao.__insertAdapter.insertAndReturnId(connection, entity)
      else -> {
        dao.__updateAdapter.handle(connection, entity)
        Unit
      }
    }
  }
}
