/*
 * Runs one SQL UPDATE that writes a widget's current data, rensavelId, coordinates and
 * last-updated time into the WidgetDB row whose widgetId matches, as a function applied to an open
 * SQLite connection.
 */
package es.zenritec.storage.data.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal class WidgetCurrentDataUpdateCallback(
  private val widgetId: Int,
  private val currentData: String,
  private val rensavelId: String,
  private val lastUpdated: Long,
  private val latitude: String,
  private val longitude: String
) : kotlin.Function1<SQLiteConnection, kotlin.Unit> {
  override operator fun invoke(_connection: SQLiteConnection): kotlin.Unit {
    val _stmt: SQLiteStatement =
            _connection.prepare("UPDATE WidgetDB SET currentData = ?, rensavelId = ?, latitude = ?, longitude = ?, lastUpdated = ? WHERE widgetId = ?")
        try {
            // Placeholders are bound in SQL order, not constructor order, so widgetId goes last,
            // at index 6, into the WHERE clause.
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, currentData)
            _argIndex = 2
            _stmt.bindText(_argIndex, rensavelId)
            _argIndex = 3
            _stmt.bindText(_argIndex, latitude)
            _argIndex = 4
            _stmt.bindText(_argIndex, longitude)
            _argIndex = 5
            _stmt.bindLong(_argIndex, lastUpdated)
            _argIndex = 6
            _stmt.bindLong(_argIndex, widgetId.toLong())
            _stmt.step()
        } finally {
            // Closing in finally releases the statement even when a bind or step throws.
            _stmt.close()
        }
    }
}
