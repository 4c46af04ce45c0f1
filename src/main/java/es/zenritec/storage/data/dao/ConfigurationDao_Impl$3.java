/*
 * Holds a reusable statement that deletes the ConfigurationDB row with one given key, bound to its
 * single placeholder.
 */
package es.zenritec.storage.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ConfigurationDao_Impl$3 extends SharedSQLiteStatement {
  public ConfigurationDao_Impl$3(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM ConfigurationDB WHERE `key` = ?";
    return _query;
  }
}
