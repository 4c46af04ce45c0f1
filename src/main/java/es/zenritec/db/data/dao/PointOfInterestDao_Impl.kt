/*
 * Implements PointOfInterestDao for the PoiDB table on top of a RoomDatabase. Both performBlocking
 * and performSuspending take isReadOnly and then inTransaction, so writes run in a write
 * transaction and queries run on a read-only connection with no transaction. Inserts and updates
 * hand their SQL and binding to the two adapters built in init. Queries and deletes prepare their
 * own statement, step it and close it in a finally block. Every SELECT maps its rows back through
 * readPoiDB.
 */
package es.zenritec.db.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import es.zenritec.db.data.model.PoiDB

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class PointOfInterestDao_Impl(
  __db: RoomDatabase,
) : PointOfInterestDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfPoiDB: EntityInsertAdapter<PoiDB>

  private val __updateAdapterOfPoiDB: EntityDeleteOrUpdateAdapter<PoiDB>
  init {
    this.__db = __db
    // Both adapters are built once and reused for every call; each supplies its SQL text and binds
    // one entity per execution.
    this.__insertAdapterOfPoiDB = PointOfInterestInsertAdapter()
    this.__updateAdapterOfPoiDB = PointOfInterestDeleteOrUpdateAdapter()
  }

  /**
   * INSERT OR IGNORE in the adapter means a row that breaks a table constraint is skipped instead
   * of raising an error.
   */
  public override fun insert(obj: PoiDB): Long {
    return performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfPoiDB.insertAndReturnId(_connection, obj)
    }
  }

  public override fun insertAll(list: ArrayList<PoiDB>): List<Long> {
    return performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfPoiDB.insertAndReturnIdsList(_connection, list)
    }
  }

  /**
   * Runs the inherited upsert inside a write transaction on __db; the lambda ignores the
   * connection it receives.
   */
  public override fun upsert(obj: PoiDB): Long {
    return performBlocking(__db, false, true) { _ ->
      super@PointOfInterestDao_Impl.upsert(obj)
    }
  }

  public override fun update(obj: PoiDB) {
    // The adapter's UPDATE matches on id, so an entity whose id is not in the table changes
    // nothing and raises no error.
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfPoiDB.handle(_connection, obj)
    }
  }

  public override fun updateAll(list: ArrayList<PoiDB>) {
    // handleMultiple runs the UPDATE once per list element, all inside this one transaction.
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfPoiDB.handleMultiple(_connection, list)
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM PoiDB"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step executes the DELETE; finally closes the statement even when the step
        // throws.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun findAll(): List<PoiDB> {
    val _sql: String = "SELECT * FROM PoiDB"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<PoiDB> = mutableListOf()
        // step() returns false once the rows run out, so an empty table yields an empty list
        // rather than null.
        while (_stmt.step()) {
          _result.add(readPoiDB(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun findFirstPoi(): PoiDB? {
    // With no ORDER BY, SQL does not fix which row LIMIT 1 returns.
    val _sql: String = "SELECT * FROM PoiDB LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (_stmt.step()) readPoiDB(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun findByKey(itemKey: String): PoiDB? {
    val _sql: String = "SELECT * FROM PoiDB WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, itemKey)
        if (_stmt.step()) readPoiDB(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteById(entityId: String) {
    val _sql: String = "DELETE FROM PoiDB WHERE id = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, entityId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  // Maps the current row of a PoiDB query to an entity
  private fun readPoiDB(stmt: SQLiteStatement): PoiDB = PoiDB(
      stmt.getText(getColumnIndexOrThrow(stmt, "id")),
      stmt.getText(getColumnIndexOrThrow(stmt, "name")),
      stmt.getText(getColumnIndexOrThrow(stmt, "urlizedName")),
      stmt.getText(getColumnIndexOrThrow(stmt, "type")),
      stmt.getText(getColumnIndexOrThrow(stmt, "latitude")),
      stmt.getText(getColumnIndexOrThrow(stmt, "longitude")),
      stmt.getText(getColumnIndexOrThrow(stmt, "timezone")),
      stmt.getText(getColumnIndexOrThrow(stmt, "parent_region_id")),
      stmt.getLong(getColumnIndexOrThrow(stmt, "isFromGps")).toInt() != 0,
      stmt.getLong(getColumnIndexOrThrow(stmt, "validTime")),
  )
}
