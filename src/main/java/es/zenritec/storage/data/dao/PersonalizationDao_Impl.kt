/*
 * Backs PersonalizationDao on a RoomDatabase, where each PersonalizationDB row holds a type string
 * and an integer order. Inserts and updates go through the two adapter classes created in init.
 * Every write runs in a transaction through performBlocking or performSuspending, and getAll reads
 * without one.
 */
package es.zenritec.storage.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import es.zenritec.storage.data.model.PersonalizationDB

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class PersonalizationDao_Impl(
  database: RoomDatabase,
) : PersonalizationDao() {
  private val __db: RoomDatabase

  private val insertAdapter: EntityInsertAdapter<PersonalizationDB>

  private val deleteOrUpdateAdapter: EntityDeleteOrUpdateAdapter<PersonalizationDB>

  init {
    this.__db = database
    // Neither adapter has fields, so one instance of each is built here and reused by every call.
    this.insertAdapter = PersonalizationInsertAdapter()
    this.deleteOrUpdateAdapter = PersonalizationDeleteOrUpdateAdapter()
  }

  // Runs the inherited insertMissing inside the write transaction opened by performBlocking.
  private fun deleteOnConnection(list: ArrayList<PersonalizationDB>, connection: SQLiteConnection) {
    super@PersonalizationDao_Impl.insertMissing(list)
  }

  /**
   * Returns the new rowid, or -1 when INSERT OR IGNORE dropped a conflicting row.
   */
  public override fun insert(obj: PersonalizationDB): Long = performBlocking(__db, false, true) {
      _connection -> insertAdapter.insertAndReturnId(_connection, obj)
  }

  public override fun insertAll(list: ArrayList<PersonalizationDB>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    insertAdapter.insertAndReturnIdsList(_connection, list)
  }

  public override fun insertMissing(list: ArrayList<PersonalizationDB>): Unit =
      performBlocking(__db, false, true) { _connection ->
    deleteOnConnection(list, _connection)
  }

  public override fun update(obj: PersonalizationDB): Unit = performBlocking(__db, false, true) {
      _connection -> deleteOrUpdateAdapter.handle(_connection, obj)
  }

  /**
   * Each entity is matched by its type inside one transaction; an entity whose type has no row is
   * not stored.
   */
  public override fun updateAll(list: ArrayList<PersonalizationDB>): Unit =
      performBlocking(__db, false, true) { _connection ->
    deleteOrUpdateAdapter.handleMultiple(_connection, list)
  }

  public override suspend fun getAll(): List<PersonalizationDB> =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM PersonalizationDB"
    // Columns are found by name. order is read as a Long and narrowed with toInt, so only values
    // within Int range come back unchanged.
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
      val _result: MutableList<PersonalizationDB> = mutableListOf()
      while (_stmt.step()) {
        val _item: PersonalizationDB
        val _tmpType: String = _stmt.getText(_columnIndexOfType)
        val _tmpOrder: Int = _stmt.getLong(_columnIndexOfOrder).toInt()
        _item = PersonalizationDB(type = _tmpType, order = _tmpOrder)
        _result.add(_item)
      }
      _result
    }
  }

  /**
   * Removes every row in one statement, inside a transaction; the table itself stays.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection
      ->
    val _sql: String = "DELETE FROM PersonalizationDB"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }
}
