/*
 * Builds the delete statement for a single locationProfile row, binding only the entity's id to
 * the WHERE clause, so the other fields need not match.
 */
package com.rensavel.abl.persistence;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

class LocationProfileDao_Impl$2 extends EntityDeleteOrUpdateAdapter<LocationProfile> {
    @Override
    public final String createQuery() {
        return "DELETE FROM `locationProfile` WHERE `id` = ?";
    }

    @Override
    public final void bind(SQLiteStatement statement, LocationProfile entity) {
        statement.bindLong(1, entity.id);
    }

    public LocationProfileDao_Impl$2() {}
}
