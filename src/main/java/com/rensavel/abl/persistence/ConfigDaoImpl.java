/*
 * Keeps a configuration record in the config table and reads the first one back. The constructor
 * prepares an insert adapter that replaces an existing row on a key conflict, plus a shared
 * statement that empties the table. insert and deleteAll each wrap their statement in a
 * transaction that commits only when nothing throws. getConfig maps at most one cursor row into a
 * Config, turns the stored integer flag back into a boolean, and returns null when the table is
 * empty.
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

public final class ConfigDaoImpl implements ConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Config> __insertionAdapterOfConfig;

  private final EntityDeletionOrUpdateAdapter<Config> __deletionAdapterOfConfig;

  private final EntityDeletionOrUpdateAdapter<Config> __updateAdapterOfConfig;

  private final SharedSQLiteStatement __deleteAllStatement;

  public ConfigDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a Config whose id matches a stored row makes that row be removed and
    // the new one written, instead of failing. nullif binds an id of 0 as NULL, so id 0 is sent as
    // NULL while id 3 is sent as 3.
    this.__insertionAdapterOfConfig = new EntityInsertionAdapter<Config>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `config` (`id`,`userId`,`osadId`,`aamId`,`appVersion`,`configClassName`,`destinationZone`,`plsEnabled`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Config value) {
        stmt.bindLong(1, value.id);
        // Each string field may be null. A null is bound as SQL NULL, and getConfig reads that
        // column back as null.
        if (value.userId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userId);
        }
        if (value.osadId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.osadId);
        }
        if (value.aamId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.aamId);
        }
        if (value.appVersion == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.appVersion);
        }
        if (value.configClassName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.configClassName);
        }
        if (value.destinationZone == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.destinationZone);
        }
        // The boolean is stored as an integer, true as 1 and false as 0; getConfig turns it back
        // into a boolean.
        final int _tmp;
        _tmp = value.plsEnabled ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.__deletionAdapterOfConfig = new EntityDeletionOrUpdateAdapter<Config>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `config` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Config value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfConfig = new EntityDeletionOrUpdateAdapter<Config>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `config` SET `id` = ?,`userId` = ?,`osadId` = ?,`aamId` = ?,`appVersion` = ?,`configClassName` = ?,`destinationZone` = ?,`plsEnabled` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Config value) {
        stmt.bindLong(1, value.id);
        if (value.userId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userId);
        }
        if (value.osadId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.osadId);
        }
        if (value.aamId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.aamId);
        }
        if (value.appVersion == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.appVersion);
        }
        if (value.configClassName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.configClassName);
        }
        if (value.destinationZone == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.destinationZone);
        }
        final int _tmp;
        _tmp = value.plsEnabled ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.id);
      }
    };
    this.__deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM config";
        return _query;
      }
    };
  }

  @Override
  public void insert(Config config) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful runs only after the insert returns. A failing insert skips it, and
    // endTransaction then rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfConfig.insert(config);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction begins and given back in finally after
    // endTransaction, on success or failure. This keeps it reusable for the next call.
    final SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
    __db.beginTransaction();
    try {
      // The result is the number of rows removed, which is 0 when the table was already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public Config getConfig() {
    // The query has LIMIT 1 but no ORDER BY, so when several rows exist it does not fix which one
    // is returned.
    final String _sql = "SELECT * from config LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfOsadId = CursorUtil.getColumnIndexOrThrow(_cursor, "osadId");
      final int _cursorIndexOfAamId = CursorUtil.getColumnIndexOrThrow(_cursor, "aamId");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfConfigClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "configClassName");
      final int _cursorIndexOfDestinationZone = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationZone");
      final int _cursorIndexOfPlsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "plsEnabled");
      final Config _result;
      // moveToFirst is false only for an empty result, and that is the case in which this method
      // returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpOsadId;
        _tmpOsadId = _cursor.getString(_cursorIndexOfOsadId);
        final String _tmpAamId;
        _tmpAamId = _cursor.getString(_cursorIndexOfAamId);
        final String _tmpAppVersion;
        _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        final String _tmpConfigClassName;
        _tmpConfigClassName = _cursor.getString(_cursorIndexOfConfigClassName);
        final String _tmpDestinationZone;
        _tmpDestinationZone = _cursor.getString(_cursorIndexOfDestinationZone);
        final boolean _tmpPlsEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPlsEnabled);
        // Any nonzero stored value counts as true: 1 or 2 both give true, and only 0 gives false.
        _tmpPlsEnabled = _tmp != 0;
        _result = new Config(_tmpId,_tmpUserId,_tmpOsadId,_tmpAamId,_tmpAppVersion,_tmpConfigClassName,_tmpDestinationZone,_tmpPlsEnabled);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including a missing
      // column that throws.
      _cursor.close();
      _statement.release();
    }
  }
}
