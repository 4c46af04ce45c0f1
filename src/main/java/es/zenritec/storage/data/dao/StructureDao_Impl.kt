/*
 * Reads and writes rows of the StructureDB table through a Room database, mapping each StructureDB
 * to the columns id, key, payload and poi_info. Each adapter and SQL statement is built once in
 * init and bound again on every use. Blocking methods first check that they are not inside a
 * suspending transaction, then wrap one adapter call in a transaction. Suspend methods pass a
 * Callable to CoroutinesRoom.execute. Reads take a pooled RoomSQLiteQuery and release it with the
 * cursor in a finally block. Writes acquire a shared statement and release it after the
 * transaction ends.
 */
package es.zenritec.storage.data.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import es.zenritec.storage.AppDatabase
import es.zenritec.storage.data.model.StructureDB
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
class StructureDao_Impl(
  database: AppDatabase,
) : StructureDao() {
  /**
   * The one database that every adapter and statement is built on; every transaction begins and
   * ends on it.
   */
  val __db: RoomDatabase

  /**
   * Conflicting rows are skipped instead of failing. For a skipped row, the id returned by the
   * insert is -1.
   */
  val __insertIgnoreAdapterOfStructureDB: EntityInsertionAdapter<StructureDB>

  /**
   * A row that conflicts with an existing one replaces it rather than being skipped.
   */
  val __insertAdapterOfStructureDB: EntityInsertionAdapter<StructureDB>

  /**
   * Updates by primary key. A StructureDB whose id matches no row changes nothing.
   */
  val __updateAdapterOfStructureDB: EntityDeletionOrUpdateAdapter<StructureDB>

  val __preparedStmtOfUpdateByKey: SharedSQLiteStatement

  val __preparedStmtOfUpdatePayloadByPoiInfo: SharedSQLiteStatement

  val __preparedStmtOfDeleteByPoiInfo: SharedSQLiteStatement

  init {
    this.__db = database
    this.__insertIgnoreAdapterOfStructureDB = object : EntityInsertionAdapter<StructureDB>(__db) {
      // nullif turns an id of 0 into NULL, so SQLite assigns a fresh rowid. An entity with id 0
      // gets the next free id, while id 7 is stored as 7.
      override fun createQuery(): String =
          "INSERT OR IGNORE INTO `StructureDB` (`id`,`key`,`payload`,`poi_info`) VALUES (nullif(?, 0),?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: StructureDB) {
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.key)
        statement.bindString(3, entity.payload)
        // poiId is the only nullable field, so a null value must be bound as SQL NULL rather than
        // as a string.
        if (entity.poiId == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.poiId)
        }
      }
    }
    this.__insertAdapterOfStructureDB = object : EntityInsertionAdapter<StructureDB>(__db) {
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `StructureDB` (`id`,`key`,`payload`,`poi_info`) VALUES (nullif(?, 0),?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: StructureDB) {
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.key)
        statement.bindString(3, entity.payload)
        if (entity.poiId == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.poiId)
        }
      }
    }
    this.__updateAdapterOfStructureDB = object : EntityDeletionOrUpdateAdapter<StructureDB>(__db) {
      override fun createQuery(): String =
          "UPDATE OR ABORT `StructureDB` SET `id` = ?,`key` = ?,`payload` = ?,`poi_info` = ? WHERE `id` = ?"

      override fun bind(statement: SupportSQLiteStatement, entity: StructureDB) {
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.key)
        statement.bindString(3, entity.payload)
        if (entity.poiId == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.poiId)
        }
        // The fifth placeholder is the WHERE id. Binding the same id used in SET means the row
        // keeps its id.
        statement.bindLong(5, entity.id)
      }
    }
    // Matches on key alone, so every row with that key gets the payload, whatever its poi_info.
    this.__preparedStmtOfUpdateByKey = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "UPDATE StructureDB SET payload = ? WHERE `key` = ?"
    }
    // Needs both key and poi_info to match. Because poi_info = ? is never true for NULL, rows
    // without poi_info are never touched.
    this.__preparedStmtOfUpdatePayloadByPoiInfo = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "UPDATE StructureDB SET payload = ? WHERE `key` = ? AND poi_info = ?"
    }
    this.__preparedStmtOfDeleteByPoiInfo = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM StructureDB WHERE poi_info = ?"
    }
  }

  /**
   * If the insert throws, setTransactionSuccessful is never reached and endTransaction rolls back.
   * The result is the new row id, or -1 when the row was ignored as a conflict.
   */
  override fun insertAndReturnId(structure: StructureDB): Long {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _result: Long = __insertIgnoreAdapterOfStructureDB.insertAndReturnId(structure)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * All rows go in one transaction. The id list follows input order, with -1 for each ignored row,
   * and an empty input gives an empty list.
   */
  override fun insertAndReturnIds(dataEntityList: ArrayList<StructureDB>): List<Long> {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _result: List<Long> = __insertIgnoreAdapterOfStructureDB.insertAndReturnIdsList(dataEntityList)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * The count of updated rows returned by handle is discarded, so callers cannot tell whether any
   * row matched.
   */
  override fun update(structure: StructureDB) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __updateAdapterOfStructureDB.handle(structure)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * All updates commit together; an exception on any entity rolls back the whole batch.
   */
  override fun updateAll(dataEntityList: ArrayList<StructureDB>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __updateAdapterOfStructureDB.handleMultiple(dataEntityList)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Returns full rows, not just ids, for every row with the given key. Passing false runs the read
   * outside a transaction, and the cancellation signal lets coroutine cancellation stop the query.
   */
  override suspend fun findIdsByKey(key: String): List<StructureDB> {
    val _sql: String = "SELECT * FROM StructureDB WHERE `key` = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, key)
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<StructureDB>> {
      public override fun call(): List<StructureDB> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          // Indices are looked up by name once before the loop, so the column order of SELECT *
          // does not matter. A missing column throws.
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfKey: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "key")
          val _cursorIndexOfPayload: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "payload")
          val _cursorIndexOfPoiInfo: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "poi_info")
          // Presized to the row count so the list never grows during the loop.
          val _result: MutableList<StructureDB> = ArrayList<StructureDB>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: StructureDB
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpKey: String
            _tmpKey = _cursor.getString(_cursorIndexOfKey)
            val _tmpPayload: String
            _tmpPayload = _cursor.getString(_cursorIndexOfPayload)
            val _tmpPoiId: String?
            if (_cursor.isNull(_cursorIndexOfPoiInfo)) {
              _tmpPoiId = null
            } else {
              _tmpPoiId = _cursor.getString(_cursorIndexOfPoiInfo)
            }
            _item = StructureDB(_tmpId,_tmpKey,_tmpPayload,_tmpPoiId)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          // Returns the pooled query for reuse. It must happen after the cursor is done, and
          // exactly once.
          _statement.release()
        }
      }
    })
  }

  /**
   * Matches both key and poi_info. Returns only the first row when several match, and null when
   * none do.
   */
  override suspend fun findByPoiId(key: String, poiInfo: String): StructureDB? {
    val _sql: String = "SELECT * FROM StructureDB WHERE `key` = ? AND poi_info = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, key)
    _argIndex = 2
    _statement.bindString(_argIndex, poiInfo)
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<StructureDB?> {
      public override fun call(): StructureDB? {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfKey: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "key")
          val _cursorIndexOfPayload: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "payload")
          val _cursorIndexOfPoiInfo: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "poi_info")
          val _result: StructureDB?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpKey: String
            _tmpKey = _cursor.getString(_cursorIndexOfKey)
            val _tmpPayload: String
            _tmpPayload = _cursor.getString(_cursorIndexOfPayload)
            val _tmpPoiId: String?
            if (_cursor.isNull(_cursorIndexOfPoiInfo)) {
              _tmpPoiId = null
            } else {
              _tmpPoiId = _cursor.getString(_cursorIndexOfPoiInfo)
            }
            _result = StructureDB(_tmpId,_tmpKey,_tmpPayload,_tmpPoiId)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Passing true marks the work as transactional, and the Callable opens its own transaction
   * around the replace-insert.
   */
  override suspend fun insertStructure(structure: StructureDB): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertAdapterOfStructureDB.insert(structure)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  override suspend fun updateByKey(key: String, payload: String): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      // The statement is shared, so it is released in the outer finally. That still happens if
      // beginTransaction throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateByKey.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, payload)
      _argIndex = 2
      _stmt.bindString(_argIndex, key)
      try {
        __db.beginTransaction()
        try {
          // The affected-row count is ignored, so a key that matches nothing is a silent no-op.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateByKey.release(_stmt)
      }
    }
  })

  override suspend fun updateByPoiId(
    key: String,
    payload: String,
    poiInfo: String,
  ): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // Bind order follows the SQL: payload first, then key, then poi_info.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdatePayloadByPoiInfo.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, payload)
      _argIndex = 2
      _stmt.bindString(_argIndex, key)
      _argIndex = 3
      _stmt.bindString(_argIndex, poiInfo)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdatePayloadByPoiInfo.release(_stmt)
      }
    }
  })
}
