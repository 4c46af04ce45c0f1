/*
 * Runs a prepared NotificationDB query and turns each row into a NotificationDB, reading id, type
 * and poiId by column name; the owning dao supplies the database.
 */
package es.zenritec.storage.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import es.zenritec.storage.data.model.NotificationDB;

import java.util.ArrayList;
import java.util.concurrent.Callable;

class NotificationDao_Impl$10 implements Callable {
    public final NotificationDao_Impl dao;
    public final RoomSQLiteQuery query;

    public NotificationDao_Impl$10(NotificationDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        RoomDatabase db = dao.database;
        RoomSQLiteQuery query = this.query;
        // No cancellation signal is passed and the cursor is not copied first.
        Cursor cursor = DBUtil.query(db, query, false, null);
        ArrayList arrayList;
        try {
            // Each lookup throws if the column is absent, so the query must return all three.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int poiIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "poiId");
            // Sized from the row count; an empty result yields an empty list.
            arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idColumn);
                String type = cursor.getString(typeColumn);
                String poiId = cursor.getString(poiIdColumn);
                arrayList.add(new NotificationDB(id, type, poiId));
            }
        } finally {
            // Closing and releasing happen even on failure, so the query must not be reused after
            // call.
            cursor.close();
            query.release();
        }
        return arrayList;
    }
}
