/*
 * Runs one insert of a CurrentConditionsDB through the DAO's insertion adapter inside a database
 * transaction and returns the new row id as a Long; insertConditions hands this callable to
 * CoroutinesRoom.execute.
 */
package es.zenritec.storage.data.dao;

import androidx.room.RoomDatabase;

import es.zenritec.storage.data.model.CurrentConditionsDB;

import java.util.concurrent.Callable;

class CurrentConditionsDao_Impl$5 implements Callable {
    public final CurrentConditionsDao_Impl dao;
    public final CurrentConditionsDB entity;

    public CurrentConditionsDao_Impl$5(CurrentConditionsDao_Impl daoImpl, CurrentConditionsDB currentConditionsDB) {
        this.dao = daoImpl;
        this.entity = currentConditionsDB;
    }

    @Override
    public final Object call() {
        CurrentConditionsDao_Impl daoImpl = this.dao;
        RoomDatabase roomDatabase = daoImpl.database;
        roomDatabase.beginTransaction();
        try {
            Long rowId = Long.valueOf(daoImpl.insertionAdapter.insertAndReturnId(this.entity));
            // Marking success before the return lets endTransaction commit. If insertAndReturnId
            // throws, this step is skipped and endTransaction rolls the insert back.
            roomDatabase.setTransactionSuccessful();
            return rowId;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
