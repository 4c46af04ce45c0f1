/*
 * Supplies Room with the insert statement for the config table and binds a Config's eight fields
 * to its placeholders in column order. Each text field binds as NULL when it is null, and the
 * boolean plsEnabled binds as 1 or 0.
 */
package com.rensavel.abl.persistence;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

class ConfigDao_Impl$1 extends EntityInsertAdapter<Config> {
    @Override
    public final String createQuery() {
        // OR REPLACE makes SQLite delete any row that conflicts on a key and write the new one
        // instead. nullif(?, 0) binds an id of 0 as NULL, while an id of 7 stays 7.
        return "INSERT OR REPLACE INTO `config` (`id`,`userId`,`osadId`,`aamId`,`appVersion`,`configClassName`,`destinationZone`,`plsEnabled`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SQLiteStatement statement, Config entity) {
        statement.bindLong(1, entity.id);
        if (entity.userId == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, entity.userId);
        }

        if (entity.osadId == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, entity.osadId);
        }

        if (entity.aamId == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, entity.aamId);
        }

        if (entity.appVersion == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, entity.appVersion);
        }

        if (entity.configClassName == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, entity.configClassName);
        }

        if (entity.destinationZone == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, entity.destinationZone);
        }

        statement.bindLong(8, entity.plsEnabled ? 1L : 0L);
    }

    public ConfigDao_Impl$1() {}
}
