/*
 * Wraps one point-of-interest write as a function of a connection: kind 0 inserts and returns the
 * new row id, kind 1 passes the row to deleteOrUpdateAdapter and returns Unit, others call
 * insertWithConnection.
 */
package es.zenritec.db.data.dao

import androidx.sqlite.SQLiteConnection
import es.zenritec.db.data.model.PoiDB

// kind picks the operation run on the connection
internal class PoiDaoOperation(private val dao: PointOfInterestDao_Impl, private val poi: PoiDB?, private val kind: Int) : Function1<SQLiteConnection, Any> {
    override fun invoke(connection: SQLiteConnection): Any = when (kind) {
        0 -> dao.insertAdapter.insertAndReturnId(connection, poi)
        1 -> {
            dao.deleteOrUpdateAdapter.handle(connection, poi)
            Unit
        }
        else -> PointOfInterestDao_Impl.insertWithConnection(dao, poi, connection)
    }
}
