/*
 * Runs the bookmarked-POI query and builds one PoiNotificationDbData per row, pairing a PoiDB
 * built from ten POI columns with the optional notificationType column. Column positions are
 * looked up by name before iterating, and the cursor and query are released in finally, so each
 * instance runs once.
 */
package es.zenritec.storage.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import es.zenritec.db.data.model.PoiDB;
import es.zenritec.storage.data.model.PoiNotificationDbData;

import java.util.ArrayList;
import java.util.concurrent.Callable;

class NotificationDao_Impl$11 implements Callable {
    public final NotificationDao_Impl dao;
    public final RoomSQLiteQuery query;

    public NotificationDao_Impl$11(NotificationDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        RoomDatabase db = dao.database;
        RoomSQLiteQuery query = this.query;
        Cursor cursor = DBUtil.query(db, query, false, null);
        ArrayList arrayList;
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int urlizedNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "urlizedName");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int latitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
            int longitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
            int timezoneColumn = CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
            // This column is named parent_region_id, unlike the other camel-case names.
            int parentRegionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parent_region_id");
            int isFromGpsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isFromGps");
            int validTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "validTime");
            // notificationType comes from the SQL alias, not from a PoiDB column.
            int notificationTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "notificationType");
            // Capacity equals the row count; no rows give an empty list.
            arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A POI with no matching notification row has NULL here, so the pair carries null
                // instead of a type.
                String notificationType = cursor.isNull(notificationTypeColumn) ? null : cursor.getString(notificationTypeColumn);
                String id = cursor.getString(idColumn);
                String name = cursor.getString(nameColumn);
                String urlizedName = cursor.getString(urlizedNameColumn);
                String type = cursor.getString(typeColumn);
                String latitude = cursor.getString(latitudeColumn);
                String longitude = cursor.getString(longitudeColumn);
                String timezone = cursor.getString(timezoneColumn);
                String parentRegionId = cursor.getString(parentRegionIdColumn);
                // Stored as an integer: 0 gives false and any other value, e.g. 1, gives true.
                boolean isFromGps = cursor.getInt(isFromGpsColumn) != 0;
                long validTime = cursor.getLong(validTimeColumn);
                // Arguments follow the PoiDB constructor order; swapping latitude and longitude
                // would still compile but store wrong data, since both are strings.
                PoiDB poiDB = new PoiDB(id, name, urlizedName, type, latitude, longitude, timezone, parentRegionId, isFromGps, validTime);
                arrayList.add(new PoiNotificationDbData(poiDB, notificationType));
            }
        } finally {
            // Runs on success and failure, returning the query to its pool.
            cursor.close();
            query.release();
        }
        return arrayList;
    }
}
