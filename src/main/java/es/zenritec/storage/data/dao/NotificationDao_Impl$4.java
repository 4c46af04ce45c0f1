/*
 * Supplies a reusable delete removing every notification whose poiId equals the single bound
 * parameter, whatever its type.
 */
package es.zenritec.storage.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class NotificationDao_Impl$4 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM NotificationDB WHERE poiId = ? ";
    }

    public NotificationDao_Impl$4(RoomDatabase database) {
        super(database);
    }
}
