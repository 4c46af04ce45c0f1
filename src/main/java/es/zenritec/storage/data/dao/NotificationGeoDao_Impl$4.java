/*
 * Deferred body of deleteByType, run by the coroutine executor. It borrows the DAO's shared delete
 * statement, binds the type and runs the delete inside a transaction.
 */
package es.zenritec.storage.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class NotificationGeoDao_Impl$4 implements Callable<Unit> {
    public final NotificationGeoDao_Impl dao;
    public final String type;

    public NotificationGeoDao_Impl$4(NotificationGeoDao_Impl notificationGeoDao_Impl, String str) {
        this.dao = notificationGeoDao_Impl;
        this.type = str;
    }

    @Override
    public final Unit call() {
        RoomDatabase roomDatabase = this.dao.database;
        SharedSQLiteStatement sharedSQLiteStatement = this.dao.deleteByTypeStatement;
        // The statement is shared, so it is bound here and handed back in the outer finally even
        // if the transaction cannot begin.
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        statement.bindString(1, this.type);
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                // Unit is returned because the suspending caller expects a value.
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedSQLiteStatement.release(statement);
        }
    }
}
