/*
 * Deferred body of hasAny: runs the CASE query and turns its single 0-or-1 column into a Boolean.
 * The finally block closes the cursor and releases the query whether or not the read succeeds.
 */
package es.zenritec.storage.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class NotificationGeoDao_Impl$6 implements Callable<Boolean> {
    public final NotificationGeoDao_Impl dao;
    public final RoomSQLiteQuery query;

    public NotificationGeoDao_Impl$6(NotificationGeoDao_Impl notificationGeoDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = notificationGeoDao_Impl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Boolean call() {
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        Cursor cursor = DBUtil.query(this.dao.database, roomSQLiteQuery, false, null);
        try {
            // With rows present the query yields 1, which gives true; an empty table yields 0, and
            // a cursor with no row gives false.
            return Boolean.valueOf(cursor.moveToFirst() ? cursor.getInt(0) != 0 : false);
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }
}
