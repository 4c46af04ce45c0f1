/*
 * Reusable statement that deletes every row of one type; the caller binds the type as parameter 1
 * before running it.
 */
package es.zenritec.storage.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class NotificationGeoDao_Impl$3 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM GeoNotificationDB WHERE type = ? ";
    }

    public NotificationGeoDao_Impl$3(RoomDatabase database) {
        super(database);
    }
}
