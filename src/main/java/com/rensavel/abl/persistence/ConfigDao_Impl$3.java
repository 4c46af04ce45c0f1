/*
 * Supplies the update statement for a config row and binds all eight fields, then binds the id
 * again for the WHERE clause. Null text fields bind as NULL and plsEnabled binds as 1 or 0, in the
 * same order as the insert adapter.
 */
package com.rensavel.abl.persistence;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

class ConfigDao_Impl$3 extends EntityDeleteOrUpdateAdapter<Config> {
    @Override
    public final String createQuery() {
        // OR ABORT stops the statement with an error on a constraint conflict and leaves the row
        // unchanged, rather than replacing other rows.
        return "UPDATE OR ABORT `config` SET `id` = ?,`userId` = ?,`osadId` = ?,`aamId` = ?,`appVersion` = ?,`configClassName` = ?,`destinationZone` = ?,`plsEnabled` = ? WHERE `id` = ?";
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
        // Parameter 9 feeds WHERE `id` = ?, so the row updated is the one whose id equals the
        // entity's id; with id 4, parameters 1 and 9 are both 4.
        statement.bindLong(9, entity.id);
    }

    public ConfigDao_Impl$3() {}
}
