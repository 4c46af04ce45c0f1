/*
 * Builds the delete statement for one config row, matching on the entity's id, which is the only
 * value bound.
 */
package com.rensavel.abl.persistence;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

class ConfigDao_Impl$2 extends EntityDeleteOrUpdateAdapter<Config> {
    @Override
    public final String createQuery() {
        return "DELETE FROM `config` WHERE `id` = ?";
    }

    @Override
    public final void bind(SQLiteStatement statement, Config entity) {
        statement.bindLong(1, entity.id);
    }

    public ConfigDao_Impl$2() {}
}
