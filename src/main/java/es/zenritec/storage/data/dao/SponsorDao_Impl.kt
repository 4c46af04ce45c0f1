/*
 * Stores, clears and reads SponsorDB rows for the Room database passed in. Writes go through an
 * insertion adapter that binds 20 columns per entity. Deletes use a shared DELETE statement. Reads
 * map each row of a SELECT * back into a SponsorDB. The adapter and delete statement are built
 * once in init and reused by every call. Each suspend method hands its blocking work to
 * CoroutinesRoom.execute, and the write paths wrap that work in a database transaction, so a
 * failure leaves no partial change behind.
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
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import es.zenritec.storage.AppDatabase
import es.zenritec.storage.data.model.SponsorDB
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class SponsorDao_Impl(
  __db: AppDatabase,
) : SponsorDao {
  /**
   * Database that every statement, cursor and transaction in this class runs against; it is the
   * AppDatabase from the constructor, held as its RoomDatabase supertype.
   */
  private val __db: RoomDatabase

  /**
   * Holds the compiled INSERT and reuses it for each entity, so a batch compiles the SQL only
   * once.
   */
  private val __insertionAdapterOfSponsorDB: EntityInsertionAdapter<SponsorDB>

  /**
   * Shared compiled statement that empties the table; callers must pair each acquire with a
   * release.
   */
  private val __deleteStatement: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapterOfSponsorDB = object : EntityInsertionAdapter<SponsorDB>(__db) {
      // Because of nullif(?, 0), an id bound as 0 is stored as NULL, while any other id is stored
      // as given. For example, id 0 becomes NULL and id 7 stays 7. Under OR ABORT, a constraint
      // conflict such as a duplicate id throws and undoes that statement instead of replacing the
      // existing row.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `SponsorDB` (`id`,`type`,`target`,`sponsorId`,`ctaLogoUrl`,`ctaLogoText`,`ctaLogoColor`,`ctaBackgroundUrl`,`ctaBackgroundColor`,`headerLogoUrl`,`headerLogoText`,`headerLogoColor`,`headerBackgroundUrl`,`headerBackgroundColor`,`splashLogoUrl`,`splashLogoText`,`splashLogoTextColor`,`splashBackgroundColor`,`splashBackgroundMobileUrl`,`splashBackgroundTabletUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder positions are 1-based and follow the column list in createQuery. If a column
      // is reordered or added there, every index below must shift to match. The id and type values
      // are bound directly, while the other 18 fields are bound as NULL when absent.
      protected override fun bind(statement: SupportSQLiteStatement, entity: SponsorDB) {
        statement.bindLong(1, entity.id)
        statement.bindString(2, entity.type)
        // Each nullable field gets the same check, because bindString needs a non-null value and a
        // missing field must become SQL NULL rather than an empty string.
        if (entity.target == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.target)
        }
        if (entity.sponsorId == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.sponsorId)
        }
        if (entity.ctaLogoUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.ctaLogoUrl)
        }
        if (entity.ctaLogoText == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.ctaLogoText)
        }
        if (entity.ctaLogoColor == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.ctaLogoColor)
        }
        if (entity.ctaBackgroundUrl == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.ctaBackgroundUrl)
        }
        if (entity.ctaBackgroundColor == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, entity.ctaBackgroundColor)
        }
        if (entity.headerLogoUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, entity.headerLogoUrl)
        }
        if (entity.headerLogoText == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, entity.headerLogoText)
        }
        if (entity.headerLogoColor == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, entity.headerLogoColor)
        }
        if (entity.headerBackgroundUrl == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, entity.headerBackgroundUrl)
        }
        if (entity.headerBackgroundColor == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, entity.headerBackgroundColor)
        }
        if (entity.splashLogoUrl == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, entity.splashLogoUrl)
        }
        if (entity.splashLogoText == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, entity.splashLogoText)
        }
        if (entity.splashLogoTextColor == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, entity.splashLogoTextColor)
        }
        if (entity.splashBackgroundColor == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, entity.splashBackgroundColor)
        }
        if (entity.splashBackgroundMobileUrl == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, entity.splashBackgroundMobileUrl)
        }
        if (entity.splashBackgroundTabletUrl == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, entity.splashBackgroundTabletUrl)
        }
      }
    }
    // Removes every row with no WHERE clause; the SQL text is fixed, so the compiled statement can
    // be shared across calls.
    this.__deleteStatement = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM SponsorDB"
        return _query
      }
    }
  }

  /**
   * Runs the SponsorDao default body of insertSponsorArrayList inside withTransaction, so all
   * database writes that body makes commit or roll back together. The transaction suspends instead
   * of blocking a thread.
   */
  public override suspend fun insertSponsorArrayList(sponsor: ArrayList<SponsorDB>): List<Long> = __db.withTransaction {
    super@SponsorDao_Impl.insertSponsorArrayList(sponsor)
  }

  /**
   * The true flag marks this work as transactional for CoroutinesRoom.execute. The method returns
   * one row id per input entity, in input order, and an empty list yields an empty result with
   * nothing written.
   */
  public override suspend fun insertSponsors(sponsors: List<SponsorDB>): List<Long> = CoroutinesRoom.execute(__db, true, object : Callable<List<Long>> {
    public override fun call(): List<Long> {
      // The transaction makes the batch all-or-nothing. If the third insert throws, endTransaction
      // runs without setTransactionSuccessful, so the first two rows are rolled back as well.
      __db.beginTransaction()
      try {
        val _result: List<Long> = __insertionAdapterOfSponsorDB.insertAndReturnIdsList(sponsors)
        // The transaction must be marked successful before the finally block's endTransaction, or
        // the inserts are discarded even though no exception occurred.
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Clears the whole table in its own transaction; it does nothing to other tables.
   */
  public override suspend fun deleteAllSponsors() = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // Acquiring before the transaction and releasing in the outer finally means the shared
      // statement is returned even when begin, execute or commit throws.
      val _stmt: SupportSQLiteStatement = __deleteStatement.acquire()
      try {
        __db.beginTransaction()
        try {
          // The count of deleted rows is returned here but discarded, so callers cannot tell
          // whether the table was already empty.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __deleteStatement.release(_stmt)
      }
    }
  })

  /**
   * Reads the whole table with no ordering clause, so the order of the returned list is whatever
   * SQLite yields.
   */
  public override suspend fun getSponsors(): List<SponsorDB> {
    val _sql: String = "SELECT * FROM SponsorDB"
    // The query takes no arguments, hence 0 bind slots. The pooled query object is released in the
    // finally block below.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The cancellation signal is handed to CoroutinesRoom.execute, which ties the read to the
    // coroutine's cancellation.
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    // The false flag marks this as a plain read that does not need a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<SponsorDB>> {
      public override fun call(): List<SponsorDB> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          // Column positions are looked up by name once before the loop, so the order of columns
          // produced by SELECT * does not matter. A renamed or missing column throws here rather
          // than reading the wrong data.
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
          val _cursorIndexOfTarget: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "target")
          val _cursorIndexOfSponsorId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorId")
          val _cursorIndexOfCtaLogoUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaLogoUrl")
          val _cursorIndexOfCtaLogoText: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaLogoText")
          val _cursorIndexOfCtaLogoColor: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaLogoColor")
          val _cursorIndexOfCtaBackgroundUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaBackgroundUrl")
          val _cursorIndexOfCtaBackgroundColor: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ctaBackgroundColor")
          val _cursorIndexOfHeaderLogoUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "headerLogoUrl")
          val _cursorIndexOfHeaderLogoText: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "headerLogoText")
          val _cursorIndexOfHeaderLogoColor: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "headerLogoColor")
          val _cursorIndexOfHeaderBackgroundUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "headerBackgroundUrl")
          val _cursorIndexOfHeaderBackgroundColor: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "headerBackgroundColor")
          val _cursorIndexOfSplashLogoUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "splashLogoUrl")
          val _cursorIndexOfSplashLogoText: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "splashLogoText")
          val _cursorIndexOfSplashLogoTextColor: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "splashLogoTextColor")
          val _cursorIndexOfSplashBackgroundColor: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "splashBackgroundColor")
          val _cursorIndexOfSplashBackgroundMobileUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "splashBackgroundMobileUrl")
          val _cursorIndexOfSplashBackgroundTabletUrl: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "splashBackgroundTabletUrl")
          // The list is sized from the cursor's row count, so a table of 5 rows allocates room for
          // exactly 5 items.
          val _result: MutableList<SponsorDB> = ArrayList<SponsorDB>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: SponsorDB
            val _tmpId: Long
            // The id and type columns are read directly. Every other column goes through isNull
            // first.
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpType: String
            _tmpType = _cursor.getString(_cursorIndexOfType)
            val _tmpTarget: String?
            if (_cursor.isNull(_cursorIndexOfTarget)) {
              _tmpTarget = null
            } else {
              _tmpTarget = _cursor.getString(_cursorIndexOfTarget)
            }
            val _tmpSponsorId: String?
            if (_cursor.isNull(_cursorIndexOfSponsorId)) {
              _tmpSponsorId = null
            } else {
              _tmpSponsorId = _cursor.getString(_cursorIndexOfSponsorId)
            }
            val _tmpCtaLogoUrl: String?
            if (_cursor.isNull(_cursorIndexOfCtaLogoUrl)) {
              _tmpCtaLogoUrl = null
            } else {
              _tmpCtaLogoUrl = _cursor.getString(_cursorIndexOfCtaLogoUrl)
            }
            val _tmpCtaLogoText: String?
            if (_cursor.isNull(_cursorIndexOfCtaLogoText)) {
              _tmpCtaLogoText = null
            } else {
              _tmpCtaLogoText = _cursor.getString(_cursorIndexOfCtaLogoText)
            }
            val _tmpCtaLogoColor: String?
            if (_cursor.isNull(_cursorIndexOfCtaLogoColor)) {
              _tmpCtaLogoColor = null
            } else {
              _tmpCtaLogoColor = _cursor.getString(_cursorIndexOfCtaLogoColor)
            }
            val _tmpCtaBackgroundUrl: String?
            if (_cursor.isNull(_cursorIndexOfCtaBackgroundUrl)) {
              _tmpCtaBackgroundUrl = null
            } else {
              _tmpCtaBackgroundUrl = _cursor.getString(_cursorIndexOfCtaBackgroundUrl)
            }
            val _tmpCtaBackgroundColor: String?
            if (_cursor.isNull(_cursorIndexOfCtaBackgroundColor)) {
              _tmpCtaBackgroundColor = null
            } else {
              _tmpCtaBackgroundColor = _cursor.getString(_cursorIndexOfCtaBackgroundColor)
            }
            val _tmpHeaderLogoUrl: String?
            if (_cursor.isNull(_cursorIndexOfHeaderLogoUrl)) {
              _tmpHeaderLogoUrl = null
            } else {
              _tmpHeaderLogoUrl = _cursor.getString(_cursorIndexOfHeaderLogoUrl)
            }
            val _tmpHeaderLogoText: String?
            if (_cursor.isNull(_cursorIndexOfHeaderLogoText)) {
              _tmpHeaderLogoText = null
            } else {
              _tmpHeaderLogoText = _cursor.getString(_cursorIndexOfHeaderLogoText)
            }
            val _tmpHeaderLogoColor: String?
            if (_cursor.isNull(_cursorIndexOfHeaderLogoColor)) {
              _tmpHeaderLogoColor = null
            } else {
              _tmpHeaderLogoColor = _cursor.getString(_cursorIndexOfHeaderLogoColor)
            }
            val _tmpHeaderBackgroundUrl: String?
            if (_cursor.isNull(_cursorIndexOfHeaderBackgroundUrl)) {
              _tmpHeaderBackgroundUrl = null
            } else {
              _tmpHeaderBackgroundUrl = _cursor.getString(_cursorIndexOfHeaderBackgroundUrl)
            }
            val _tmpHeaderBackgroundColor: String?
            if (_cursor.isNull(_cursorIndexOfHeaderBackgroundColor)) {
              _tmpHeaderBackgroundColor = null
            } else {
              _tmpHeaderBackgroundColor = _cursor.getString(_cursorIndexOfHeaderBackgroundColor)
            }
            val _tmpSplashLogoUrl: String?
            if (_cursor.isNull(_cursorIndexOfSplashLogoUrl)) {
              _tmpSplashLogoUrl = null
            } else {
              _tmpSplashLogoUrl = _cursor.getString(_cursorIndexOfSplashLogoUrl)
            }
            val _tmpSplashLogoText: String?
            if (_cursor.isNull(_cursorIndexOfSplashLogoText)) {
              _tmpSplashLogoText = null
            } else {
              _tmpSplashLogoText = _cursor.getString(_cursorIndexOfSplashLogoText)
            }
            val _tmpSplashLogoTextColor: String?
            if (_cursor.isNull(_cursorIndexOfSplashLogoTextColor)) {
              _tmpSplashLogoTextColor = null
            } else {
              _tmpSplashLogoTextColor = _cursor.getString(_cursorIndexOfSplashLogoTextColor)
            }
            val _tmpSplashBackgroundColor: String?
            if (_cursor.isNull(_cursorIndexOfSplashBackgroundColor)) {
              _tmpSplashBackgroundColor = null
            } else {
              _tmpSplashBackgroundColor = _cursor.getString(_cursorIndexOfSplashBackgroundColor)
            }
            val _tmpSplashBackgroundMobileUrl: String?
            if (_cursor.isNull(_cursorIndexOfSplashBackgroundMobileUrl)) {
              _tmpSplashBackgroundMobileUrl = null
            } else {
              _tmpSplashBackgroundMobileUrl = _cursor.getString(_cursorIndexOfSplashBackgroundMobileUrl)
            }
            val _tmpSplashBackgroundTabletUrl: String?
            if (_cursor.isNull(_cursorIndexOfSplashBackgroundTabletUrl)) {
              _tmpSplashBackgroundTabletUrl = null
            } else {
              _tmpSplashBackgroundTabletUrl = _cursor.getString(_cursorIndexOfSplashBackgroundTabletUrl)
            }
            // Arguments are positional, so their order must match the SponsorDB constructor's
            // parameter order exactly, which is also the column order used by the insert.
            _item = SponsorDB(_tmpId,_tmpType,_tmpTarget,_tmpSponsorId,_tmpCtaLogoUrl,_tmpCtaLogoText,_tmpCtaLogoColor,_tmpCtaBackgroundUrl,_tmpCtaBackgroundColor,_tmpHeaderLogoUrl,_tmpHeaderLogoText,_tmpHeaderLogoColor,_tmpHeaderBackgroundUrl,_tmpHeaderBackgroundColor,_tmpSplashLogoUrl,_tmpSplashLogoText,_tmpSplashLogoTextColor,_tmpSplashBackgroundColor,_tmpSplashBackgroundMobileUrl,_tmpSplashBackgroundTabletUrl)
            _result.add(_item)
          }
          // An empty table produces an empty list, not null.
          return _result
        } finally {
          // The finally block closes the cursor and returns the pooled query on every path,
          // including when mapping a row throws.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }
}
