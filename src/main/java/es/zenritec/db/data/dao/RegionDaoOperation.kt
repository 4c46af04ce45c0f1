/*
 * Wraps one region write as a function of a connection; the kind numbering differs from
 * PoiDaoOperation: here 0 calls insertWithConnection, 1 returns the inserted row id, others use
 * deleteOrUpdateAdapter.
 */
package es.zenritec.db.data.dao

import androidx.sqlite.SQLiteConnection
import es.zenritec.db.data.model.RegionDB

// kind picks the operation run on the connection
internal class RegionDaoOperation(private val dao: RegionDao_Impl, private val region: RegionDB, private val kind: Int) : Function1<SQLiteConnection, Any> {
    override fun invoke(connection: SQLiteConnection): Any = when (kind) {
        0 -> RegionDao_Impl.insertWithConnection(dao, region, connection)
        1 -> dao.insertAdapter.insertAndReturnId(connection, region)
        else -> {
            dao.deleteOrUpdateAdapter.handle(connection, region)
            Unit
        }
    }
}
