/*
 * Holds a reusable statement that empties the ConfigurationDB table, with no arguments to bind
 * before it runs.
 */
package es.zenritec.storage.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ConfigurationDao_Impl$4 extends SharedSQLiteStatement {
  public ConfigurationDao_Impl$4(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM ConfigurationDB";
    return _query;
  }
}
