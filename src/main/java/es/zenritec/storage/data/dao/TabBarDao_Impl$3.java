/*
 * Runs a single insert through the DAO's shared insertion adapter inside a transaction and returns
 * Unit as the coroutine result.
 */
package es.zenritec.storage.data.dao;

import es.zenritec.storage.data.model.TabBarDB;

import java.util.concurrent.Callable;

import kotlin.Unit;

class TabBarDao_Impl$3 implements Callable {
   public final TabBarDB dto;
   public final TabBarDao_Impl dao;

   public TabBarDao_Impl$3(TabBarDao_Impl dao, TabBarDB dto) {
      this.dao = dao;
      this.dto = dto;
   }

   @Override
   public final Object call() {
      this.dao.database.beginTransaction();

      Unit result;
      try {
         this.dao.insertionAdapter.insert(this.dto);
         this.dao.database.setTransactionSuccessful();
         result = Unit.INSTANCE;
      } finally {
         // This runs even when insert throws, and without setTransactionSuccessful the write is
         // rolled back.
         this.dao.database.endTransaction();
      }

      return result;
   }
}
