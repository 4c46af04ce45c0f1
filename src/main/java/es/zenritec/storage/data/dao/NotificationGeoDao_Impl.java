/*
 * Room-backed data access for GeoNotificationDB rows. Insert, insertAll, update and updateAll run
 * synchronously, each in its own transaction, through adapter objects built in the constructor.
 * The reads and the delete are wrapped in callables and handed to CoroutinesRoom, which suspends
 * the caller until the callable finishes. The adapters read this object's converters, and the
 * delete callable reads its database and shared statement, so the constructor stores the database
 * before building them.
 */
package es.zenritec.storage.data.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import es.zenritec.db.data.Converters;
import es.zenritec.storage.AppDatabase;
import es.zenritec.storage.data.model.GeoNotificationDB;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class NotificationGeoDao_Impl extends NotificationGeoDao {

    public final RoomDatabase database;

    /**
     * Writes with OR IGNORE, so an entity whose key already exists is not stored.
     */
    public final EntityInsertionAdapter insertionAdapter;

    public final EntityDeletionOrUpdateAdapter updateAdapter;

    public final SharedSQLiteStatement deleteByTypeStatement;

    /**
     * Single converter instance shared by both adapters for turning dates into stored numbers.
     */
    public final Converters converters = new Converters();

    public NotificationGeoDao_Impl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertionAdapter = new NotificationGeoDao_Impl$1(this, appDatabase);
        this.updateAdapter = new NotificationGeoDao_Impl$2(this, appDatabase);
        this.deleteByTypeStatement = new NotificationGeoDao_Impl$3(appDatabase);
    }

    @Override
    public final long insert(Object o) {
        GeoNotificationDB geoNotificationDB = (GeoNotificationDB) o;
        RoomDatabase roomDatabase = this.database;
        // Room rejects this blocking call if the current thread is inside a suspending
        // transaction.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // Android reports -1 when OR IGNORE skips the row instead of inserting it.
            long id = this.insertionAdapter.insertAndReturnId(geoNotificationDB);
            roomDatabase.setTransactionSuccessful();
            return id;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final List insertAll(ArrayList list) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // One id comes back per entity, in list order, with -1 for any skipped entity.
            List ids = this.insertionAdapter.insertAndReturnIdsList(list);
            roomDatabase.setTransactionSuccessful();
            return ids;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    // Runs the base implementation inside a single transaction.
    @Override
    public final long upsert(Object o) {
        GeoNotificationDB geoNotificationDB = (GeoNotificationDB) o;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.beginTransaction();
        try {
            // The steps of the base implementation share this transaction, so they all roll back
            // together if any of them throws.
            long id = super.upsert(geoNotificationDB);
            roomDatabase.setTransactionSuccessful();
            return id;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void update(Object o) {
        GeoNotificationDB geoNotificationDB = (GeoNotificationDB) o;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // handle binds the entity's id into both SET and WHERE; an id that matches no row
            // updates nothing and raises no error.
            this.updateAdapter.handle(geoNotificationDB);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList arrayList) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // All entities are updated in one transaction, so a failure part way through rolls
            // back the earlier ones.
            this.updateAdapter.handleMultiple(arrayList);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final Object count(Continuation continuation) {
        // The query has no parameters, so the argument count is 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT count(id) FROM GeoNotificationDB", 0);
        // false runs the read without a transaction; the cancellation signal lets the read be
        // stopped when the coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new NotificationGeoDao_Impl$7(this, query), continuation);
    }

    @Override
    public final Object hasAny(Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT CASE when count(id) > 0 then 1 else 0 end FROM GeoNotificationDB", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new NotificationGeoDao_Impl$6(this, query), continuation);
    }

    @Override
    public final Object getByType(String str, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM GeoNotificationDB WHERE type = ? ", 1);
        // The type is bound before the query is handed off, so the callable only has to run the
        // query and release it.
        query.bindString(1, str);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new NotificationGeoDao_Impl$5(this, query), continuation);
    }

    @Override
    public final Object deleteByType(String str, Continuation continuation) {
        // true wraps the callable in a transaction, and the callable opens its own transaction,
        // which nests inside that one.
        return CoroutinesRoom.execute(this.database, true, new NotificationGeoDao_Impl$4(this, str), continuation);
    }
}
