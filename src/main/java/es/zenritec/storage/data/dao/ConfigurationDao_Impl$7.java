/*
 * Runs a prepared key lookup against the DAO's database and turns the first matching row, if any,
 * into a ConfigurationDB. The DAO's findByKey creates it and hands it to Room's coroutine runner.
 */
package es.zenritec.storage.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import es.zenritec.storage.data.model.ConfigurationDB;

import java.util.concurrent.Callable;

class ConfigurationDao_Impl$7 implements Callable<ConfigurationDB> {
  public final ConfigurationDao_Impl dao;
  public final RoomSQLiteQuery query;

  public ConfigurationDao_Impl$7(ConfigurationDao_Impl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final ConfigurationDB call() {
    final RoomDatabase database = dao.__db;
    final RoomSQLiteQuery query = this.query;
    final Cursor cursor = DBUtil.query(database, query, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read. A missing column throws
      // instead of reading the wrong field.
      final int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
      final int payloadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payload");
      final ConfigurationDB result;
      // Only the first row is read, and with no matching row the result is null rather than an
      // exception.
      if (cursor.moveToFirst()) {
        final String key = cursor.getString(keyIndex);
        final String payload = cursor.getString(payloadIndex);
        result = new ConfigurationDB(key, payload);
      } else {
        result = null;
      }
      return result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even when reading throws, so the
      // query must not be reused after this call.
      cursor.close();
      query.release();
    }
  }
}
