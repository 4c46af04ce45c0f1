/*
 * Supplies the SQL for a reusable shared statement that deletes every CurrentConditionsDB row
 * whose poi_info matches its single bound parameter, which may be several rows.
 */
package es.zenritec.storage.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CurrentConditionsDao_Impl$4 extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM CurrentConditionsDB WHERE poi_info = ?";
    }

    public CurrentConditionsDao_Impl$4(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
