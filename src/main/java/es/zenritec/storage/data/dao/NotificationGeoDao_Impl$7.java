/*
 * Deferred body of count: runs the count query and returns its first column as an Integer, then
 * closes the cursor and releases the query.
 */
package es.zenritec.storage.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class NotificationGeoDao_Impl$7 implements Callable<Integer> {
    public final NotificationGeoDao_Impl dao;
    public final RoomSQLiteQuery query;

    public NotificationGeoDao_Impl$7(NotificationGeoDao_Impl notificationGeoDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = notificationGeoDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Integer call() {
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        Cursor cursor = DBUtil.query(this.dao.database, roomSQLiteQuery, false, null);
        try {
            // For three stored rows, count(id) gives 3; a cursor with no row falls back to 0.
            return Integer.valueOf(cursor.moveToFirst() ? cursor.getInt(0) : 0);
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }
}
