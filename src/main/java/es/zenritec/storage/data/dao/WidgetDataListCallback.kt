package es.zenritec.storage.data.dao

import androidx.sqlite.SQLiteConnection
import es.zenritec.storage.data.model.WidgetDB

internal class WidgetDataListCallback(
   private val dao: WidgetDataDao_Impl,
  private val list: ArrayList<WidgetDB>,
  private val mode: Int
) :
  kotlin.Function1<SQLiteConnection, Any> {

  // mode 0 runs the delete/update adapter on the list, any other mode inserts it and returns the ids
  override operator fun invoke(_connection: SQLiteConnection): Any {
    return when (mode) {
      0 -> {
        dao.deleteOrUpdateAdapter.handleMultiple(_connection, list)
        // Unit is returned here; only the insert mode yields a value that callers can use as ids.
        kotlin.Unit
      }
      else -> dao.insertAdapter.insertAndReturnIdsList(_connection, list)
    }
  }
}
