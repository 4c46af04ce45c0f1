/*
 * Reads and deletes rows of the savedlocations table on the shared BreadcrumbDatabase_Impl by
 * passing lambdas over a SQLiteConnection to DBUtil.performBlocking, which blocks the caller.
 * getAll runs read-only outside a transaction and returns every row. deleteAll runs as a write
 * inside a transaction and reports no count.
 */
package com.rensavel.abl.persistence;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SavedLocationDao_Impl implements SavedLocationDao {
    public final BreadcrumbDatabase_Impl __db;

    public SavedLocationDao_Impl(final BreadcrumbDatabase_Impl __db) {
        this.__db = __db;
        new SavedLocationDao_Impl$1();
    }

    // The number passed to each block selects the operation it runs.
    @Override
    public List<SavedLocation> getAll() {
        Function1<SQLiteConnection, List<SavedLocation>> selectBlock = connection -> {
            SQLiteStatement stmt = connection.prepare("SELECT * FROM savedlocations");
            try {
                // Column indexes are resolved once, before stepping, so each row reads its columns
                // by position. A missing column throws before any row is read.
                int id = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                int timestamp = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "timestamp");
                int latitude = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "latitude");
                int longitude = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "longitude");
                int placeCode = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "placeCode");
                int profileType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "profileType");
                int postalCode = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "postalCode");
                int name = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
                int contentRegionId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "contentRegionId");
                int currentFlag = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "currentFlag");
                // The list starts empty, so a table with no rows returns an empty list rather than
                // null.
                List<SavedLocation> rows = new ArrayList<>();
                while (stmt.step()) {
                    // id is narrowed from long to int, and currentFlag is true for any nonzero
                    // value. With three rows, the loop steps three times, plus one final step that
                    // returns false and ends the loop.
                    rows.add(new SavedLocation((int) stmt.getLong(id), stmt.getLong(timestamp), stmt.getDouble(latitude),
                            stmt.getDouble(longitude), stmt.getText(placeCode), stmt.getText(profileType),
                            stmt.getText(postalCode), stmt.getText(name), stmt.getText(contentRegionId),
                            stmt.getLong(currentFlag) != 0));
                }
                return rows;
            } finally {
                // Closing in finally frees the statement even when a column lookup or a read
                // throws.
                stmt.close();
            }
        };
        Object result = DBUtil.performBlocking(this.__db, true, false, selectBlock);
        return (List<SavedLocation>)result;
    }

    // Always throws a NullPointerException.
    @Override
    public void clear() {
        throw null;
    }

    @Override
    public void deleteAll() {
        Function1<SQLiteConnection, Unit> deleteBlock = connection -> {
            SQLiteStatement stmt = connection.prepare("DELETE FROM savedlocations");
            try {
                // Stepping once runs the DELETE. Unlike the other deleteAll methods, this one does
                // not read the changed-row count, so the caller cannot tell how many rows were
                // removed.
                stmt.step();
                return Unit.INSTANCE;
            } finally {
                stmt.close();
            }
        };
        DBUtil.performBlocking(this.__db, false, true, deleteBlock);
    }
}
