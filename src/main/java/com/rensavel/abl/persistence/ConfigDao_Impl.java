/*
 * Runs Config reads and writes on the shared BreadcrumbDatabase_Impl by wrapping each query in a
 * lambda that receives a SQLiteConnection. Each lambda goes to DBUtil.performBlocking, which
 * blocks the caller until the lambda returns. Writes pass isReadOnly false and inTransaction true,
 * so insert and deleteAll each run inside a transaction. findFirst passes true and false, so it
 * gets a read-only connection with no transaction.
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

public final class ConfigDao_Impl implements ConfigDao {
    public final BreadcrumbDatabase_Impl __db;
    /**
     * Holds the insert-or-replace adapter that insert reuses on every call.
     */
    public final EntityInsertAdapter __insertAdapter;

    public ConfigDao_Impl(final BreadcrumbDatabase_Impl __db) {
        this.__db = __db;
        this.__insertAdapter = new ConfigDao_Impl$1();
        new ConfigDao_Impl$2();
        new ConfigDao_Impl$3();
    }

    // The number passed to each block selects the operation it runs.
    @Override
    public void insert(final Config config) {
        Function1<SQLiteConnection, Unit> insertBlock = connection -> {
            this.__insertAdapter.insert(connection, config);
            return Unit.INSTANCE;
        };
        DBUtil.performBlocking(this.__db, false, true, insertBlock);
    }

    @Override
    public int deleteAll() {
        Function1<SQLiteConnection, Integer> deleteBlock = connection -> {
            SQLiteStatement stmt = connection.prepare("DELETE FROM config");
            try {
                stmt.step();
                // Reads how many rows the DELETE just stepped changed, so an empty table yields 0
                // and a table of three rows yields 3.
                return SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
                stmt.close();
            }
        };
        Object result;
        result = DBUtil.performBlocking(this.__db, false, true, deleteBlock);
        // performBlocking returns Object, so the Integer from the block is unboxed through Number.
        return ((Number)result).intValue();
    }

    @Override
    public Config findFirst() {
        Function1<SQLiteConnection, Config> findBlock = connection -> {
            SQLiteStatement stmt = connection.prepare("SELECT * FROM config LIMIT 1");
            try {
                // No row means an empty table, and that is reported as null rather than as an
                // exception. With no ORDER BY, SQLite decides which row comes first.
                if (!stmt.step()) {
                    return null;
                }
                // Each column is looked up by name, so a missing column throws. id is narrowed
                // from long to int, and plsEnabled is true for any nonzero value, so a stored 2
                // reads as true.
                return new Config((int) stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id")),
                        stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "userId")),
                        stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "osadId")),
                        stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "aamId")),
                        stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "appVersion")),
                        stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "configClassName")),
                        stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "destinationZone")),
                        stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "plsEnabled")) != 0);
            } finally {
                stmt.close();
            }
        };
        Object result = DBUtil.performBlocking(this.__db, true, false, findBlock);
        return (Config)result;
    }
}
