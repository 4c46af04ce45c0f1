/*
 * Implements point-of-interest access on Room. The constructor builds one insert adapter, one
 * update adapter and reusable delete statements against the PoiDB table, and each method borrows
 * one of them or a pooled query. Blocking writes wrap their statement in begin, mark-successful
 * and end, so a throw rolls the work back. Suspending methods hand a Callable to
 * CoroutinesRoom.execute, which runs it off the caller's thread. Query methods map cursor columns
 * by name into PoiDB objects and store booleans as 1 or 0.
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
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import es.zenritec.storage.AppDatabase
import es.zenritec.storage.data.model.PoiAndFavoriteDbData
import es.zenritec.storage.data.model.PoiDB
import java.util.concurrent.Callable

/**
 * Binds every adapter and statement to the given AppDatabase, and each compiled statement is
 * reused for the life of this instance.
 */
public class PointOfInterestDao_Impl(
  database: AppDatabase,
) : PointOfInterestDao() {
  private val __db: RoomDatabase

  /**
   * Because the insert uses OR IGNORE, a row that would break a uniqueness constraint is skipped
   * silently instead of raising an error.
   */
  private val __insertionAdapterOfPoiDB: EntityInsertionAdapter<PoiDB>

  /**
   * Runs UPDATE OR ABORT matched on id rather than a delete, and is used by update and updateAll.
   */
  private val __deletionAdapterOfPoiDB: EntityDeletionOrUpdateAdapter<PoiDB>

  /**
   * Deletes one row by id, and is shared so the compiled statement is reused across calls.
   */
  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  /**
   * Deletes every row whose isFromGps column is nonzero, which means stored as true.
   */
  private val __preparedStmtOfDeleteFromGps: SharedSQLiteStatement
  init {
    this.__db = database
    this.__insertionAdapterOfPoiDB = object : EntityInsertionAdapter<PoiDB>(__db) {
      override fun createQuery(): String =
          "INSERT OR IGNORE INTO `PoiDB` (`id`,`name`,`urlizedName`,`type`,`latitude`,`longitude`,`timezone`,`parent_region_id`,`isForeign`,`isFromGps`,`validTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: PoiDB) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.name)
        statement.bindString(3, entity.urlizedName)
        statement.bindString(4, entity.type)
        statement.bindString(5, entity.latitude)
        statement.bindString(6, entity.longitude)
        statement.bindString(7, entity.timezone)
        statement.bindString(8, entity.parentRegionId)
        // SQLite has no boolean type, so true is stored as 1 and false as 0, and the readers below
        // turn any nonzero value back into true.
        val _tmp: Int = if (entity.isForeign) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        val _tmp_1: Int = if (entity.isFromGps) 1 else 0
        statement.bindLong(10, _tmp_1.toLong())
        // The eleven placeholders follow the column order of the INSERT, so adding or moving a
        // column there means changing these indexes too.
        statement.bindLong(11, entity.validTime)
      }
    }
    this.__deletionAdapterOfPoiDB = object : EntityDeletionOrUpdateAdapter<PoiDB>(__db) {
      override fun createQuery(): String =
          "UPDATE OR ABORT `PoiDB` SET `id` = ?,`name` = ?,`urlizedName` = ?,`type` = ?,`latitude` = ?,`longitude` = ?,`timezone` = ?,`parent_region_id` = ?,`isForeign` = ?,`isFromGps` = ?,`validTime` = ? WHERE `id` = ?"

      override fun bind(statement: SupportSQLiteStatement, entity: PoiDB) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.name)
        statement.bindString(3, entity.urlizedName)
        statement.bindString(4, entity.type)
        statement.bindString(5, entity.latitude)
        statement.bindString(6, entity.longitude)
        statement.bindString(7, entity.timezone)
        statement.bindString(8, entity.parentRegionId)
        val _tmp: Int = if (entity.isForeign) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        val _tmp_1: Int = if (entity.isFromGps) 1 else 0
        statement.bindLong(10, _tmp_1.toLong())
        statement.bindLong(11, entity.validTime)
        // The twelfth placeholder fills WHERE id = ?. SET id takes the same value, so an update
        // never moves a row to a new key, and an object whose id has no row changes nothing.
        statement.bindString(12, entity.id)
      }
    }
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM PoiDB WHERE id = ?"
    }
    // Statement that clears the whole table; it is created but not kept.
    object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM PoiDB"
    }
    this.__preparedStmtOfDeleteFromGps = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM PoiDB WHERE isFromGps"
    }
  }

  public override fun insertAndReturnId(obj: PoiDB): Long {
    // This Room guard fails fast when the blocking call is made from within a coroutine's
    // suspending transaction.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // Returns the new rowid, or -1 when OR IGNORE skipped the row because it clashed with an
      // existing one.
      val _result: Long = __insertionAdapterOfPoiDB.insertAndReturnId(obj)
      // Only this call lets endTransaction commit. If the insert throws, the finally block ends
      // the transaction uncommitted and it rolls back.
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  public override fun insertAndReturnIds(objs: ArrayList<PoiDB>): List<Long> {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // Returns one id per input object in the same order, with -1 for each skipped one. All rows
      // commit together or none do, and an empty list gives an empty result.
      val _result: List<Long> = __insertionAdapterOfPoiDB.insertAndReturnIdsList(objs)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Wraps the inherited upsert logic in one transaction so its steps commit together, and unlike
   * the other blocking writes it does not first check for a suspending transaction.
   */
  public override fun upsert(obj: PoiDB): Long {
    __db.beginTransaction()
    try {
      val _result: Long = super.upsert(obj)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  public override fun update(obj: PoiDB) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // Runs the UPDATE for this object and discards the affected-row count, so an id with no
      // matching row passes without error.
      __deletionAdapterOfPoiDB.handle(obj)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun updateAll(objs: ArrayList<PoiDB>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // Updates each object in turn inside this one transaction, so a failing UPDATE OR ABORT also
      // rolls back the earlier updates.
      __deletionAdapterOfPoiDB.handleMultiple(objs)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Passing true asks Room to run the callable in its transaction context, off the caller's
   * thread.
   */
  public override suspend fun deleteById(pIdDB: String): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      // Acquire hands out the shared compiled statement. The outer finally releases it even if the
      // delete throws, so later calls can reuse it.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
      // The id is bound after each acquire because every use needs a fresh binding. An id that
      // matches no row deletes nothing.
      _stmt.bindString(1, pIdDB)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteById.release(_stmt)
      }
    }
  })

  /**
   * Clears all rows flagged as from GPS in the same transactional way as deleteById, with no
   * argument to bind.
   */
  public override suspend fun deleteAllFromGps(): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteFromGps.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteFromGps.release(_stmt)
      }
    }
  })

  /**
   * Runs the inherited runTransaction body inside Room's suspending transaction, so the DAO calls
   * it makes share one commit or rollback.
   */
  public override suspend fun runTransaction(flag: Boolean): Unit = __db.withTransaction {
    super@PointOfInterestDao_Impl.runTransaction(flag)
  }

  /**
   * Only reads: it returns every POI except the four most recently used in RecentDB, each paired
   * with whether a BookmarkDB row points at it, and deletes nothing.
   */
  public override suspend fun deleteAllPoi(): List<PoiAndFavoriteDbData> {
    // The subquery groups RecentDB by poi_id and ranks the groups by their newest createdAt. With
    // A at 10 and 50, B at 40, C at 30, D at 20 and E at 5, it holds back A, B, C and D and
    // returns E's POI. A POI matched by two BookmarkDB rows appears twice.
    val _sql: String =
        "SELECT PoiDB.*, CASE WHEN BookmarkDB.poi_info IS NULL THEN 0 ELSE 1 END AS favorite FROM PoiDB LEFT JOIN BookmarkDB ON PoiDB.id = BookmarkDB.poi_info WHERE PoiDB.id NOT IN (SELECT  poi_id FROM RecentDB GROUP BY poi_id ORDER BY MAX(createdAt) DESC LIMIT 4)"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Lets cancelling the calling coroutine abort the running query.
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        object : Callable<List<PoiAndFavoriteDbData>> {
      public override fun call(): List<PoiAndFavoriteDbData> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          // Columns are looked up by name, so the order of PoiDB.* does not matter, but a missing
          // column throws before any row is read.
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfUrlizedName: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "urlizedName")
          val _cursorIndexOfType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
          val _cursorIndexOfLatitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude")
          val _cursorIndexOfLongitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude")
          val _cursorIndexOfTimezone: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone")
          val _cursorIndexOfParentRegionId: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "parent_region_id")
          val _cursorIndexOfIsForeign: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isForeign")
          val _cursorIndexOfIsFromGps: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromGps")
          val _cursorIndexOfValidTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "validTime")
          val _cursorIndexOfFavorite: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite")
          // The list is sized from the row count so it does not grow while it fills.
          val _result: MutableList<PoiAndFavoriteDbData> =
              ArrayList<PoiAndFavoriteDbData>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: PoiAndFavoriteDbData
            val _tmpFavorite: Boolean?
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfFavorite)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfFavorite)
            }
            // The CASE yields 0 or 1, which maps to false or true, and a null column maps to null.
            _tmpFavorite = if (_tmp == null) null else _tmp != 0
            val _tmpPoi: PoiDB?
            val _tmpId: String
            // A null PoiDB comes only from a row where all eleven POI columns are null; otherwise
            // every column is read as present.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) &&
                _cursor.isNull(_cursorIndexOfUrlizedName) && _cursor.isNull(_cursorIndexOfType) &&
                _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) &&
                _cursor.isNull(_cursorIndexOfTimezone) && _cursor.isNull(_cursorIndexOfParentRegionId)
                && _cursor.isNull(_cursorIndexOfIsForeign) && _cursor.isNull(_cursorIndexOfIsFromGps)
                && _cursor.isNull(_cursorIndexOfValidTime))) {
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpName: String
              _tmpName = _cursor.getString(_cursorIndexOfName)
              val _tmpUrlizedName: String
              _tmpUrlizedName = _cursor.getString(_cursorIndexOfUrlizedName)
              val _tmpType: String
              _tmpType = _cursor.getString(_cursorIndexOfType)
              val _tmpLatitude: String
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude)
              val _tmpLongitude: String
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude)
              val _tmpTimezone: String
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone)
              val _tmpParentRegionId: String
              _tmpParentRegionId = _cursor.getString(_cursorIndexOfParentRegionId)
              val _tmpIsForeign: Boolean
              val _tmp_1: Int
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsForeign)
              _tmpIsForeign = _tmp_1 != 0
              val _tmpIsFromGps: Boolean
              val _tmp_2: Int
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsFromGps)
              _tmpIsFromGps = _tmp_2 != 0
              val _tmpValidTime: Long
              _tmpValidTime = _cursor.getLong(_cursorIndexOfValidTime)
              _tmpPoi = PoiDB(_tmpId,_tmpName,_tmpUrlizedName,_tmpType,_tmpLatitude,_tmpLongitude,_tmpTimezone,_tmpParentRegionId,_tmpIsForeign,_tmpIsFromGps,_tmpValidTime)
            } else {
              _tmpPoi = null
            }
            _item = PoiAndFavoriteDbData(_tmpPoi,_tmpFavorite)
            _result.add(_item)
          }
          return _result
        } finally {
          // Runs even on failure, so the cursor is closed and the pooled query goes back to Room's
          // pool.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns the first row flagged isFromGps, or null when there is none. The query has no ORDER
   * BY, so when several rows are flagged it does not fix which one comes first.
   */
  public override suspend fun getPoi(): PoiDB? {
    val _sql: String = "SELECT * FROM PoiDB WHERE isFromGps"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<PoiDB?> {
      public override fun call(): PoiDB? {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfUrlizedName: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "urlizedName")
          val _cursorIndexOfType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
          val _cursorIndexOfLatitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude")
          val _cursorIndexOfLongitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude")
          val _cursorIndexOfTimezone: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone")
          val _cursorIndexOfParentRegionId: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "parent_region_id")
          val _cursorIndexOfIsForeign: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isForeign")
          val _cursorIndexOfIsFromGps: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromGps")
          val _cursorIndexOfValidTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "validTime")
          val _result: PoiDB?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpUrlizedName: String
            _tmpUrlizedName = _cursor.getString(_cursorIndexOfUrlizedName)
            val _tmpType: String
            _tmpType = _cursor.getString(_cursorIndexOfType)
            val _tmpLatitude: String
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude)
            val _tmpLongitude: String
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude)
            val _tmpTimezone: String
            _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone)
            val _tmpParentRegionId: String
            _tmpParentRegionId = _cursor.getString(_cursorIndexOfParentRegionId)
            val _tmpIsForeign: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsForeign)
            _tmpIsForeign = _tmp != 0
            val _tmpIsFromGps: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFromGps)
            _tmpIsFromGps = _tmp_1 != 0
            val _tmpValidTime: Long
            _tmpValidTime = _cursor.getLong(_cursorIndexOfValidTime)
            _result = PoiDB(_tmpId,_tmpName,_tmpUrlizedName,_tmpType,_tmpLatitude,_tmpLongitude,_tmpTimezone,_tmpParentRegionId,_tmpIsForeign,_tmpIsFromGps,_tmpValidTime)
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
   * Looks up one POI by id and returns null when no row matches.
   */
  public override suspend fun getPoiByKey(poiId: String): PoiDB? {
    val _sql: String = "SELECT * FROM PoiDB WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    // Placeholders are numbered from 1.
    var _argIndex: Int = 1
    // The id is bound before the callable runs because the pooled query carries its argument into
    // the background call.
    _statement.bindString(_argIndex, poiId)
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<PoiDB?> {
      public override fun call(): PoiDB? {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfUrlizedName: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "urlizedName")
          val _cursorIndexOfType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
          val _cursorIndexOfLatitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude")
          val _cursorIndexOfLongitude: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude")
          val _cursorIndexOfTimezone: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone")
          val _cursorIndexOfParentRegionId: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "parent_region_id")
          val _cursorIndexOfIsForeign: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isForeign")
          val _cursorIndexOfIsFromGps: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromGps")
          val _cursorIndexOfValidTime: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "validTime")
          val _result: PoiDB?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpUrlizedName: String
            _tmpUrlizedName = _cursor.getString(_cursorIndexOfUrlizedName)
            val _tmpType: String
            _tmpType = _cursor.getString(_cursorIndexOfType)
            val _tmpLatitude: String
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude)
            val _tmpLongitude: String
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude)
            val _tmpTimezone: String
            _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone)
            val _tmpParentRegionId: String
            _tmpParentRegionId = _cursor.getString(_cursorIndexOfParentRegionId)
            val _tmpIsForeign: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsForeign)
            _tmpIsForeign = _tmp != 0
            val _tmpIsFromGps: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFromGps)
            _tmpIsFromGps = _tmp_1 != 0
            val _tmpValidTime: Long
            _tmpValidTime = _cursor.getLong(_cursorIndexOfValidTime)
            _result = PoiDB(_tmpId,_tmpName,_tmpUrlizedName,_tmpType,_tmpLatitude,_tmpLongitude,_tmpTimezone,_tmpParentRegionId,_tmpIsForeign,_tmpIsFromGps,_tmpValidTime)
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
}
