/*
 * Runs one write for a single, possibly null, structure: kind 0 goes through updateAdapter and
 * returns Unit, kind 1 through insertOrReplaceAdapter, any other kind inserts-or-ignores and
 * returns the row id.
 */
package es.zenritec.db.data.dao

import androidx.sqlite.SQLiteConnection
import es.zenritec.db.data.model.StructureDB

// kind picks the operation run on the connection
internal class StructureDaoOperation(private val dao: StructureDao_Impl, private val structure: StructureDB?, private val kind: Int) : Function1<SQLiteConnection, Any> {
    override fun invoke(connection: SQLiteConnection): Any = when (kind) {
        0 -> {
            dao.updateAdapter.handle(connection, structure)
            Unit
        }
        1 -> dao.insertOrReplaceAdapter.insert(connection, structure)
        else -> dao.insertOrIgnoreAdapter.insertAndReturnId(connection, structure)
    }
}
