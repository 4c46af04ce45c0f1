/*
 * Deletes the notifications matching one poiId and type, running the dao's shared delete statement
 * inside a transaction and returning Unit.
 */
package es.zenritec.storage.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class NotificationDao_Impl$6 implements Callable {
    public final NotificationDao_Impl dao;
    public final String poiId;
    public final String type;

    public NotificationDao_Impl$6(NotificationDao_Impl dao, String poiId, String type) {
        this.dao = dao;
        this.poiId = poiId;
        this.type = type;
    }

    @Override
    public final Object call() {
        NotificationDao_Impl dao = this.dao;
        SharedSQLiteStatement sharedStatement = dao.deleteByPoiIdAndTypeStatement;
        SharedSQLiteStatement releasingStatement = dao.deleteByPoiIdAndTypeStatement;
        RoomDatabase db = dao.database;
        // The statement is bound before the transaction begins; poiId and type fill parameters one
        // and two in SQL order.
        SupportSQLiteStatement statement = sharedStatement.acquire();
        statement.bindString(1, poiId);
        statement.bindString(2, type);
        Unit result;
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Without this mark, endTransaction rolls the delete back, e.g. when
                // executeUpdateDelete throws.
                db.setTransactionSuccessful();
                result = Unit.INSTANCE;
            } finally {
                db.endTransaction();
            }
        } finally {
            // The outer finally hands the statement back even when the transaction fails.
            releasingStatement.release(statement);
        }
        return result;
    }
}
