/*
 * Insert adapter for Breadcrumb rows: createQuery gives Room the INSERT statement, and bind fills
 * its eleven placeholders from one Breadcrumb in the statement's column order.
 */
package com.rensavel.abl.persistence;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

class BreadcrumbInsertAdapter extends EntityInsertAdapter {
   public BreadcrumbInsertAdapter() {
      super();
   }

   @Override
   public final void bind(SQLiteStatement statement, Object entity) {
      Breadcrumb breadcrumb = (Breadcrumb)entity;
      // Placeholder 1 feeds nullif(?, 0), so an id of 0 becomes NULL and SQLite assigns the next
      // AUTOINCREMENT id; a nonzero id is stored as given.
      statement.bindLong(1, breadcrumb.id);
      statement.bindLong(2, breadcrumb.timestamp);
      statement.bindDouble(3, breadcrumb.latitude);
      statement.bindDouble(4, breadcrumb.longitude);
      statement.bindDouble(5, breadcrumb.haccuracy);
      statement.bindDouble(6, breadcrumb.altitude);
      statement.bindDouble(7, breadcrumb.bearing);
      String text = breadcrumb.provider;
      // A null provider is bound as SQL NULL; the table declares provider NOT NULL, so such a row
      // fails to insert.
      if (text == null) {
         statement.bindNull(8);
      } else {
         statement.bindText(8, text);
      }

      statement.bindDouble(9, breadcrumb.speed);
      statement.bindLong(10, breadcrumb.batteryLevel);
      text = breadcrumb.activity;
      if (text == null) {
         statement.bindNull(11);
      } else {
         statement.bindText(11, text);
      }

   }

   @Override
   public final String createQuery() {
      return "INSERT OR ABORT INTO `breadcrumbs` (`id`,`timestamp`,`latitude`,`longitude`,`haccuracy`,`altitude`,`bearing`,`provider`,`speed`,`batteryLevel`,`activity`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
   }
}
