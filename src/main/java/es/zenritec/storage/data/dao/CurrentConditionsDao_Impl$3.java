/*
 * Supplies the SQL for a reusable shared statement that deletes the CurrentConditionsDB row whose
 * id matches its single bound parameter.
 */
package es.zenritec.storage.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CurrentConditionsDao_Impl$3 extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM CurrentConditionsDB WHERE id = ?";
    }

    public CurrentConditionsDao_Impl$3(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
