package com.rensavel.abl.persistence;

import androidx.room.util.DBUtil;

import java.util.List;

public final class SavedLocationDao_Impl implements SavedLocationDao {
    public final BreadcrumbDatabase_Impl __db;

    public SavedLocationDao_Impl(final BreadcrumbDatabase_Impl __db) {
        this.__db = __db;
        new SavedLocationDao_Impl$1();
    }

    // The number passed to each block selects the operation it runs.
    @Override
    public List<SavedLocation> getAll() {
        SavedLocationQuery selectBlock = new SavedLocationQuery(0);
        // Read-only and without a transaction. The unchecked cast assumes the block returns a list
        // of SavedLocation.
        Object result = DBUtil.performBlocking(this.__db, true, false, selectBlock);
        return (List<SavedLocation>)result;
    }

    // Always throws a NullPointerException.
    @Override
    public void clear() {
        throw null;
    }

    @Override
    public void deleteAll() {
        SavedLocationQuery deleteBlock = new SavedLocationQuery(1);
        // Runs as a write inside a transaction. Whatever the block returns is discarded.
        DBUtil.performBlocking(this.__db, false, true, deleteBlock);
    }
}
