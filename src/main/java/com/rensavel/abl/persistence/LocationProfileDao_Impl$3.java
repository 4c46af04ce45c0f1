/*
 * Supplies the update statement for a locationProfile row. The nine fields bind in the same order
 * and form as in the insert adapter, and then the id binds again to select the row. OR ABORT ends
 * the statement with an error on a constraint conflict.
 */
package com.rensavel.abl.persistence;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

class LocationProfileDao_Impl$3 extends EntityDeleteOrUpdateAdapter<LocationProfile> {
    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `locationProfile` SET `id` = ?,`enabled` = ?,`interval` = ?,`fastestInterval` = ?,`priority` = ?,`maxWaitTime` = ?,`locPermsType` = ?,`locAccPerm` = ?,`name` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SQLiteStatement statement, LocationProfile entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.enabled ? 1L : 0L);
        statement.bindLong(3, entity.interval);
        statement.bindLong(4, entity.fastestInterval);
        statement.bindLong(5, (long)entity.priority);
        statement.bindLong(6, entity.maxWaitTime);
        if (entity.locPermsType == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, entity.locPermsType);
        }

        if (entity.locAccPerm == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, entity.locAccPerm);
        }

        if (entity.name == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9, entity.name);
        }

        // Parameter 10 feeds WHERE `id` = ?. Parameter 1 sets id to the same value, so the update
        // never moves a row to a new key.
        statement.bindLong(10, entity.id);
    }

    public LocationProfileDao_Impl$3() {}
}
