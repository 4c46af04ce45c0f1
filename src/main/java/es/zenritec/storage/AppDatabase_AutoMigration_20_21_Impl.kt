/*
 * Moves the database from schema 20 to 21: it adds a nullable isCoastal column to RegionDB and
 * rebuilds PoiDB through a copy table with a cascading foreign key to RegionDB. It then restores
 * the PoiDB index, checks the foreign keys and finally hands the connection to the RemoveIsForeign
 * callback.
 */
package es.zenritec.storage

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.migration.Migration
import androidx.room.util.foreignKeyCheck
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("CLASS_NAME_INCORRECT")
@StabilityInferred(parameters = 0)
internal class AppDatabase_AutoMigration_20_21_Impl : Migration(20, 21) {
    private val removeIsForeign: AppDatabase.RemoveIsForeign = AppDatabase.RemoveIsForeign()

    override fun migrate(connection: SQLiteConnection) {
        // DEFAULT NULL lets existing RegionDB rows take the new column without a value.
        connection.execSQL(
            "ALTER TABLE `RegionDB` ADD COLUMN `isCoastal` INTEGER DEFAULT NULL",
        )
        // SQLite's ALTER TABLE cannot change a table's constraints, so PoiDB is rebuilt: create
        // the new table, copy the rows, drop the old table, then rename; only the columns listed
        // in the INSERT are carried over.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_PoiDB` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `urlizedName` TEXT NOT NULL, `type` TEXT NOT NULL, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, `timezone` TEXT NOT NULL, `parent_region_id` TEXT NOT NULL, `isFromGps` INTEGER NOT NULL, `validTime` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parent_region_id`) REFERENCES `RegionDB`(`region_id`) ON UPDATE CASCADE ON DELETE CASCADE )",
        )
        connection.execSQL(
            "INSERT INTO `_new_PoiDB` (`id`,`name`,`urlizedName`,`type`,`latitude`,`longitude`,`timezone`,`parent_region_id`,`isFromGps`,`validTime`) SELECT `id`,`name`,`urlizedName`,`type`,`latitude`,`longitude`,`timezone`,`parent_region_id`,`isFromGps`,`validTime` FROM `PoiDB`",
        )
        connection.execSQL(
            "DROP TABLE `PoiDB`",
        )
        connection.execSQL(
            "ALTER TABLE `_new_PoiDB` RENAME TO `PoiDB`",
        )
        // Dropping the old table also dropped its index, so the index is created again on the
        // renamed table.
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_PoiDB_parent_region_id` ON `PoiDB` (`parent_region_id`)",
        )
        // Fails the migration if any copied PoiDB row points at a missing RegionDB row; the
        // callback below runs only after this check passes.
        foreignKeyCheck(connection, "PoiDB")
        removeIsForeign.onPostMigrate(connection)
    }
}
