/*
 * Supplies the insert statement for the savedlocations table and binds a SavedLocation's ten
 * fields in column order. timestamp binds as a long, and latitude and longitude bind as doubles.
 * The five text fields bind as NULL when null, and currentFlag binds as 1 or 0.
 */
package com.rensavel.abl.persistence;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

class SavedLocationDao_Impl$1 extends EntityInsertAdapter<SavedLocation> {
    @Override
    public final String createQuery() {
        // OR ABORT makes a key conflict fail the statement with an error instead of replacing the
        // row, unlike the config and profile inserts. nullif(?, 0) binds an id of 0 as NULL.
        return "INSERT OR ABORT INTO `savedlocations` (`id`,`timestamp`,`latitude`,`longitude`,`placeCode`,`profileType`,`postalCode`,`name`,`contentRegionId`,`currentFlag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SQLiteStatement statement, SavedLocation entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.timestamp);
        statement.bindDouble(3, entity.latitude);
        statement.bindDouble(4, entity.longitude);
        if (entity.placeCode == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, entity.placeCode);
        }

        if (entity.profileType == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, entity.profileType);
        }

        if (entity.postalCode == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, entity.postalCode);
        }

        if (entity.name == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, entity.name);
        }

        if (entity.contentRegionId == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9, entity.contentRegionId);
        }

        statement.bindLong(10, entity.currentFlag ? 1L : 0L);
    }

    public SavedLocationDao_Impl$1() {}
}
