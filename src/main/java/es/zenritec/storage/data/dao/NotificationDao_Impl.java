/*
 * Implements the notification dao on Room: the constructor builds one insert adapter, one update
 * adapter and three delete statements bound to the same database, and each method uses one of
 * them. Blocking insert and update methods wrap their adapter call in a transaction and commit
 * only if it returns normally. Suspending deletes and queries wrap their work in Callable objects
 * that CoroutinesRoom runs, the deletes inside a transaction and the reads with a cancellation
 * signal.
 */
package es.zenritec.storage.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import es.zenritec.storage.AppDatabase;
import es.zenritec.storage.data.model.NotificationDB;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class NotificationDao_Impl extends NotificationDao {
    /**
     * Shared by every adapter, statement and callable; the Callables read it through this field.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;
    public final EntityDeletionOrUpdateAdapter updateAdapter;
    /**
     * Read by the delete Callables, which acquire and release the statement around each run.
     */
    public final SharedSQLiteStatement deleteByPoiIdAndTypeStatement;
    public final SharedSQLiteStatement deleteByPoiIdStatement;
    public final SharedSQLiteStatement deleteByTypeStatement;

    public NotificationDao_Impl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertionAdapter = new NotificationDao_Impl$1(appDatabase);
        this.updateAdapter = new NotificationDao_Impl$2(appDatabase);
        this.deleteByPoiIdAndTypeStatement = new NotificationDao_Impl$3(appDatabase);
        this.deleteByPoiIdStatement = new NotificationDao_Impl$4(appDatabase);
        this.deleteByTypeStatement = new NotificationDao_Impl$5(appDatabase);
    }

    @Override
    public final long insert(Object o) {
        NotificationDB notificationDB = (NotificationDB) o;
        RoomDatabase db = this.database;
        // Throws if a suspending transaction is active, before any transaction is started here.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        long id;
        try {
            // Returns the new row id from the adapter; an entity with id 0 is inserted with a NULL
            // id.
            id = this.insertionAdapter.insertAndReturnId(notificationDB);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return id;
    }

    @Override
    public final List insertAll(ArrayList arrayList) {
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        List ids;
        try {
            // All rows go in one transaction, so an exception partway rolls back every earlier
            // insert in the list; ids follow list order.
            ids = this.insertionAdapter.insertAndReturnIdsList(arrayList);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return ids;
    }

    // Runs the base implementation inside a single transaction.
    @Override
    public final long insertOrUpdate(Object o) {
        NotificationDB notificationDB = (NotificationDB) o;
        RoomDatabase db = this.database;
        // If the base method throws, setTransactionSuccessful is skipped and endTransaction rolls
        // back its writes.
        db.beginTransaction();
        long result;
        try {
            result = super.insertOrUpdate(notificationDB);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return result;
    }

    @Override
    public final void update(Object o) {
        NotificationDB notificationDB = (NotificationDB) o;
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Matches by id; an entity whose id has no row changes nothing and raises no error.
            this.updateAdapter.handle(notificationDB);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList arrayList) {
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Updates every entity in one transaction, so one failure undoes the rest.
            this.updateAdapter.handleMultiple(arrayList);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final Object deleteByPoiIdAndType(String poiId, String type, Continuation continuation) {
        NotificationDao_Impl$6 callable = new NotificationDao_Impl$6(this, poiId, type);
        // true runs the callable inside a transaction; the coroutine result is the Unit it
        // returns.
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Object deleteByType(String type, Continuation continuation) {
        NotificationDao_Impl$8 callable = new NotificationDao_Impl$8(this, type);
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Object deleteByPoiId(String poiId, Continuation continuation) {
        NotificationDao_Impl$7 callable = new NotificationDao_Impl$7(this, poiId);
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Object getByType(String type, Continuation continuation) {
        // The pooled query has one argument slot; the Callable releases it after reading.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM NotificationDB WHERE type = ?", 1);
        query.bindString(1, type);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        NotificationDao_Impl$10 callable = new NotificationDao_Impl$10(this, query);
        // false runs without a transaction; the signal lets coroutine cancellation cancel the
        // running query.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable, continuation);
    }

    @Override
    public final Object getBookmarkedPoisWithNotificationType(String type, Continuation continuation) {
        // Lists only POIs whose id appears in BookmarkDB.poi_info, sorted by name;
        // notificationType is NULL for a bookmark with no notification of the given type.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT PoiDb.*, (SELECT NotificationDB.type FROM NotificationDB WHERE NotificationDB.poiId = PoiDB.id AND NotificationDB.type = ?) AS notificationType FROM PoiDB WHERE id in (SELECT poi_info FROM BookmarkDB) ORDER BY name ASC", 1);
        query.bindString(1, type);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        NotificationDao_Impl$11 callable = new NotificationDao_Impl$11(this, query);
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable, continuation);
    }
}
