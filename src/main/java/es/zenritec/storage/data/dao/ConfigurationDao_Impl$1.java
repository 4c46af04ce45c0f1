/*
 * Supplies Room with the SQL and the argument bindings for inserting one ConfigurationDB row,
 * which the owning DAO uses inside its own transactions.
 */
package es.zenritec.storage.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import es.zenritec.storage.data.model.ConfigurationDB;

class ConfigurationDao_Impl$1 extends EntityInsertionAdapter<ConfigurationDB> {
  public ConfigurationDao_Impl$1(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // OR IGNORE makes a row that would break a key or uniqueness constraint be skipped instead of
    // failing the statement.
    return "INSERT OR IGNORE INTO `ConfigurationDB` (`key`,`payload`) VALUES (?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, ConfigurationDB value) {
    // Bind indexes start at 1 and follow the column order in the query, so key comes first and
    // payload second.
    stmt.bindString(1, value.getKey());
    stmt.bindString(2, value.getPayload());
  }
}
