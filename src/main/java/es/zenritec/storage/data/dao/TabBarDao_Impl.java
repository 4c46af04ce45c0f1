/*
 * Implements TabBarDao with suspending Room calls: insert and deleteAll run as write transactions
 * through callables, and getAll runs a read query. The insertion adapter and the delete statement
 * are built once per DAO instance. The callables reach them, and the database, through this
 * class's public fields. Each method returns whatever CoroutinesRoom.execute returns for its
 * continuation.
 */
package es.zenritec.storage.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import es.zenritec.storage.AppDatabase;
import es.zenritec.storage.data.model.TabBarDB;

import kotlin.coroutines.Continuation;

public final class TabBarDao_Impl implements TabBarDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter insertionAdapter;

    public final SharedSQLiteStatement deleteStatement;

    public TabBarDao_Impl(final AppDatabase database) {
        this.database = database;
        this.insertionAdapter = new TabBarDao_Impl$1(database);
        this.deleteStatement = new TabBarDao_Impl$2(database);
    }

    @Override
    public final Object insert(final TabBarDB dto, final Continuation $completion) {
        // The true flag marks the callable as transactional; the callable itself opens and ends
        // the transaction around the insert.
        return CoroutinesRoom.execute(this.database, true, new TabBarDao_Impl$3(this, dto), $completion);
    }

    @Override
    public final Object deleteAll(final Continuation $completion) {
        return CoroutinesRoom.execute(this.database, true, new TabBarDao_Impl$4(this), $completion);
    }

    @Override
    public final Object getAll(final Continuation $completion) {
        // A fresh query with zero bind arguments is acquired on each call; the callable releases
        // it after reading.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TabBarDB", 0);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new TabBarDao_Impl$5(this, _statement), $completion);
    }
}
