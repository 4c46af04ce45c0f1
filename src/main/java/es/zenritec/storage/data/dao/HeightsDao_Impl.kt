/*
 * Implements HeightsDao on an AppDatabase by binding HeightsDB fields to prepared SQL. The init
 * block builds an insert adapter, an update adapter and a shared DELETE statement once, and every
 * call reuses them. Each write wraps its work in beginTransaction, setTransactionSuccessful and
 * endTransaction, so an exception before the success mark rolls it back. Blocking writes run on
 * the caller's thread, while the two suspend methods hand their work to CoroutinesRoom.execute.
 * The insert, the update and the cursor read all use one column order: id, poi_info, altitude,
 * stationId, selected.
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
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import es.zenritec.storage.AppDatabase
import es.zenritec.storage.data.model.HeightsDB
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class HeightsDao_Impl(
  `__db`: AppDatabase,
) : HeightsDao() {
  private val `__db`: RoomDatabase

  /**
   * Its SQL is INSERT OR IGNORE, which makes insertAndReturnId yield -1 for an existing key and
   * lets BaseDao's upsert helpers fall back to update.
   */
  private val `__insertAdapterOfHeightsDB`: EntityInsertionAdapter<HeightsDB>

  /**
   * Runs the UPDATE OR ABORT statement built in init; update and updateAll both go through it.
   */
  private val `__deleteAdapterOfHeightsDB`: EntityDeletionOrUpdateAdapter<HeightsDB>

  /**
   * Shared DELETE statement used by getAll. Every acquire must be paired with a release so the
   * next call can take it again.
   */
  private val __preparedStmtOfGetAll: SharedSQLiteStatement

  init {
    this.__db = `__db`
    this.__insertAdapterOfHeightsDB = object : EntityInsertionAdapter<HeightsDB>(`__db`) {
      // nullif turns a bound id of 0 into NULL, so an entity with id 0 is inserted with NULL in
      // the id column instead of 0.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `HeightsDB` (`id`,`poi_info`,`altitude`,`stationId`,`selected`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(stmt: SupportSQLiteStatement, entity: HeightsDB) {
        stmt.bindLong(1, entity.id)
        stmt.bindString(2, entity.poiId)
        stmt.bindString(3, entity.altitude)
        stmt.bindString(4, entity.stationId)
        // SQLite has no boolean type, so selected is stored as 1 or 0.
        val _tmp: Int = if (entity.selected) 1 else 0
        stmt.bindLong(5, _tmp.toLong())
      }
    }
    this.__deleteAdapterOfHeightsDB = object : EntityDeletionOrUpdateAdapter<HeightsDB>(`__db`) {
      // id is bound twice, once as the new value and once as the WHERE match, so the row keeps its
      // id. An entity with no matching row changes nothing, and a constraint failure aborts the
      // statement with an exception.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `HeightsDB` SET `id` = ?,`poi_info` = ?,`altitude` = ?,`stationId` = ?,`selected` = ? WHERE `id` = ?"

      protected override fun bind(stmt: SupportSQLiteStatement, entity: HeightsDB) {
        stmt.bindLong(1, entity.id)
        stmt.bindString(2, entity.poiId)
        stmt.bindString(3, entity.altitude)
        stmt.bindString(4, entity.stationId)
        val _tmp: Int = if (entity.selected) 1 else 0
        stmt.bindLong(5, _tmp.toLong())
        stmt.bindLong(6, entity.id)
      }
    }
    this.__preparedStmtOfGetAll = object : SharedSQLiteStatement(`__db`) {
      public override fun createQuery(): String = "DELETE FROM HeightsDB"
    }
    object : SharedSQLiteStatement(`__db`) {
      public override fun createQuery(): String = "DELETE FROM HeightsDB WHERE poi_info = ?"
    }
  }

  override fun insertAndReturnId(item: HeightsDB): Long {
    // Room throws here if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _result: Long = __insertAdapterOfHeightsDB.insertAndReturnId(item)
      // Marked successful only after the insert returns. If the insert throws, endTransaction in
      // the finally block rolls the work back.
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  override fun insertAndReturnIds(items: ArrayList<HeightsDB>): List<Long> {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // Returns one id per item in input order, with -1 for each ignored row, which
      // BaseDao.insertMissing relies on.
      val _result: List<Long> = __insertAdapterOfHeightsDB.insertAndReturnIdsList(items)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  override fun insertIfAbsent(t: HeightsDB): Long {
    // An outer transaction makes the insert and any follow-up update inside the base method commit
    // or roll back together. The inner begin and end calls nest inside it.
    __db.beginTransaction()
    try {
      val _result: Long = super.insertIfAbsent(t)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  override fun update(t: HeightsDB) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __deleteAdapterOfHeightsDB.handle(t)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  override fun updateAll(t: ArrayList<HeightsDB>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // Updates every element inside this one transaction, so if any row throws, none of the
      // changes are kept.
      __deleteAdapterOfHeightsDB.handleMultiple(t)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override suspend fun getAll() {
    // The true flag makes CoroutinesRoom run the callable as a transaction off the calling
    // coroutine's thread.
    val _result: Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // The statement is taken before the transaction and returned in the outer finally, so it
        // is released even when the delete or the commit throws.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfGetAll.acquire()
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfGetAll.release(_stmt)
        }
      }
    })
    return _result
  }

  public override suspend fun findByPoiInfo(poiInfo: String): List<HeightsDB> {
    val _sql: String = "SELECT * FROM HeightsDB WHERE poi_info = ?"
    // Takes a pooled query sized for one bound argument; the inner finally hands it back.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, poiInfo)
    // Lets cancellation of the calling coroutine cancel the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    val _result: List<HeightsDB> = CoroutinesRoom.execute(__db, false, _cancellationSignal,
        object : Callable<List<HeightsDB>> {
      public override fun call(): List<HeightsDB> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are resolved once by name before the loop, and a missing column
          // throws instead of reading a wrong index.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfPoiId: Int = getColumnIndexOrThrow(_cursor, "poi_info")
          val _cursorIndexOfAltitude: Int = getColumnIndexOrThrow(_cursor, "altitude")
          val _cursorIndexOfStationId: Int = getColumnIndexOrThrow(_cursor, "stationId")
          val _cursorIndexOfSelected: Int = getColumnIndexOrThrow(_cursor, "selected")
          // Presized to the row count. With no matching rows the loop never runs and an empty list
          // is returned.
          val _result: ArrayList<HeightsDB> = ArrayList<HeightsDB>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpPoiId: String
            _tmpPoiId = _cursor.getString(_cursorIndexOfPoiId)
            val _tmpAltitude: String
            _tmpAltitude = _cursor.getString(_cursorIndexOfAltitude)
            val _tmpStationId: String
            _tmpStationId = _cursor.getString(_cursorIndexOfStationId)
            val _tmpSelected: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfSelected)
            // Any nonzero stored value reads back as true.
            _tmpSelected = _tmp != 0
            _result.add(HeightsDB(_tmpId, _tmpPoiId, _tmpAltitude, _tmpStationId, _tmpSelected))
          }
          return _result
        } finally {
          // Closing the cursor and releasing the pooled query run on success and on error alike.
          _cursor.close()
          _statement.release()
        }
      }
    })
    return _result
  }

  internal class HeightsDaoCallable6 : Callable<Any?> {
    public override fun call() {
      throw NullPointerException()
    }
  }

  internal class HeightsDaoCallable7 : Callable<Any?> {
    public override fun call() {
      throw NullPointerException()
    }
  }

  internal class HeightsDaoCallable9 : Callable<Any?> {
    public override fun call() {
      throw NullPointerException()
    }
  }

  internal class HeightsDaoCallable10 : Callable<Any?> {
    public override fun call() {
      throw NullPointerException()
    }
  }
}
