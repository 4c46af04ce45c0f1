/*
 * Supplies a reusable delete of notifications matching both poiId and type; parameter one is
 * poiId, parameter two is type.
 */
package es.zenritec.storage.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class NotificationDao_Impl$3 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM NotificationDB WHERE poiId = ? AND type = ? ";
    }

    public NotificationDao_Impl$3(RoomDatabase database) {
        super(database);
    }
}
