/*
 * Applies one write to a list of structures: kind 0 passes them all to updateAdapter and returns
 * Unit, any other kind inserts-or-ignores them and returns the list of row ids.
 */
package es.zenritec.db.data.dao

import androidx.sqlite.SQLiteConnection
import es.zenritec.db.data.model.StructureDB

// kind picks the operation run on the connection
internal class StructureListDaoOperation(private val dao: StructureDao_Impl, private val structures: ArrayList<StructureDB>, private val kind: Int) : Function1<SQLiteConnection, Any> {
    override fun invoke(connection: SQLiteConnection): Any = when (kind) {
        0 -> {
            dao.updateAdapter.handleMultiple(connection, structures)
            Unit
        }
        else -> dao.insertOrIgnoreAdapter.insertAndReturnIdsList(connection, structures)
    }
}
