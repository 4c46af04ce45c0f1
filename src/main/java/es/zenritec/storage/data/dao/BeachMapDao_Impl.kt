/*
 * Implements BeachMapDao against Room. Two statement adapters built in init bind a BeachMapDB to
 * insert and update SQL, and every method runs its SQL through performBlocking or
 * performSuspending on the shared RoomDatabase. Writes run in a transaction and reads do not, and
 * updateTime travels as text through Converters in both directions.
 */
package es.zenritec.storage.data.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import es.zenritec.db.data.Converters
import es.zenritec.storage.data.model.BeachMapDB
import java.time.ZonedDateTime

@StabilityInferred(parameters = 0)
@Suppress("ktlint:standard:class-signature")
class BeachMapDao_Impl(
  __db: RoomDatabase,
) : BeachMapDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfBeachMapDB: EntityInsertAdapter<BeachMapDB>

  /**
   * Reads parse updateTime through this reference, while binds call Converters directly; both
   * refer to the same object.
   */
  private val __converters: Converters = Converters

  private val __updateAdapterOfBeachMapDB: EntityDeleteOrUpdateAdapter<BeachMapDB>
  init {
    this.__db = __db
    // OR IGNORE leaves an existing row untouched, instead of failing, when the new row conflicts
    // on a key.
    this.__insertAdapterOfBeachMapDB = object : EntityInsertAdapter<BeachMapDB>() {
      protected override fun createQuery(): String {
        return "INSERT OR IGNORE INTO `BeachMapDB` (`id`,`latitude`,`longitude`,`hasBlueFlag`,`updateTime`) VALUES (?,?,?,?,?)"
      }

      protected override fun bind(statement: SQLiteStatement, entity: BeachMapDB) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.latitude)
        statement.bindText(3, entity.longitude)
        // Booleans are stored as 1 or 0; reads treat any nonzero value as true.
        val _tmp: Int = if (entity.hasBlueFlag) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindText(5, Converters.formatDateTime(entity.updateTime))
      }
    }
    // UPDATE OR ABORT rewrites the row whose id matches; a constraint conflict aborts the
    // statement.
    this.__updateAdapterOfBeachMapDB = object : EntityDeleteOrUpdateAdapter<BeachMapDB>() {
      protected override fun createQuery(): String {
        return "UPDATE OR ABORT `BeachMapDB` SET `id` = ?,`latitude` = ?,`longitude` = ?,`hasBlueFlag` = ?,`updateTime` = ? WHERE `id` = ?"
      }

      protected override fun bind(statement: SQLiteStatement, entity: BeachMapDB) {
        val _tmpId: String = entity.id
        statement.bindText(1, _tmpId)
        statement.bindText(2, entity.latitude)
        statement.bindText(3, entity.longitude)
        val _tmp: Int = if (entity.hasBlueFlag) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindText(5, Converters.formatDateTime(entity.updateTime))
        // The id is bound twice, once as the new value and once in the WHERE clause, so an update
        // never moves a row to another id.
        statement.bindText(6, _tmpId)
      }
    }
  }

  /**
   * The flags are read-only false and in-transaction true, so the insert runs as a write inside a
   * transaction.
   */
  public override fun insert(obj: BeachMapDB): Long {
    val _result: Long = performBlocking(this.__db, false, true) { _connection ->
      __insertAdapterOfBeachMapDB.insertAndReturnId(_connection, obj)
    }
    return _result
  }

  public override fun insertAll(entities: ArrayList<BeachMapDB>): List<Long> {
    val _result: List<Long> = performBlocking(this.__db, false, true) { _connection ->
      __insertAdapterOfBeachMapDB.insertAndReturnIdsList(_connection, entities)
    }
    return _result
  }

  public override fun upsert(obj: BeachMapDB): Long {
    // Runs the base implementation inside a write transaction.
    val _result: Long = performBlocking(this.__db, false, true) { _ ->
      super@BeachMapDao_Impl.upsert(obj)
    }
    return _result
  }

  public override fun update(obj: BeachMapDB) {
    performBlocking(this.__db, false, true) { _connection ->
      __updateAdapterOfBeachMapDB.handle(_connection, obj)
    }
  }

  public override fun updateAll(entities: ArrayList<BeachMapDB>) {
    performBlocking(this.__db, false, true) { _connection ->
      __updateAdapterOfBeachMapDB.handleMultiple(_connection, entities)
    }
  }

  /**
   * Read-only and outside a transaction. Columns are looked up by name, and a missing one throws,
   * so the schema's column order does not matter.
   */
  public override suspend fun getAll(): List<BeachMapDB> = performSuspending(this.__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM BeachMapDB")
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
      val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
      val _columnIndexOfHasBlueFlag: Int = getColumnIndexOrThrow(_stmt, "hasBlueFlag")
      val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
      val _result: MutableList<BeachMapDB> = mutableListOf()
      while (_stmt.step()) {
        val _item = BeachMapDB(
          _stmt.getText(_columnIndexOfId),
          _stmt.getText(_columnIndexOfLatitude),
          _stmt.getText(_columnIndexOfLongitude),
          _stmt.getLong(_columnIndexOfHasBlueFlag).toInt() != 0,
          __converters.parseDateTime(_stmt.getText(_columnIndexOfUpdateTime)),
        )
        _result.add(_item)
      }
      _result
    } finally {
      // Closing in finally releases the statement even when a column lookup or a parse throws.
      _stmt.close()
    }
  }

  public override suspend fun deleteOlderThan(expiredTime: ZonedDateTime) {
    performSuspending(this.__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM BeachMapDB WHERE updateTime < ?")
      try {
        _stmt.bindText(1, Converters.formatDateTime(expiredTime))
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
