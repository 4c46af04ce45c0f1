/*
 * Supplies the SQL for a reusable shared statement that empties the whole CurrentConditionsDB
 * table; $6 acquires it, runs it and releases it.
 */
package es.zenritec.storage.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CurrentConditionsDao_Impl$2 extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM CurrentConditionsDB";
    }

    public CurrentConditionsDao_Impl$2(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
