/*
 * Binds a NotificationDB into an update keyed by its id, aborting on constraint conflicts, for the
 * update adapter.
 */
package es.zenritec.storage.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import es.zenritec.storage.data.model.NotificationDB;

class NotificationDao_Impl$2 extends EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
        NotificationDB notificationDB = (NotificationDB) o;
        supportSQLiteStatement.bindLong(1, notificationDB.getId());
        supportSQLiteStatement.bindString(2, notificationDB.getType());
        supportSQLiteStatement.bindString(3, notificationDB.getPoiId());
        // Binds the WHERE id to the same value as the SET id, so a row keeps its key; an entity
        // whose id is absent changes no row.
        supportSQLiteStatement.bindLong(4, notificationDB.getId());
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `NotificationDB` SET `id` = ?,`type` = ?,`poiId` = ? WHERE `id` = ?";
    }

    public NotificationDao_Impl$2(RoomDatabase database) {
        super(database);
    }
}
