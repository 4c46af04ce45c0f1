/*
 * Implements WarningDao over a Room database: it writes batches of WarningDB rows, deletes all of
 * them, and reads them all back. Each suspend method hands a Callable to CoroutinesRoom.execute,
 * which runs it off the calling coroutine. Both writes pass true for the in-transaction flag and
 * wrap their work in beginTransaction, setTransactionSuccessful and endTransaction. The insertion
 * adapter and the shared DELETE statement are built once in init and reused by every call. Dates
 * pass through Converters in both directions; icons are written as Gson JSON and read back through
 * Converters.iconFromString.
 */
package es.zenritec.storage.data.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.google.gson.Gson
import es.zenritec.core.domain.model.IconData
import es.zenritec.storage.AppDatabase
import es.zenritec.storage.Converters
import es.zenritec.storage.data.model.WarningDB
import java.util.Date
import java.util.concurrent.Callable

public class WarningDao_Impl(
  __db: AppDatabase,
) : WarningDao {
  /**
   * Held as a RoomDatabase and used by every method for transactions and queries.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfWarningDB: EntityInsertionAdapter<WarningDB>

  /**
   * Refers to the Converters object itself, so all calls share it for timestamp and icon
   * conversion.
   */
  private val __converters: Converters = Converters

  /**
   * One reusable DELETE statement; clearWarnings acquires it and must release it on every path.
   */
  private val __preparedStmtOfClearWarnings: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertAdapterOfWarningDB = object : EntityInsertionAdapter<WarningDB>(__db) {
      // The column order here fixes bind indexes 1 to 11 in bind below. nullif turns a tableId of
      // 0 into NULL. OR ABORT makes a constraint conflict fail the statement with an exception.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `WarningDB` (`tableId`,`id`,`type`,`area`,`icon`,`severity`,`probability`,`details`,`startAt`,`endAt`,`parent_region_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: WarningDB) {
        statement.bindLong(1, entity.tableId)
        statement.bindString(2, entity.id)
        statement.bindString(3, entity.type)
        statement.bindString(4, entity.area)
        // The icon is stored as Gson JSON, but getAllWarnings decodes it with
        // Converters.iconFromString, so the two formats have to agree.
        val _tmpIcon: String = Gson().toJson(entity.icon)
        statement.bindString(5, _tmpIcon)
        statement.bindLong(6, entity.severity.toLong())
        statement.bindString(7, entity.probability)
        statement.bindString(8, entity.details)
        // A null timestamp is bound as SQL NULL, but getAllWarnings throws on such a row when it
        // reads it back.
        val _tmp: Long? = __converters.toTimestamp(entity.startAt)
        if (_tmp == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp)
        }
        val _tmp_1: Long? = __converters.toTimestamp(entity.endAt)
        if (_tmp_1 == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp_1)
        }
        // regionId is written to the parent_region_id column, the last placeholder.
        statement.bindString(11, entity.regionId)
      }
    }
    this.__preparedStmtOfClearWarnings = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM WarningDB"
        return _query
      }
    }
  }

  /**
   * Returns one row id per input warning, in input order, and an empty list for an empty input. If
   * any insert throws, setTransactionSuccessful is skipped, so endTransaction rolls back the whole
   * batch.
   */
  public override suspend fun insertWarnings(warnings: ArrayList<WarningDB>): List<Long> =
      CoroutinesRoom.execute(__db, true, object : Callable<List<Long>> {
    public override fun call(): List<Long> {
      __db.beginTransaction()
      try {
        val _result: List<Long> = __insertAdapterOfWarningDB.insertAndReturnIdsList(warnings)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun clearWarnings() {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // The statement is acquired before the transaction starts and released in the outer
        // finally, so it goes back even if beginTransaction or the delete throws.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfClearWarnings.acquire()
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfClearWarnings.release(_stmt)
        }
      }
    })
  }

  public override suspend fun getAllWarnings(): List<WarningDB> {
    val _sql: String = "SELECT * FROM WarningDB"
    // The query has no bind arguments, so the argument count is 0.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The signal lets cancelling the coroutine cancel the running query.
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    // false marks a plain read that runs without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<WarningDB>> {
      public override fun call(): List<WarningDB> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          // Column indexes are looked up by name once per query and throw if a column is absent.
          // The regionId field comes from "parent_region_id".
          val _cursorIndexOfTableId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "tableId")
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
          val _cursorIndexOfArea: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "area")
          val _cursorIndexOfIcon: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "icon")
          val _cursorIndexOfSeverity: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "severity")
          val _cursorIndexOfProbability: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "probability")
          val _cursorIndexOfDetails: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "details")
          val _cursorIndexOfStartAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "startAt")
          val _cursorIndexOfEndAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "endAt")
          val _cursorIndexOfRegionId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_region_id")
          // The list is sized from the cursor's row count to avoid regrowth.
          val _result: MutableList<WarningDB> = ArrayList<WarningDB>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: WarningDB
            val _tmpTableId: Long
            _tmpTableId = _cursor.getLong(_cursorIndexOfTableId)
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpType: String
            _tmpType = _cursor.getString(_cursorIndexOfType)
            val _tmpArea: String
            _tmpArea = _cursor.getString(_cursorIndexOfArea)
            val _tmpIcon: IconData?
            val _tmp: String?
            _tmp = _cursor.getString(_cursorIndexOfIcon)
            // If the stored icon cannot be decoded to a non-null IconData, error() throws
            // IllegalStateException and the whole read fails.
            _tmpIcon = __converters.iconFromString(_tmp)
            if (_tmpIcon == null) {
              error("Expected NON-NULL 'es.zenritec.core.domain.model.IconData', but it was NULL.")
            }
            val _tmpSeverity: Int
            _tmpSeverity = _cursor.getInt(_cursorIndexOfSeverity)
            val _tmpProbability: String
            _tmpProbability = _cursor.getString(_cursorIndexOfProbability)
            val _tmpDetails: String
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails)
            val _tmpStartAt: Long?
            if (_cursor.isNull(_cursorIndexOfStartAt)) {
              _tmpStartAt = null
            } else {
              _tmpStartAt = _cursor.getLong(_cursorIndexOfStartAt)
            }
            val _tmp_1: Date?
            _tmp_1 = __converters.dateFromTimestamp(_tmpStartAt)
            // startAt is required, so a row whose startAt is NULL makes getAllWarnings throw.
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            }
            val _tmpEndAt: Long?
            if (_cursor.isNull(_cursorIndexOfEndAt)) {
              _tmpEndAt = null
            } else {
              _tmpEndAt = _cursor.getLong(_cursorIndexOfEndAt)
            }
            val _tmp_2: Date?
            _tmp_2 = __converters.dateFromTimestamp(_tmpEndAt)
            // endAt is required in the same way; a NULL endAt also makes the read throw.
            if (_tmp_2 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            }
            val _tmpRegionId: String
            _tmpRegionId = _cursor.getString(_cursorIndexOfRegionId)
            // The arguments are positional, so they must follow the order of WarningDB's
            // constructor parameters.
            _item = WarningDB(_tmpTableId,_tmpId,_tmpType,_tmpArea,_tmpIcon,_tmpSeverity,_tmpProbability,_tmpDetails,_tmp_1,_tmp_2,_tmpRegionId)
            _result.add(_item)
          }
          return _result
        } finally {
          // Runs on success or failure: it closes the cursor and returns the pooled query.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }
}
