/*
 * Reads and writes LocationProfile rows on the shared BreadcrumbDatabase_Impl by wrapping each
 * query in a lambda over a SQLiteConnection. Each lambda runs through DBUtil.performBlocking,
 * which blocks until it finishes. insert and deleteAll run as writes inside a transaction.
 * findFirst runs read-only without one and maps the first row into a LocationProfile.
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

public final class LocationProfileDao_Impl implements LocationProfileDao {
    public final BreadcrumbDatabase_Impl __db;
    /**
     * Insert-or-replace adapter reused by every insert call; it prepares and binds the statement
     * on whatever connection it is given.
     */
    public final EntityInsertAdapter __insertAdapter;

    public LocationProfileDao_Impl(final BreadcrumbDatabase_Impl __db) {
        this.__db = __db;
        this.__insertAdapter = new LocationProfileDao_Impl$1();
        new LocationProfileDao_Impl$2();
        new LocationProfileDao_Impl$3();
    }

    // The number passed to each block selects the operation it runs.
    @Override
    public void insert(final LocationProfile locationProfile) {
        Function1<SQLiteConnection, Unit> insertBlock = connection -> {
            // The adapter binds the profile and executes the statement once. A profile with id 0
            // gets a NULL id, and a profile with a matching id replaces the old row.
            this.__insertAdapter.insert(connection, locationProfile);
            return Unit.INSTANCE;
        };
        DBUtil.performBlocking(this.__db, false, true, insertBlock);
    }

    @Override
    public int deleteAll() {
        Function1<SQLiteConnection, Integer> deleteBlock = connection -> {
            SQLiteStatement stmt = connection.prepare("DELETE FROM locationProfile");
            try {
                stmt.step();
                // Returns the number of rows changed by the DELETE just executed, read before the
                // statement closes; an empty table gives 0.
                return SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
                stmt.close();
            }
        };
        Object result;
        result = DBUtil.performBlocking(this.__db, false, true, deleteBlock);
        return ((Number)result).intValue();
    }

    @Override
    public LocationProfile findFirst() {
        Function1<SQLiteConnection, LocationProfile> findBlock = connection -> {
            SQLiteStatement stmt = connection.prepare("SELECT * FROM locationProfile LIMIT 1");
            try {
                // An empty table returns null, so callers must handle a missing profile.
                if (!stmt.step()) {
                    return null;
                }
                // Columns are resolved by name, and a missing one throws. id and priority are
                // narrowed from long to int, and enabled is true for any nonzero value.
                return new LocationProfile((int) stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id")),
                        stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "enabled")) != 0,
                        stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "interval")),
                        stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "fastestInterval")),
                        (int) stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "priority")),
                        stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maxWaitTime")),
                        stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "locPermsType")),
                        stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "locAccPerm")),
                        stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name")));
            } finally {
                stmt.close();
            }
        };
        Object result = DBUtil.performBlocking(this.__db, true, false, findBlock);
        return (LocationProfile)result;
    }
}
