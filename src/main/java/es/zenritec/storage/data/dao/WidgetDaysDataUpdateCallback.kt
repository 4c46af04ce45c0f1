/*
 * Updates a widget's daysData and lastUpdated columns in its WidgetDB row with one prepared UPDATE
 * run on a supplied connection.
 */
package es.zenritec.storage.data.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal class WidgetDaysDataUpdateCallback(
  private val daysData: String,
  private val lastUpdated: Long,
  private val widgetId: Int
) : kotlin.Function1<SQLiteConnection, kotlin.Unit> {
  override operator fun invoke(_connection: SQLiteConnection): kotlin.Unit {
    val _stmt: SQLiteStatement =
            _connection.prepare("UPDATE WidgetDB SET daysData = ?, lastUpdated = ? WHERE widgetId = ?")
        try {
            // Bind indices follow the placeholder order, and widgetId fills the WHERE clause at
            // index 3, so when no row has that id the update changes nothing.
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, daysData)
            _argIndex = 2
            _stmt.bindLong(_argIndex, lastUpdated)
            _argIndex = 3
            _stmt.bindLong(_argIndex, widgetId.toLong())
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
}
