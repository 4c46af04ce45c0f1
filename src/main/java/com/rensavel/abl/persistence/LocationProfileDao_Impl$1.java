/*
 * Supplies the insert-or-replace statement for the locationProfile table and binds a
 * LocationProfile's nine fields in column order. Numbers bind as longs, with priority widened from
 * int. enabled binds as 1 or 0, and the three text fields bind as NULL when null.
 */
package com.rensavel.abl.persistence;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

class LocationProfileDao_Impl$1 extends EntityInsertAdapter<LocationProfile> {
    @Override
    public final String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL. OR REPLACE replaces any existing row that
        // conflicts on a key, such as a matching id.
        return "INSERT OR REPLACE INTO `locationProfile` (`id`,`enabled`,`interval`,`fastestInterval`,`priority`,`maxWaitTime`,`locPermsType`,`locAccPerm`,`name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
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

    }

    public LocationProfileDao_Impl$1() {}
}
