/*
 * Builds the upsert that stores one TabBarDB row, binding its four string fields to the
 * statement's placeholders in the same order as the column list.
 */
package es.zenritec.storage.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import es.zenritec.storage.data.model.TabBarDB;

class TabBarDao_Impl$1 extends EntityInsertionAdapter {

   public TabBarDao_Impl$1(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      // OR REPLACE makes SQLite replace a conflicting row instead of failing the insert.
      return "INSERT OR REPLACE INTO `TabBarDB` (`id`,`title`,`iconUrl`,`uri`) VALUES (?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      TabBarDB value = (TabBarDB) entity;
      // Placeholder indexes are 1-based and must follow the column order in createQuery.
      statement.bindString(1, value.id);
      statement.bindString(2, value.title);
      statement.bindString(3, value.iconUrl);
      statement.bindString(4, value.uri);
   }
}
