/*
 * Runs one of two raw SQL statements on a given connection, binding both texts as parameters in
 * order. Kind 0 reads a StructureDB row whose key is firstText and poi_info is secondText,
 * returning null when none matches; any other kind stores firstText as the payload of rows keyed
 * secondText. Each prepared statement is closed in finally, even when binding or reading throws.
 */
package es.zenritec.db.data.dao

import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import es.zenritec.db.data.model.StructureDB

// kind 0 looks a structure up by key and poi, any other kind updates a payload by key
internal class StructureQueryOperation(private val firstText: String, private val secondText: String, private val kind: Int) : Function1<SQLiteConnection, Any?> {
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        0 -> {
            val query =
                "SELECT * FROM StructureDB WHERE `key` = ? AND poi_info = ?"
            val statement = connection.prepare(query)
            try {
                statement.bindText(1, firstText)
                statement.bindText(2, secondText)
                // Indexes are found by column name, so a renamed or missing column throws here
                // before any row is read.
                val columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id")
                val columnIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "key")
                val columnIndexOfPayload =
                    SQLiteStatementUtil.getColumnIndexOrThrow(statement, "payload")
                val columnIndexOfPoiInfo =
                    SQLiteStatementUtil.getColumnIndexOrThrow(statement, "poi_info")
                val columnIndexOfValidTime =
                    SQLiteStatementUtil.getColumnIndexOrThrow(statement, "validTime")
                // Only the first matching row is read; any further matches are ignored.
                val structure: StructureDB? = if (statement.step()) {
                    // poi_info is checked with isNull before reading; the other columns are read
                    // without a null check.
                    StructureDB(statement.getLong(columnIndexOfId), statement.getText(columnIndexOfKey),
                        statement.getText(columnIndexOfPayload),
                        if (statement.isNull(columnIndexOfPoiInfo)) null else statement.getText(columnIndexOfPoiInfo),
                        statement.getLong(columnIndexOfValidTime)
                    )
                } else {
                    null
                }
                structure
            } finally {
                statement.close()
            }
        }
        else -> {
            val query =
                "UPDATE StructureDB SET payload = ? WHERE `key` = ?"
            val statement = connection.prepare(query)
            try {
                // The roles swap from kind 0: firstText is the new payload here and secondText the
                // key.
                statement.bindText(1, firstText)
                statement.bindText(2, secondText)
                // One step executes the update; its boolean result is dropped and Unit is
                // returned.
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
    }
}
