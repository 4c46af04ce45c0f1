package com.rensavel.abl.persistence;

import androidx.compose.animation.core.g;
import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;

public final class LocationProfileDao_Impl implements LocationProfileDao {
    public final BreadcrumbDatabase_Impl __db;
    public final EntityInsertAdapter __insertAdapter;

    public LocationProfileDao_Impl(final BreadcrumbDatabase_Impl __db) {
        this.__db = __db;
        this.__insertAdapter = new LocationProfileDao_Impl$1();
        new LocationProfileDao_Impl$2();
        new LocationProfileDao_Impl$3();
    }

    // The number passed to each block selects the operation it runs.
    @Override
    public void insert(final LocationProfile locationProfile) {
        g insertBlock = new g(28, this, locationProfile);
        // Runs as a write inside a transaction and blocks the calling thread until it completes.
        DBUtil.performBlocking(this.__db, false, true, insertBlock);
    }

    @Override
    public int deleteAll() {
        androidx.work.impl.model.c deleteBlock = new androidx.work.impl.model.c(28);
        Object result;
        result = DBUtil.performBlocking(this.__db, false, true, deleteBlock);
        // Throws a ClassCastException if the block's result is not a Number.
        return ((Number)result).intValue();
    }

    @Override
    public LocationProfile findFirst() {
        androidx.work.impl.model.c findBlock = new androidx.work.impl.model.c(29);
        // Read-only and without a transaction. A null result passes through the cast as null.
        Object result = DBUtil.performBlocking(this.__db, true, false, findBlock);
        return (LocationProfile)result;
    }
}
