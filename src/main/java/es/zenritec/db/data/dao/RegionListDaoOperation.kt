/*
 * Applies one write to a whole list of regions on a given connection: kind 0 inserts them all and
 * returns their row ids, any other kind hands the list to deleteOrUpdateAdapter.
 */
package es.zenritec.db.data.dao

import androidx.sqlite.SQLiteConnection
import es.zenritec.db.data.model.RegionDB

// kind picks the operation run on the connection
internal class RegionListDaoOperation(private val dao: RegionDao_Impl, private val regions: ArrayList<RegionDB>, private val kind: Int) : Function1<SQLiteConnection, Any> {
    override fun invoke(connection: SQLiteConnection): Any = when (kind) {
        0 -> dao.insertAdapter.insertAndReturnIdsList(connection, regions)
        else -> {
            dao.deleteOrUpdateAdapter.handleMultiple(connection, regions)
            Unit
        }
    }
}
