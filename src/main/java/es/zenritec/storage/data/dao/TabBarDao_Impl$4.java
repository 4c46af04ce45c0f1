/*
 * Clears the TabBarDB table inside a transaction, borrowing the DAO's shared delete statement and
 * handing it back afterwards.
 */
package es.zenritec.storage.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class TabBarDao_Impl$4 implements Callable {
   public final TabBarDao_Impl dao;

   public TabBarDao_Impl$4(TabBarDao_Impl dao) {
      this.dao = dao;
   }

   @Override
   public final Object call() {
      // The statement is shared, so the outer finally always releases it, even when the delete or
      // the transaction throws, and the next deleteAll can reuse it.
      SupportSQLiteStatement _stmt = this.dao.deleteStatement.acquire();

      Unit result;
      try {
         this.dao.database.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            result = Unit.INSTANCE;
         } finally {
            this.dao.database.endTransaction();
         }
      } finally {
         this.dao.deleteStatement.release(_stmt);
      }

      return result;
   }
}
