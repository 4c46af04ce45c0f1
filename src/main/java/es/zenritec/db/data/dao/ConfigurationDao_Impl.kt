/*
 * Runs ConfigurationDao against a RoomDatabase with fixed SQL over the key and payload columns of
 * the ConfigurationDB table. Two adapters built once in init handle the writes. The insert adapter
 * skips a row whose key already exists, and the update adapter rewrites a row found by its key.
 * Blocking writes go through performBlocking and suspending calls through performSuspending, and
 * each opens a connection on __db.
 */
package es.zenritec.db.data.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import es.zenritec.db.data.model.ConfigurationDB
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class ConfigurationDao_Impl(
  __db: RoomDatabase,
) : ConfigurationDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfConfigurationDB: EntityInsertAdapter<ConfigurationDB>

  private val __updateAdapterOfConfigurationDB: EntityDeleteOrUpdateAdapter<ConfigurationDB>
  init {
    this.__db = __db
    this.__insertAdapterOfConfigurationDB = object : EntityInsertAdapter<ConfigurationDB>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `ConfigurationDB` (`key`,`payload`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ConfigurationDB) {
        // Placeholders are 1-based and follow the column list, so 1 is key and 2 is payload.
        statement.bindText(1, entity.key)
        statement.bindText(2, entity.payload)
      }
    }
    this.__updateAdapterOfConfigurationDB = object :
        EntityDeleteOrUpdateAdapter<ConfigurationDB>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `ConfigurationDB` SET `key` = ?,`payload` = ? WHERE `key` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ConfigurationDB) {
        // The key fills both the SET slot and the WHERE slot, so the update finds the row by its
        // own key and leaves the key as it is. For key "a" the statement sets key to "a" and
        // payload to the new value where key is "a", so only payload can change.
        val _tmpKey: String = entity.key
        statement.bindText(1, _tmpKey)
        statement.bindText(2, entity.payload)
        statement.bindText(3, _tmpKey)
      }
    }
  }

  public override fun insert(obj: ConfigurationDB): Long {
    // The flags ask for a writable connection inside a transaction.
    val _result: Long = performBlocking(__db, false, true) { _connection ->
        return@performBlocking __insertAdapterOfConfigurationDB.insertAndReturnId(_connection, obj)
      }
    return _result
  }

  public override fun insertAll(list: ArrayList<ConfigurationDB>): List<Long> {
    val _result: List<Long> = performBlocking(__db, false, true) { _connection ->
        return@performBlocking __insertAdapterOfConfigurationDB.insertAndReturnIdsList(_connection, list)
      }
    return _result
  }

  /**
   * Wrapping super.upsert in one performBlocking call keeps its insert and any following update in
   * the same transaction. The returned id is -1 when the row was updated rather than inserted.
   */
  public override fun upsert(obj: ConfigurationDB): Long {
    val _result: Long = performBlocking(__db, false, true) { _connection ->
        return@performBlocking super.upsert(obj)
      }
    return _result
  }

  public override fun update(obj: ConfigurationDB): Unit {
    performBlocking(__db, false, true) { _connection ->
        __updateAdapterOfConfigurationDB.handle(_connection, obj)
      }
  }

  public override fun updateAll(list: ArrayList<ConfigurationDB>): Unit {
    performBlocking(__db, false, true) { _connection ->
        __updateAdapterOfConfigurationDB.handleMultiple(_connection, list)
      }
  }

  public override suspend fun findByKey(key: String): ConfigurationDB? {
    // Runs read-only and outside a transaction, and LIMIT 1 means at most one row is read.
    val _functionResult: ConfigurationDB? = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM configurationdb WHERE `key` = ? LIMIT 1")
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, key)
          // Columns are found by name, so the code does not depend on the column order of SELECT
          // *, and a missing column throws.
          val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
          val _columnIndexOfPayload: Int = getColumnIndexOrThrow(_stmt, "payload")
          val _result: ConfigurationDB?
          if (_stmt.step()) {
            val _tmpKey: String
            if (_stmt.isNull(_columnIndexOfKey)) {
              error("Field 'key' from query result was null but is not nullable in entity class")
            } else {
              _tmpKey = _stmt.getText(_columnIndexOfKey)
            }
            val _tmpPayload: String
            if (_stmt.isNull(_columnIndexOfPayload)) {
              error("Field 'payload' from query result was null but is not nullable in entity class")
            } else {
              _tmpPayload = _stmt.getText(_columnIndexOfPayload)
            }
            _result = ConfigurationDB(key = _tmpKey, payload = _tmpPayload)
          } else {
            _result = null
          }
          return@performSuspending _result
        } finally {
          _stmt.close()
        }
      }
    return _functionResult
  }

  /**
   * Deleting a key that is not there changes nothing and does not fail.
   */
  public override suspend fun deleteByKey(key: String): Unit = performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM configurationdb WHERE `key` = ?")
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

  public companion object {
    /**
     * The list is empty because both columns are bound and read as plain text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
