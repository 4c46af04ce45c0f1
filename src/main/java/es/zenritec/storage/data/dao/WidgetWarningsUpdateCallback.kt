/*
 * Writes a widget's warning summary (count, severity, date and type count) into its WidgetDB row
 * with one UPDATE run on a supplied connection. The DAO is used here only for its converters,
 * which turn the optional date into text before binding.
 */
package es.zenritec.storage.data.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import es.zenritec.db.data.Converters
import java.time.ZonedDateTime

internal class WidgetWarningsUpdateCallback(
  private val warningsCount: Int,
  private val warningSeverity: Int,
  private val warningDate: ZonedDateTime?,
   private val dao: WidgetDataDao_Impl,
  private val warningsTypeCount: Int,
  private val widgetId: Int
) :
  kotlin.Function1<SQLiteConnection, kotlin.Unit> {
  override operator fun invoke(_connection: SQLiteConnection): kotlin.Unit {
    val _stmt: SQLiteStatement =
            _connection.prepare("UPDATE WidgetDB SET warningsCount = ?, warningSeverity = ?, warningDate = ?, warningsTypeCount = ? WHERE widgetId = ?")
        try {
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, warningsCount.toLong())
            _argIndex = 2
            _stmt.bindLong(_argIndex, warningSeverity.toLong())
            _argIndex = 3
            // A null warningDate skips the converter and binds SQL NULL; otherwise the formatted
            // string is bound as text.
            val _tmp: String? = warningDate?.let { dao.converters.formatDateTime(it) }
            if (_tmp == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmp)
            }
            _argIndex = 4
            _stmt.bindLong(_argIndex, warningsTypeCount.toLong())
            _argIndex = 5
            _stmt.bindLong(_argIndex, widgetId.toLong())
            _stmt.step()
        } finally {
            // Finally closes the statement even if binding or step fails.
            _stmt.close()
        }
    }
}
