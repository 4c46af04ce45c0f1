/*
 * Holds one reusable statement that deletes every TabBarDB row; callers borrow it with acquire and
 * return it with release.
 */
package es.zenritec.storage.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class TabBarDao_Impl$2 extends SharedSQLiteStatement {

   public TabBarDao_Impl$2(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM TabBarDB";
   }
}
