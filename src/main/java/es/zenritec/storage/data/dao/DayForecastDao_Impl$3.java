/*
 * Holds the SQL that removes every row of DayForecastDB, as a reusable Room statement.
 */
package es.zenritec.storage.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DayForecastDao_Impl$3 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM DayForecastDB";
    }

    public DayForecastDao_Impl$3(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
