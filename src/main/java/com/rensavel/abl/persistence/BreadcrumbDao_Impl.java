/*
 * Runs the SQL for the breadcrumbs table: read all rows, insert one or many, and delete rows older
 * than a cutoff. Each method wraps its work in a lambda over a SQLiteConnection and passes it to
 * DBUtil.performBlocking on the owning database, which blocks the caller and returns the lambda's
 * value. The read runs read-only without a transaction; the writes run writable inside one.
 */
package com.rensavel.abl.persistence;

import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class BreadcrumbDao_Impl implements BreadcrumbDao {
   public final BreadcrumbDatabase_Impl database;
   /**
    * Shared by insert and insertAll; it holds the INSERT text and the binding order.
    */
   public final EntityInsertAdapter insertAdapter;

   public BreadcrumbDao_Impl(BreadcrumbDatabase_Impl database) {
      super();
      this.database = database;
      this.insertAdapter = new BreadcrumbInsertAdapter();
   }

   @Override
   public final List getAll() {
      // Read-only block run on the connection
      Function1<SQLiteConnection, List<Breadcrumb>> readBlock = connection -> {
         SQLiteStatement stmt = connection.prepare("SELECT * FROM breadcrumbs");
         try {
            // Indices are looked up by name once, before the loop; a missing column makes
            // getColumnIndexOrThrow fail the whole read.
            int id = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int timestamp = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "timestamp");
            int latitude = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "latitude");
            int longitude = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "longitude");
            int haccuracy = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "haccuracy");
            int altitude = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "altitude");
            int bearing = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "bearing");
            int provider = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "provider");
            int speed = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "speed");
            int batteryLevel = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "batteryLevel");
            int activity = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "activity");
            List<Breadcrumb> rows = new ArrayList<>();
            while (stmt.step()) {
               // id and batteryLevel are narrowed from long to int, and haccuracy, bearing and
               // speed from double to float.
               rows.add(new Breadcrumb((int) stmt.getLong(id), stmt.getLong(timestamp), stmt.getDouble(latitude),
                     stmt.getDouble(longitude), (float) stmt.getDouble(haccuracy), stmt.getDouble(altitude),
                     (float) stmt.getDouble(bearing), stmt.getText(provider), (float) stmt.getDouble(speed),
                     (int) stmt.getLong(batteryLevel), stmt.getText(activity)));
            }
            return rows;
         } finally {
            // Closes the statement even if a lookup or row read throws.
            stmt.close();
         }
      };
      return (List)DBUtil.performBlocking(this.database, true, false, readBlock);
   }

   @Override
   public final void insert(Breadcrumb breadcrumb) {
      Function1<SQLiteConnection, Unit> insertBlock = connection -> {
         this.insertAdapter.insert(connection, breadcrumb);
         return Unit.INSTANCE;
      };
      // Inside a transaction; INSERT OR ABORT makes a duplicate id throw instead of replacing the
      // row.
      DBUtil.performBlocking(this.database, false, true, insertBlock);
   }

   @Override
   public final void insertAll(ArrayList breadcrumbs) {
      Function1<SQLiteConnection, Unit> insertBlock = connection -> {
         // One transaction for the whole batch, so an abort on any element rolls back the ones
         // already inserted.
         this.insertAdapter.insert(connection, (Iterable) breadcrumbs);
         return Unit.INSTANCE;
      };
      DBUtil.performBlocking(this.database, false, true, insertBlock);
   }

   @Override
   public final int deleteOlderThan(long timestamp) {
      Function1<SQLiteConnection, Integer> deleteBlock = connection -> {
         // Strict less-than keeps a row whose timestamp equals the cutoff.
         SQLiteStatement stmt = connection.prepare("DELETE FROM breadcrumbs WHERE timestamp < ?");
         try {
            stmt.bindLong(1, timestamp);
            stmt.step();
            // Example: timestamps 100, 200 and 300 with a cutoff of 250 delete two rows and return
            // 2.
            return SQLiteConnectionUtil.getTotalChangedRows(connection);
         } finally {
            stmt.close();
         }
      };
      return (Integer)DBUtil.performBlocking(this.database, false, true, deleteBlock);
   }
}
