/*
 * Runs one of three PersonalizationDao_Impl list calls on a supplied SQLiteConnection, picked by
 * an operation code. Only the insert branch, taken for codes other than 0 and 1, returns a value.
 */
package es.zenritec.storage.data.dao

import androidx.sqlite.SQLiteConnection
import es.zenritec.storage.data.model.PersonalizationDB

class PersonalizationListAction(
    private val dao: PersonalizationDao_Impl,
    private val ids: ArrayList<PersonalizationDB>,
    private val operation: Int
) : (SQLiteConnection) -> Any {
    override fun invoke(conn: SQLiteConnection): Any {
        return when (operation) {
            0 -> {
                dao.deleteOrUpdateAdapter.handleMultiple(conn, ids)
                Unit
            }
            1 -> {
                // The result of the static deleteOnConnection is dropped, and Unit is returned in
                // its place.
                PersonalizationDao_Impl.deleteOnConnection(dao, ids, conn)
                Unit
            }
            else -> dao.insertAdapter.insertAndReturnIdsList(conn, ids)
        }
    }
}
