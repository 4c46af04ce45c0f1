/*
 * Stores location breadcrumb rows in the breadcrumbs table and reads them back through a Room
 * database handle. The constructor builds a reusable insert adapter and shared delete statements
 * once. Each write method opens a transaction, runs one of these, marks the transaction successful
 * and ends it in finally, so a thrown error rolls the work back. The read path runs a pooled
 * query, maps the cursor row by row into Breadcrumb objects, and closes the cursor and releases
 * the query on every path.
 */
package com.rensavel.abl.persistence;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class BreadcrumbDaoImpl implements BreadcrumbDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Breadcrumb> __insertionAdapterOfBreadcrumb;

  private final SharedSQLiteStatement __deleteAllStatement;

  private final SharedSQLiteStatement __deleteOlderStatement;

  public BreadcrumbDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Column order in the SQL must match the 1-based indexes used in bind. INSERT OR ABORT makes a
    // row that breaks a table constraint throw and stop the statement rather than replace
    // anything. nullif binds an id of 0 as NULL, so id 0 is written as NULL while id 12 is written
    // as 12.
    this.__insertionAdapterOfBreadcrumb = new EntityInsertionAdapter<Breadcrumb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `breadcrumbs` (`id`,`timestamp`,`latitude`,`longitude`,`haccuracy`,`altitude`,`bearing`,`provider`,`speed`,`batteryLevel`,`activity`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Breadcrumb value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimestamp());
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
        // Haccuracy, bearing and speed are bound here with bindDouble, but getAll reads them back
        // with getFloat.
        stmt.bindDouble(5, value.getHaccuracy());
        stmt.bindDouble(6, value.getAltitude());
        stmt.bindDouble(7, value.getBearing());
        // Provider and activity are the only nullable values in this row. A null is bound as SQL
        // NULL, and getAll reads it back as null.
        if (value.getProvider() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProvider());
        }
        stmt.bindDouble(9, value.getSpeed());
        stmt.bindLong(10, value.getBatteryLevel());
        if (value.getActivity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getActivity());
        }
      }
    };
    this.__deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM breadcrumbs";
        return _query;
      }
    };
    this.__deleteOlderStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM breadcrumbs where timestamp <= ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(Breadcrumb breadcrumb) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is the last step of the try. If the insert throws, that step is
    // skipped and endTransaction rolls the row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBreadcrumb.insert(breadcrumb);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Breadcrumb> beardcrumbs) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes into one transaction, so if any row fails, none of the list is
    // committed. An empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBreadcrumb.insert(beardcrumbs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOlderThan(long timestamp) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts. It is handed back
    // in finally after the transaction ends, so the next call can reuse it even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __deleteOlderStatement.acquire();
    int _argIndex = 1;
    // The comparison is inclusive: with timestamp 1000, rows at 999 and 1000 are deleted and a row
    // at 1001 stays. The method returns the count of deleted rows.
    _stmt.bindLong(_argIndex, timestamp);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __deleteOlderStatement.release(_stmt);
    }
  }

  @Override
  public List<Breadcrumb> getAll() {
    // Rows come back with the oldest timestamp first. An empty table yields an empty list, not
    // null.
    final String _sql = "SELECT * from breadcrumbs ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name before the loop. A missing column throws
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfHaccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "haccuracy");
      final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
      final int _cursorIndexOfBearing = CursorUtil.getColumnIndexOrThrow(_cursor, "bearing");
      final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
      final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
      final List<Breadcrumb> _result = new ArrayList<Breadcrumb>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Breadcrumb _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final float _tmpHaccuracy;
        _tmpHaccuracy = _cursor.getFloat(_cursorIndexOfHaccuracy);
        final double _tmpAltitude;
        _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
        final float _tmpBearing;
        _tmpBearing = _cursor.getFloat(_cursorIndexOfBearing);
        final String _tmpProvider;
        _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        final int _tmpBatteryLevel;
        _tmpBatteryLevel = _cursor.getInt(_cursorIndexOfBatteryLevel);
        final String _tmpActivity;
        _tmpActivity = _cursor.getString(_cursorIndexOfActivity);
        _item = new Breadcrumb(_tmpId,_tmpTimestamp,_tmpLatitude,_tmpLongitude,_tmpHaccuracy,_tmpAltitude,_tmpBearing,_tmpProvider,_tmpSpeed,_tmpBatteryLevel,_tmpActivity);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including a failed
      // column lookup or a failed row read.
      _cursor.close();
      _statement.release();
    }
  }
}
