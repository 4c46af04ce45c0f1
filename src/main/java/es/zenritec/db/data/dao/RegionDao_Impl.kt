/*
 * Implements RegionDao for the RegionDB table. Blocking writes go through the two adapters inside
 * a write transaction. The lookup prepares, binds, steps and closes its own statement on a
 * read-only connection. readRegionDB turns a row back into a RegionDB and keeps SQL NULL as Kotlin
 * null for the nullable columns.
 */
package es.zenritec.db.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import es.zenritec.db.data.model.RegionDB

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class RegionDao_Impl(
  __db: RoomDatabase,
) : RegionDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfRegionDB: EntityInsertAdapter<RegionDB>

  private val __updateAdapterOfRegionDB: EntityDeleteOrUpdateAdapter<RegionDB>
  init {
    this.__db = __db
    this.__insertAdapterOfRegionDB = RegionInsertAdapter()
    this.__updateAdapterOfRegionDB = RegionDeleteOrUpdateAdapter()
  }

  public override fun insert(obj: RegionDB): Long {
    return performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfRegionDB.insertAndReturnId(_connection, obj)
    }
  }

  public override fun insertAll(list: ArrayList<RegionDB>): List<Long> {
    return performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfRegionDB.insertAndReturnIdsList(_connection, list)
    }
  }

  public override fun upsert(obj: RegionDB): Long {
    // Runs the inherited upsert inside a write transaction; the lambda does not use the connection
    // it is given.
    return performBlocking(__db, false, true) { _ ->
      super@RegionDao_Impl.upsert(obj)
    }
  }

  public override fun update(obj: RegionDB) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfRegionDB.handle(_connection, obj)
    }
  }

  public override fun updateAll(value: ArrayList<RegionDB>) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfRegionDB.handleMultiple(_connection, value)
    }
  }

  public override suspend fun queryByRegionId(regionId: String?): RegionDB? {
    val _sql: String = "SELECT * FROM RegionDB WHERE region_id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (regionId == null) {
          // A null id binds SQL NULL, and because region_id = NULL is never true in SQL, the query
          // then finds no row and returns null.
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, regionId)
        }
        if (_stmt.step()) readRegionDB(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  // Maps the current row of a RegionDB query to an entity
  private fun readRegionDB(stmt: SQLiteStatement): RegionDB {
    // Both nullable columns are checked with isNull before they are read, so a stored NULL becomes
    // Kotlin null.
    val _columnIndexOfParentRegion: Int = getColumnIndexOrThrow(stmt, "parent_region_id")
    val _columnIndexOfIsCoastal: Int = getColumnIndexOrThrow(stmt, "isCoastal")
    // isCoastal has three states: NULL gives null, 0 gives false and any other number gives true,
    // so a stored 1 becomes 1 and then true.
    val _tmpIsCoastal: Int? = if (stmt.isNull(_columnIndexOfIsCoastal)) null else stmt.getLong(_columnIndexOfIsCoastal).toInt()
    return RegionDB(
        stmt.getText(getColumnIndexOrThrow(stmt, "region_id")),
        stmt.getText(getColumnIndexOrThrow(stmt, "name")),
        stmt.getText(getColumnIndexOrThrow(stmt, "urlizedName")),
        if (stmt.isNull(_columnIndexOfParentRegion)) null else stmt.getText(_columnIndexOfParentRegion),
        stmt.getLong(getColumnIndexOrThrow(stmt, "type")).toInt(),
        _tmpIsCoastal?.let { it != 0 },
    )
  }
}
