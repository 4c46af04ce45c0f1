/*
 * Supplies Room with the SQL and the bindings for rewriting an existing ConfigurationDB row,
 * matched by its key.
 */
package es.zenritec.storage.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import es.zenritec.storage.data.model.ConfigurationDB;

class ConfigurationDao_Impl$2 extends EntityDeletionOrUpdateAdapter<ConfigurationDB> {
  public ConfigurationDao_Impl$2(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // OR ABORT makes a constraint failure undo just this statement and raise an error.
    return "UPDATE OR ABORT `ConfigurationDB` SET `key` = ?,`payload` = ? WHERE `key` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, ConfigurationDB value) {
    stmt.bindString(1, value.getKey());
    stmt.bindString(2, value.getPayload());
    // The key is bound twice, as the new value and in the WHERE clause, so a row keeps its key and
    // only its payload changes. An object whose key matches no row updates nothing.
    stmt.bindString(3, value.getKey());
  }
}
