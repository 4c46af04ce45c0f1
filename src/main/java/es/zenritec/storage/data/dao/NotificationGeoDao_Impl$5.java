/*
 * Deferred body of getByType: runs the query that was bound beforehand, maps the first matching
 * row into a GeoNotificationDB, then closes the cursor and frees the query.
 */
package es.zenritec.storage.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import es.zenritec.db.data.Converters;
import es.zenritec.storage.data.model.GeoNotificationDB;

import java.util.Date;
import java.util.concurrent.Callable;

class NotificationGeoDao_Impl$5 implements Callable<GeoNotificationDB> {
    public final NotificationGeoDao_Impl dao;
    public final RoomSQLiteQuery query;

    public NotificationGeoDao_Impl$5(NotificationGeoDao_Impl notificationGeoDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = notificationGeoDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final GeoNotificationDB call() {
        GeoNotificationDB geoNotificationDB;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        NotificationGeoDao_Impl notificationGeoDao_Impl = this.dao;
        Cursor cursor = DBUtil.query(notificationGeoDao_Impl.database, roomSQLiteQuery, false, null);
        try {
            // Columns are looked up by name, so the mapping does not depend on the column order of
            // SELECT *; a missing column throws.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            // Only the first row is read, even when several rows share the type; an empty result
            // gives null.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                String type = cursor.getString(typeIndex);
                Long timestamp = cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex));
                notificationGeoDao_Impl.converters.getClass();
                Date createdAt = Converters.fromTimestamp(timestamp);
                // A NULL createdAt column, or one the converter maps to null, throws here instead
                // of building an entity with no date.
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                geoNotificationDB = new GeoNotificationDB(id, type, createdAt);
            } else {
                geoNotificationDB = null;
            }
            return geoNotificationDB;
        } finally {
            cursor.close();
            // Releasing hands the query back to Room's shared pool, after which it must not be
            // used again.
            roomSQLiteQuery.release();
        }
    }
}
