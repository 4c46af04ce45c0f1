/*
 * Runs a batch operation over a list of heights rows on a given connection. actionId 0 inserts
 * them and returns their row ids, and any other value updates them all and returns Unit.
 */
package es.zenritec.db.data.dao

import androidx.sqlite.SQLiteConnection
import es.zenritec.db.data.model.HeightsDB

class HeightsListAction(
  public val dao: HeightsDao_Impl,
  public val entities: ArrayList<HeightsDB>,
  // Selects which database operation invoke performs.
  public val actionId: Int,
) : Function1<SQLiteConnection, Any?> {
  public override fun invoke(connection: SQLiteConnection): Any? {
    return when (actionId) {
      0 -> dao.__insertAdapter.insertAndReturnIdsList(connection, entities)
      else -> {
        dao.__updateAdapter.handleMultiple(connection, entities)
        Unit
      }
    }
  }
}
