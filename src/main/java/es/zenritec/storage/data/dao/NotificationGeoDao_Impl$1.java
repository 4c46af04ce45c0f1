/*
 * Adapter that binds a GeoNotificationDB to the three parameters of an insert statement. The DAO's
 * insert and insertAll pass entities through it, and it uses the DAO's shared converters to turn
 * the creation date into a stored number.
 */
package es.zenritec.storage.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import es.zenritec.storage.AppDatabase;
import es.zenritec.storage.data.model.GeoNotificationDB;

class NotificationGeoDao_Impl$1 extends EntityInsertionAdapter<GeoNotificationDB> {
    public final NotificationGeoDao_Impl dao;

    public NotificationGeoDao_Impl$1(NotificationGeoDao_Impl impl, AppDatabase database) {
        super(database);
        this.dao = impl;
    }

    @Override
    public final String createQuery() {
        // nullif turns a bound id of 0 into NULL. OR IGNORE makes a row that breaks a constraint
        // get skipped instead of failing.
        return "INSERT OR IGNORE INTO `GeoNotificationDB` (`id`,`type`,`createdAt`) VALUES (nullif(?, 0),?,?)";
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
    }
}
