/*
 * Moves the database from schema 25 to 26. Bookmark rows gain a notification flag, set from the
 * notification table, which is then dropped. Whether any geo notification rows exist is then saved
 * as a boolean preference, and the geo notification table is dropped on every path, including
 * failures.
 */
package es.zenritec.storage.migration

import android.database.Cursor
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import es.zenritec.storage.data.local.SharedPreferencesHelper

class Migration2526(
    val preferencesHelper: SharedPreferencesHelper,
) :
    Migration(
        25,
        26,
    ) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.apply {
            execSQL("ALTER TABLE BookmarkDB ADD COLUMN `isHasNotifications` INTEGER DEFAULT 0 NOT NULL")
            // Must run before the drop below, since it reads poiId values from NotificationDB.
            execSQL("UPDATE BookmarkDB SET isHasNotifications = 1 WHERE poi_info IN (SELECT poiId FROM NotificationDB)")
            execSQL("DROP TABLE NotificationDB;")
        }
        // The geo notification state is kept in preferences before its table is dropped.
        db.let {
            var cursor: Cursor? = null
            var isActiveAlarm: Boolean? = null
            try {
                cursor = it.query("SELECT COUNT(id) FROM GeoNotificationDB")
                if (cursor?.moveToFirst() == true) {
                    isActiveAlarm = cursor!!.getInt(0) > 0
                }
            } catch (e: Exception) {
                // If the count query fails, geo notifications are recorded as disabled and the
                // table is still dropped.
                cursor?.close()
                preferencesHelper.putBoolean(
                    "IS_NOTIFICATION_GEO_ENABLED",
                    false
                )
                it.execSQL("DROP TABLE GeoNotificationDB;")
                return
            } catch (e: Throwable) {
                // Other throwables still drop the table before being rethrown.
                cursor?.close()
                it.execSQL("DROP TABLE GeoNotificationDB;")
                throw e
            }
            cursor?.close()
            // Null means the count returned no row, so the preference is left unchanged.
            if (isActiveAlarm != null) {
                preferencesHelper.putBoolean(
                    "IS_NOTIFICATION_GEO_ENABLED",
                    isActiveAlarm!!
                )
            }
            it.execSQL("DROP TABLE GeoNotificationDB;")
        }
    }
}
