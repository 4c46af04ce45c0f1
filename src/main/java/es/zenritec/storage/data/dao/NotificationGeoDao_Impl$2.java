/*
 * Adapter that binds a GeoNotificationDB into an update keyed on the entity's own id. The DAO's
 * update and updateAll run it inside their transactions and share the DAO's date converters.
 */
package es.zenritec.storage.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import es.zenritec.storage.AppDatabase;
import es.zenritec.storage.data.model.GeoNotificationDB;

class NotificationGeoDao_Impl$2 extends EntityDeletionOrUpdateAdapter<GeoNotificationDB> {
    public final NotificationGeoDao_Impl dao;

    public NotificationGeoDao_Impl$2(NotificationGeoDao_Impl impl, AppDatabase database) {
        super(database);
        this.dao = impl;
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `GeoNotificationDB` SET `id` = ?,`type` = ?,`createdAt` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, GeoNotificationDB geoNotificationDB) {
        GeoNotificationDB entity = geoNotificationDB;
        supportSQLiteStatement.bindLong(1, entity.id);
        supportSQLiteStatement.bindString(2, entity.type);
        Long createdAt = this.dao.converters.toTimestamp(entity.createdAt);
        if (createdAt == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindLong(3, createdAt.longValue());
        }
        // The fourth parameter is the WHERE key, so the row whose id equals the entity's id is
        // rewritten. If no row has that id, nothing changes and no error is raised.
        supportSQLiteStatement.bindLong(4, entity.id);
    }
}
