package com.rensavel.abl.persistence;

import androidx.compose.animation.core.g;
import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Every call blocks the calling thread until Room finishes the block on a connection.
 */
public final class BreadcrumbDao_Impl implements BreadcrumbDao {
   public final BreadcrumbDatabase_Impl database;
   public final EntityInsertAdapter insertAdapter;

   public BreadcrumbDao_Impl(BreadcrumbDatabase_Impl database) {
      super();
      this.database = database;
      this.insertAdapter = new BreadcrumbInsertAdapter();
   }

   @Override
   public final List getAll() {
      // Read-only block run on the connection
      androidx.work.impl.model.c readBlock = new androidx.work.impl.model.c(25);
      // Read-only connection with no transaction, so the read can run alongside other readers.
      return (List)DBUtil.performBlocking(this.database, true, false, readBlock);
   }

   @Override
   public final void insert(Breadcrumb breadcrumb) {
      g insertBlock = new g(26, this, breadcrumb);
      // Write connection inside a transaction; a failure rolls back this insert.
      DBUtil.performBlocking(this.database, false, true, insertBlock);
   }

   @Override
   public final void insertAll(ArrayList breadcrumbs) {
      g insertBlock = new g(25, this, breadcrumbs);
      // All rows go in one transaction, so a failure partway leaves none of them stored.
      DBUtil.performBlocking(this.database, false, true, insertBlock);
   }

   @Override
   public final int deleteOlderThan(long timestamp) {
      androidx.room.support.b_2 deleteBlock = new androidx.room.support.b_2(timestamp, 3);
      // The block's result is the number of rows it deleted, boxed as Integer.
      return (Integer)DBUtil.performBlocking(this.database, false, true, deleteBlock);
   }
}
