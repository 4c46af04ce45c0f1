/*
 * Deletes all notifications for one poiId, whatever their type, by running the dao's shared delete
 * statement in a transaction; returns Unit.
 */
package es.zenritec.storage.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class NotificationDao_Impl$7 implements Callable {
    public final NotificationDao_Impl dao;
    public final String poiId;

    public NotificationDao_Impl$7(NotificationDao_Impl dao, String poiId) {
        this.dao = dao;
        this.poiId = poiId;
    }

    @Override
    public final Object call() {
        NotificationDao_Impl dao = this.dao;
        SharedSQLiteStatement sharedStatement = dao.deleteByPoiIdStatement;
        SharedSQLiteStatement releasingStatement = dao.deleteByPoiIdStatement;
        RoomDatabase db = dao.database;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // Binding happens before the transaction begins, filling the statement's single parameter.
        statement.bindString(1, poiId);
        Unit result;
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Skipped if the delete throws, so endTransaction then rolls it back.
                db.setTransactionSuccessful();
                result = Unit.INSTANCE;
            } finally {
                db.endTransaction();
            }
        } finally {
            // Returns the statement to the dao even when the transaction fails, so later deletes
            // can acquire it.
            releasingStatement.release(statement);
        }
        return result;
    }
}
