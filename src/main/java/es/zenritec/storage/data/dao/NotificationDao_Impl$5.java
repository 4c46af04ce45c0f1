/*
 * Supplies a reusable delete removing every notification whose type equals the single bound
 * parameter, whatever its poiId.
 */
package es.zenritec.storage.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class NotificationDao_Impl$5 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM NotificationDB WHERE type = ? ";
    }

    public NotificationDao_Impl$5(RoomDatabase database) {
        super(database);
    }
}
