package com.rensavel.abl.persistence;

import androidx.compose.animation.core.g;
import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;

public final class ConfigDao_Impl implements ConfigDao {
    public final BreadcrumbDatabase_Impl __db;
    public final EntityInsertAdapter __insertAdapter;

    public ConfigDao_Impl(final BreadcrumbDatabase_Impl __db) {
        this.__db = __db;
        this.__insertAdapter = new ConfigDao_Impl$1();
        new ConfigDao_Impl$2();
        new ConfigDao_Impl$3();
    }

    // The number passed to each block selects the operation it runs.
    @Override
    public void insert(final Config config) {
        g insertBlock = new g(27, this, config);
        // Runs as a write, not read-only, inside a transaction, and blocks the calling thread
        // until the insert finishes.
        DBUtil.performBlocking(this.__db, false, true, insertBlock);
    }

    @Override
    public int deleteAll() {
        androidx.work.impl.model.c deleteBlock = new androidx.work.impl.model.c(27);
        Object result;
        // The block's result must be a Number, or this cast throws a ClassCastException.
        result = DBUtil.performBlocking(this.__db, false, true, deleteBlock);
        return ((Number)result).intValue();
    }

    @Override
    public Config findFirst() {
        androidx.work.impl.model.c findBlock = new androidx.work.impl.model.c(26);
        // Read-only and without a transaction. A null result passes through the cast as null.
        Object result = DBUtil.performBlocking(this.__db, true, false, findBlock);
        return (Config)result;
    }
}
