/*
 * Holds a reusable Room statement that deletes every DayForecastDB row whose height_info equals
 * its single parameter.
 */
package es.zenritec.storage.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DayForecastDao_Impl$4 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM DayForecastDB WHERE height_info = ?";
    }

    public DayForecastDao_Impl$4(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
