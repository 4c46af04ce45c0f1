/*
 * Persists a location-request profile in the locationProfile table and loads the first stored one.
 * The constructor builds a replacing insert adapter and a shared statement that clears the table.
 * insert and deleteAll run inside a transaction that commits only when the statement finishes
 * without throwing. getLocationProfile maps at most one cursor row into a LocationProfile2,
 * converts the stored enabled flag back to a boolean, and returns null when no row exists.
 */
package com.rensavel.abl.persistence;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LocationProfileDaoImpl implements LocationProfileDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocationProfile2> __insertionAdapterOfLocationProfile2;

  private final EntityDeletionOrUpdateAdapter<LocationProfile2> __deletionAdapterOfLocationProfile2;

  private final EntityDeletionOrUpdateAdapter<LocationProfile2> __updateAdapterOfLocationProfile2;

  private final SharedSQLiteStatement __deleteAllStatement;

  public LocationProfileDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE lets a profile whose id is already stored replace that row rather than
    // fail. nullif binds an id of 0 as NULL, so id 0 goes in as NULL and id 5 goes in as 5.
    this.__insertionAdapterOfLocationProfile2 = new EntityInsertionAdapter<LocationProfile2>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `locationProfile` (`id`,`enabled`,`interval`,`fastestInterval`,`priority`,`maxWaitTime`,`locPermsType`,`name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationProfile2 value) {
        stmt.bindLong(1, value.getId());
        // enabled is written as 1 or 0, the form getLocationProfile converts back to a boolean.
        final int _tmp;
        _tmp = value.isEnabled() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // Interval, fastest interval and max wait time are bound as longs and read back with
        // getLong. Priority is bound as a long but read back with getInt.
        stmt.bindLong(3, value.getInterval());
        stmt.bindLong(4, value.getFastestInterval());
        stmt.bindLong(5, value.getPriority());
        stmt.bindLong(6, value.getMaxWaitTime());
        // A null permission type or name is bound as SQL NULL and read back as null.
        if (value.getLocPermsType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocPermsType());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
      }
    };
    this.__deletionAdapterOfLocationProfile2 = new EntityDeletionOrUpdateAdapter<LocationProfile2>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `locationProfile` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationProfile2 value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLocationProfile2 = new EntityDeletionOrUpdateAdapter<LocationProfile2>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `locationProfile` SET `id` = ?,`enabled` = ?,`interval` = ?,`fastestInterval` = ?,`priority` = ?,`maxWaitTime` = ?,`locPermsType` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationProfile2 value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.isEnabled() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getInterval());
        stmt.bindLong(4, value.getFastestInterval());
        stmt.bindLong(5, value.getPriority());
        stmt.bindLong(6, value.getMaxWaitTime());
        if (value.getLocPermsType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocPermsType());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        stmt.bindLong(9, value.getId());
      }
    };
    this.__deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM locationProfile";
        return _query;
      }
    };
  }

  @Override
  public void insert(LocationProfile2 locationProfile) {
    __db.assertNotSuspendingTransaction();
    // The commit flag is set only after the insert returns, so an exception leaves endTransaction
    // to roll the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocationProfile2.insert(locationProfile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after the
    // transaction ends. It is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
    __db.beginTransaction();
    try {
      // The result counts the rows removed, which is 0 for an already empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public LocationProfile2 getLocationProfile() {
    // The query has no ORDER BY, so it does not fix which row is picked when several exist. An
    // empty table makes the method return null.
    final String _sql = "SELECT * from locationProfile LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfFastestInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "fastestInterval");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfMaxWaitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "maxWaitTime");
      final int _cursorIndexOfLocPermsType = CursorUtil.getColumnIndexOrThrow(_cursor, "locPermsType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final LocationProfile2 _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        // Any nonzero stored value reads as enabled; only 0 reads as disabled.
        _tmpEnabled = _tmp != 0;
        final long _tmpInterval;
        _tmpInterval = _cursor.getLong(_cursorIndexOfInterval);
        final long _tmpFastestInterval;
        _tmpFastestInterval = _cursor.getLong(_cursorIndexOfFastestInterval);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final long _tmpMaxWaitTime;
        _tmpMaxWaitTime = _cursor.getLong(_cursorIndexOfMaxWaitTime);
        final String _tmpLocPermsType;
        _tmpLocPermsType = _cursor.getString(_cursorIndexOfLocPermsType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result = new LocationProfile2(_tmpId,_tmpEnabled,_tmpInterval,_tmpFastestInterval,_tmpPriority,_tmpMaxWaitTime,_tmpLocPermsType,_tmpName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether mapping succeeds or a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
