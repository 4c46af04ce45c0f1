/*
 * Empties the CurrentConditionsDB table inside a transaction using the DAO's shared delete-all
 * statement, and returns Kotlin's Unit so that deleteAll can hand this callable to
 * CoroutinesRoom.execute.
 */
package es.zenritec.storage.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class CurrentConditionsDao_Impl$6 implements Callable {
    public final CurrentConditionsDao_Impl dao;

    public CurrentConditionsDao_Impl$6(CurrentConditionsDao_Impl daoImpl) {
        this.dao = daoImpl;
    }

    @Override
    public final Object call() {
        CurrentConditionsDao_Impl daoImpl = this.dao;
        SharedSQLiteStatement deleteAllStatement = daoImpl.deleteAllStatement;
        RoomDatabase roomDatabase = daoImpl.database;
        // The statement is acquired before the transaction starts and released in the outer
        // finally after the transaction ends, so it goes back to the shared statement even when
        // the delete or the commit throws.
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
                Unit unit = Unit.INSTANCE;
                return unit;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            deleteAllStatement.release(statement);
        }
    }
}
