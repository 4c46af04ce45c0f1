/*
 * Binds a NotificationDB's id, type and poiId into an insert that skips rows clashing with
 * existing ones, and supplies that SQL for the insertion adapter.
 */
package es.zenritec.storage.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import es.zenritec.storage.data.model.NotificationDB;

class NotificationDao_Impl$1 extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
        NotificationDB notificationDB = (NotificationDB) o;
        supportSQLiteStatement.bindLong(1, notificationDB.getId());
        supportSQLiteStatement.bindString(2, notificationDB.getType());
        supportSQLiteStatement.bindString(3, notificationDB.getPoiId());
    }

    @Override
    public final String createQuery() {
        // nullif stores an id of 0 as NULL, e.g. id 0 binds NULL while id 7 stays 7.
        return "INSERT OR IGNORE INTO `NotificationDB` (`id`,`type`,`poiId`) VALUES (nullif(?, 0),?,?)";
    }

    public NotificationDao_Impl$1(RoomDatabase database) {
        super(database);
    }
}
