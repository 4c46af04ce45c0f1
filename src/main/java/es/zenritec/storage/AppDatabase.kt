/*
 * Defines the Room database for local storage: the sixteen entity tables at schema version 39, the
 * type converters, one DAO getter per data area, and the hand-written migrations that bring an
 * on-device database from older schema versions up to 39. Each migration is a Migration(from, to)
 * object held in a @JvmField on the companion. Each one runs raw SQL against the
 * SupportSQLiteDatabase it is given, and Room chains the steps by their version pairs, so a
 * database at 30 runs 30→31, then 31→32, and so on. Step 20→21 is generated from the annotation,
 * with RemoveIsForeign as its only change. Most steps either add columns with ALTER TABLE or drop
 * and recreate a table; recreating discards that table's rows and indexes, which is why index
 * statements follow the rebuilds.
 */
package es.zenritec.storage

import android.database.Cursor
import android.os.Build

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.DeleteColumn
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import es.zenritec.db.data.Converters
import es.zenritec.db.data.dao.ConfigurationDao
import es.zenritec.db.data.dao.HeightsDao
import es.zenritec.db.data.dao.PointOfInterestDao
import es.zenritec.db.data.dao.RegionDao
import es.zenritec.db.data.dao.SponsorDao
import es.zenritec.db.data.dao.StructureDao
import es.zenritec.db.data.dao.TabBarDao
import es.zenritec.db.data.dao.WarningDao
import es.zenritec.db.data.model.ConfigurationDB
import es.zenritec.db.data.model.HeightsDB
import es.zenritec.db.data.model.PoiDB
import es.zenritec.db.data.model.RegionDB
import es.zenritec.db.data.model.SponsorDB
import es.zenritec.db.data.model.StructureDB
import es.zenritec.db.data.model.TabBarDB
import es.zenritec.db.data.model.WarningShowedDB
import es.zenritec.storage.data.dao.BeachMapDao
import es.zenritec.storage.data.dao.BookmarkDao
import es.zenritec.storage.data.dao.ELTPointOfInterestDao
import es.zenritec.storage.data.dao.EditorialContentDao
import es.zenritec.storage.data.dao.MapLayerDao
import es.zenritec.storage.data.dao.NotificationHistoryDao
import es.zenritec.storage.data.dao.PersonalizationDao
import es.zenritec.storage.data.dao.RecentDao
import es.zenritec.storage.data.dao.WidgetDataDao
import es.zenritec.storage.data.model.BeachMapDB
import es.zenritec.storage.data.model.BookmarkDB
import es.zenritec.storage.data.model.EditorialContentDB
import es.zenritec.storage.data.model.MapLayerDB
import es.zenritec.storage.data.model.NotificationHistoryDB
import es.zenritec.storage.data.model.PersonalizationDB
import es.zenritec.storage.data.model.RecentDB
import es.zenritec.storage.data.model.WidgetDB

/**
 * Room checks the opened database against these sixteen entities at version 39. A database at a
 * lower version needs a chain of migrations whose version pairs link its version to 39.
 * exportSchema = true makes Room write a JSON schema for each version at build time. The
 * autoMigrations entry depends on those files, because Room generates the 20→21 step by comparing
 * the exported schemas 20 and 21 and then applying the RemoveIsForeign spec.
 */
@Database(
    entities = [RegionDB::class, PoiDB::class,
        StructureDB::class, HeightsDB::class,
        TabBarDB::class, RecentDB::class,
        WarningShowedDB::class,
        ConfigurationDB::class,
        EditorialContentDB::class,
        BookmarkDB::class,
        WidgetDB::class,
        SponsorDB::class,
        NotificationHistoryDB::class,
        MapLayerDB::class,
        BeachMapDB::class,
        PersonalizationDB::class],
    version = 39,
    exportSchema = true,
    autoMigrations = [
        AutoMigration(from = 20, to = 21, spec = AppDatabase.RemoveIsForeign::class),
    ],
)
/**
 * Room applies the conversions in Converters to entity fields whose Kotlin types SQLite cannot
 * store directly, for every entity and DAO of this database.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun regionDao(): RegionDao
    abstract fun pointOfInterestDao(): PointOfInterestDao
    abstract fun eltPointOfInterestDao(): ELTPointOfInterestDao
    abstract fun structureDao(): StructureDao
    abstract fun heightsDao(): HeightsDao
    abstract fun tabBarDao(): TabBarDao
    abstract fun recentDao(): RecentDao
    abstract fun warningDao(): WarningDao
    abstract fun configurationDao(): ConfigurationDao
    abstract fun editorialContentDao(): EditorialContentDao
    abstract fun bookmarkDao(): BookmarkDao
    abstract fun widgetDataDao(): WidgetDataDao
    abstract fun sponsorDao(): SponsorDao
    abstract fun notificationHistoryDao(): NotificationHistoryDao
    abstract fun mapLayerDao(): MapLayerDao
    abstract fun beachMapDao(): BeachMapDao
    abstract fun personalizationDao(): PersonalizationDao
    /**
     * The migration objects live on the companion, so they are created once per class load and can
     * be passed to the database builder by name.
     */
    companion object {
        @JvmField
        val MIGRATION_2_1 = object : Migration(2, 1) {
            // Room calls migrate with the database already open. Each execSQL runs a single
            // statement and throws on an SQL error, and that exception ends the migration.
            override fun migrate(db: SupportSQLiteDatabase) {
                // DROP TABLE without IF EXISTS throws when the table is absent, so this step needs
                // a database that actually holds both version-2 tables.
                db.execSQL("DROP TABLE widget_data;")
                db.execSQL("DROP TABLE weather_table;")
            }
        }

        /**
         * Creates the two tables introduced at version 2. Every column of widget_data has a
         * DEFAULT, so a row inserted with only widgetId still satisfies each NOT NULL:
         * isClockEnabled and isGeoLocated become 1, and the other columns take their declared
         * defaults.
         */
        @JvmField
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // This CREATE has no IF NOT EXISTS, unlike the next one. If widget_data already
                // exists the statement throws, and the migration stops before weather_table is
                // created.
                db.execSQL(
                    "CREATE TABLE `widget_data` (`widgetId` INTEGER DEFAULT 0 NOT NULL, `forecaId` TEXT DEFAULT '' NOT NULL, `width` INTEGER DEFAULT 0 NOT NULL, `height` INTEGER DEFAULT 0 NOT NULL, `backgroundColor` INTEGER DEFAULT 0 NOT NULL, `lastUpdated` INTEGER DEFAULT 0 NOT NULL, `isTodayView` INTEGER DEFAULT 0 NOT NULL, `isClockEnabled` INTEGER DEFAULT 1 NOT NULL, `isGeoLocated` INTEGER DEFAULT 1 NOT NULL, `isAutoBackground` INTEGER DEFAULT 0 NOT NULL, PRIMARY KEY(`widgetId`))",
                )
                // weather_table is keyed by forecaId alone, so a second plain insert with the same
                // forecaId conflicts with the stored row.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `weather_table` (`forecaId` TEXT NOT NULL, `isGeolocated` INTEGER NOT NULL, `weatherData` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`forecaId`))",
                )
            }
        }

        /**
         * Adds isTransparent to every existing widget row.
         */
        @JvmField
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // In SQLite, ALTER TABLE ADD COLUMN with NOT NULL requires a non-null DEFAULT. The
                // DEFAULT 0 is what fills the new column in rows that already exist.
                db.execSQL(
                    "ALTER TABLE widget_data ADD COLUMN isTransparent INTEGER DEFAULT 0 NOT NULL",
                )
            }
        }

        /**
         * Adds search_register, keyed by locationId, so it holds at most one row per location. The
         * time column is stored as TEXT.
         */
        @JvmField
        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `search_register` (`locationId` TEXT NOT NULL, `locationName` TEXT NOT NULL, `time` TEXT NOT NULL, PRIMARY KEY(`locationId`))",
                )
            }
        }

        /**
         * Creates the storage tables for regions, points of interest and the data cached for them.
         * It then moves favorites out of favorite_location and SubscribedLocations into OldFavDB
         * and drops both old tables. All statements run in the order written, and the data copy
         * needs OldFavDB to exist first.
         */
        @JvmField
        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // trimMargin strips leading whitespace up to and including the | on each line, and
                // the remaining line breaks are plain whitespace to SQLite. RegionDB references
                // itself through the nullable parent_region_id. A top-level region has NULL there.
                // Where foreign keys are enforced, deleting a region cascades down through all its
                // descendant regions.
                val createRegionDB = """CREATE TABLE IF NOT EXISTS RegionDB (`region_id` TEXT NOT NULL,
                            |`name` TEXT NOT NULL, `urlizedName` TEXT NOT NULL,
                            |`parent_region_id` TEXT, `type` INTEGER NOT NULL,
                            |PRIMARY KEY(`region_id`), FOREIGN KEY(`parent_region_id`)
                            |REFERENCES `RegionDB`(`region_id`) ON UPDATE CASCADE ON DELETE CASCADE )""".trimMargin()

                // parent_region_id is NOT NULL here, so each point belongs to a region. With the
                // cascades, a changed region_id is rewritten in its points, and deleting the
                // region deletes them. latitude and longitude are stored as TEXT.
                val createPoiDB = """CREATE TABLE IF NOT EXISTS PoiDB (`id` TEXT NOT NULL,
                            |`name` TEXT NOT NULL, `urlizedName` TEXT NOT NULL, `type` TEXT NOT NULL,
                            |`latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL,
                            |`adTargeting` TEXT NOT NULL, `parent_region_id` TEXT NOT NULL,
                            |`isForeign` INTEGER NOT NULL, `isFromGps` INTEGER NOT NULL,
                            |`validTime` INTEGER NOT NULL, PRIMARY KEY(`id`),
                            |FOREIGN KEY(`parent_region_id`) REFERENCES `RegionDB`(`region_id`)
                            |ON UPDATE CASCADE ON DELETE CASCADE )""".trimMargin()

                // poi_info is nullable in StructureDB, so a structure row may belong to no point
                // of interest. Rows with NULL poi_info are not reached by the PoiDB cascades.
                val createStructure = """CREATE TABLE IF NOT EXISTS StructureDB (
                            |`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL,
                            |`payload` TEXT NOT NULL, `poi_info` TEXT, FOREIGN KEY(`poi_info`)
                            |REFERENCES `PoiDB`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )""".trimMargin()
                // db.apply lets the statements below call execSQL without repeating db. Tables are
                // created before the INSERT further down, which needs OldFavDB in place.
                db.apply {
                    execSQL(createRegionDB)
                    execSQL(createPoiDB)
                    execSQL(createStructure)

                    // CurrentConditionsDB uses ON UPDATE NO ACTION, unlike the other PoiDB
                    // children. Where foreign keys are enforced, changing the id of a point that
                    // still has condition rows is rejected instead of propagated. Deleting the
                    // point still removes its rows.
                    execSQL(
                        """CREATE TABLE IF NOT EXISTS CurrentConditionsDB (
                            |`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `poi_info` TEXT NOT NULL,
                            |`date` TEXT NOT NULL, `iconList` TEXT NOT NULL,
                            |`temperature` INTEGER NOT NULL, `minTemperature` INTEGER NOT NULL,
                            |`maxTemperature` INTEGER NOT NULL, `feelsLike` INTEGER NOT NULL,
                            |`cloudiness` INTEGER NOT NULL, `windDirection` TEXT NOT NULL,
                            |`windSpeed` INTEGER NOT NULL, `windGust` INTEGER NOT NULL,
                            |`rain` REAL NOT NULL, `snow` REAL NOT NULL, `probability` INTEGER NOT NULL,
                            |`probThunderstorm` INTEGER NOT NULL, `precipitationType` TEXT NOT NULL,
                            |`precipitationIntensity` TEXT NOT NULL, `precipitationText` TEXT NOT NULL,
                            |`uv` INTEGER, `timeZone` TEXT NOT NULL, `sunriseStartTime` TEXT,
                            |`sunriseEndTime` TEXT, `sunsetStartTime` TEXT, `sunsetEndTime` TEXT,
                            |`isPermanentDay` INTEGER NOT NULL, `isPermanentNight` INTEGER NOT NULL,
                            |`warningCount` INTEGER, `warningSeverity` INTEGER, `beachLevel` TEXT,
                            |`beachText` TEXT, `beachTextShort` TEXT, `beachWaterTemperature` INTEGER,
                            |`marineSwellHeight` TEXT, `marineSwellPeriod` TEXT,
                            |`marineSwellHeightUnits` TEXT, `cacheTime` INTEGER NOT NULL,
                            |`updateTime` TEXT NOT NULL, FOREIGN KEY(`poi_info`) REFERENCES
                            |`PoiDB`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )""".trimMargin(),
                    )
                    // HeightsDB sits between PoiDB and the forecast tables below, which reference
                    // its integer id. Deleting a point cascades to its heights, and from there to
                    // their hourly and daily forecasts.
                    execSQL(
                        """CREATE TABLE IF NOT EXISTS HeightsDB (
                            |`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `poi_info` TEXT NOT NULL,
                            |`altitude` TEXT NOT NULL, `stationId` TEXT NOT NULL,
                            |`selected` INTEGER NOT NULL, FOREIGN KEY(`poi_info`) REFERENCES
                            |`PoiDB`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )""".trimMargin(),
                    )
                    // The unique index allows only one HeightsDB row per (poi_info, altitude)
                    // pair. A second insert for the same point and altitude fails with a
                    // constraint error unless the insert uses a conflict strategy.
                    execSQL(
                        """CREATE UNIQUE INDEX IF NOT EXISTS `index_HeightsDB_poi_info_altitude`
                            |ON HeightsDB (`poi_info`, `altitude`)""".trimMargin(),
                    )
                    // Hourly rows hang off HeightsDB through the NOT NULL height_info. Each hour
                    // row therefore needs an existing height id and disappears when that height is
                    // deleted.
                    execSQL(
                        """CREATE TABLE IF NOT EXISTS HourForecastDB (
                            |`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL,
                            |`iconList` TEXT NOT NULL, `temperature` INTEGER NOT NULL,
                            |`feelsLike` INTEGER NOT NULL, `cloudiness` INTEGER NOT NULL,
                            |`windDirection` TEXT NOT NULL, `windSpeed` INTEGER NOT NULL,
                            |`windGust` INTEGER NOT NULL, `rain` REAL NOT NULL, `snow` REAL NOT NULL,
                            |`precipitationProb` INTEGER NOT NULL, `thunderProb` INTEGER NOT NULL,
                            |`precipitationType` TEXT NOT NULL, `precipitationIntensity` TEXT NOT NULL,
                            |`precipitationText` TEXT NOT NULL, `airPressure` INTEGER, `humidity` INTEGER,
                            |`uv` INTEGER, `height_info` INTEGER NOT NULL, `validTime` INTEGER NOT NULL,
                            |FOREIGN KEY(`height_info`) REFERENCES `HeightsDB`(`id`)
                            |ON UPDATE CASCADE ON DELETE CASCADE )""".trimMargin(),
                    )
                    // Daily rows use the same height_info link as hourly rows. Here cloudiness is
                    // the one nullable weather value, while the sun and moon columns are nullable
                    // TEXT.
                    execSQL(
                        """CREATE TABLE IF NOT EXISTS DayForecastDB (
                            |`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL,
                            |`iconList` TEXT NOT NULL, `maxTemperature` INTEGER NOT NULL,
                            |`minTemperature` INTEGER NOT NULL, `cloudiness` INTEGER,
                            |`windDirection` TEXT NOT NULL, `windSpeed` INTEGER NOT NULL,
                            |`rain` REAL NOT NULL, `snow` REAL NOT NULL, `precipitationProb` INTEGER NOT NULL,
                            |`thunderProb` INTEGER NOT NULL, `precipitationType` TEXT NOT NULL,
                            |`precipitationIntensity` TEXT NOT NULL, `precipitationText` TEXT NOT NULL,
                            |`airPressure` INTEGER, `maxUv` INTEGER, `timeZone` TEXT NOT NULL,
                            |`sunriseStartTime` TEXT, `sunriseEndTime` TEXT, `sunsetStartTime` TEXT,
                            |`sunsetEndTime` TEXT, `isPermanentDay` INTEGER NOT NULL,
                            |`isPermanentNight` INTEGER NOT NULL, `moonTitle` TEXT, `moonIcon` TEXT,
                            |`height_info` INTEGER NOT NULL, `validTime` INTEGER NOT NULL,
                            |FOREIGN KEY(`height_info`) REFERENCES `HeightsDB`(`id`)
                            |ON UPDATE CASCADE ON DELETE CASCADE )""".trimMargin(),
                    )

                    // TabBarDB has no foreign keys. Its rows are keyed by a text id and are
                    // independent of the region and point tables.
                    execSQL(
                        """CREATE TABLE IF NOT EXISTS TabBarDB (
                            |`id` TEXT NOT NULL, `title` TEXT NOT NULL, `iconUrl` TEXT NOT NULL,
                            |`uri` TEXT NOT NULL, PRIMARY KEY(`id`))""".trimMargin(),
                    )

                    // RecentDB uses an autoincrement id, not poi_id, as its key, so the same point
                    // can appear in several rows with different createdAt values. Deleting the
                    // point removes all of them.
                    execSQL(
                        """CREATE TABLE IF NOT EXISTS RecentDB (
                            |`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createdAt` INTEGER NOT NULL,
                            |`poi_id` TEXT NOT NULL, FOREIGN KEY(`poi_id`) REFERENCES `PoiDB`(`id`)
                            |ON UPDATE CASCADE ON DELETE CASCADE )""".trimMargin(),
                    )

                    // tableId is a surrogate key and the warning's own id is not unique. The same
                    // warning id can therefore be stored once for each region it is attached to.
                    execSQL(
                        """CREATE TABLE IF NOT EXISTS WarningDB (
                            |`tableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL,
                            |`type` TEXT NOT NULL, `area` TEXT NOT NULL, `icon` TEXT NOT NULL,
                            |`severity` INTEGER NOT NULL, `probability` TEXT NOT NULL,
                            |`details` TEXT NOT NULL, `startAt` INTEGER NOT NULL, `endAt` INTEGER NOT NULL,
                            |`parent_region_id` TEXT NOT NULL, FOREIGN KEY(`parent_region_id`)
                            |REFERENCES `RegionDB`(`region_id`) ON UPDATE CASCADE ON DELETE CASCADE )""".trimMargin(),
                    )

                    // ConfigurationDB holds one payload per key, and a second row with an existing
                    // key conflicts. The embedded \n is just whitespace inside the statement.
                    execSQL(
                        "CREATE TABLE IF NOT EXISTS ConfigurationDB (`key` TEXT NOT NULL,\n" +
                            "`payload` TEXT NOT NULL, PRIMARY KEY(`key`))",
                    )
                    // EditorialContentDB keys articles by their text id. The four sponsor columns
                    // are nullable, while the others are NOT NULL.
                    execSQL(
                        """CREATE TABLE IF NOT EXISTS EditorialContentDB (`id` TEXT NOT NULL,
                            |`type` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL,
                            |`date` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `categoryId` TEXT NOT NULL,
                            |`categoryName` TEXT NOT NULL, `url` TEXT NOT NULL, `sponsorText` TEXT,
                            |`sponsorLogo` TEXT, `sponsorColor` TEXT, `sponsorAlpha` INTEGER,
                            |`validTime` INTEGER NOT NULL, PRIMARY KEY(`id`))""".trimMargin(),
                    )
                    // BookmarkDB is keyed by poi_info, so a point can be bookmarked at most once.
                    // Deleting the point deletes its bookmark.
                    execSQL(
                        """CREATE TABLE IF NOT EXISTS BookmarkDB (`poi_info` TEXT NOT NULL,
                            |`name` TEXT NOT NULL, PRIMARY KEY(`poi_info`),
                            |FOREIGN KEY(`poi_info`) REFERENCES `PoiDB`(`id`)
                            |ON UPDATE CASCADE ON DELETE CASCADE )""".trimMargin(),
                    )
                    // OldFavDB has no foreign key, so old favorites whose locationId has no PoiDB
                    // row can still be kept. MIGRATION_19_20 drops the table later.
                    execSQL(
                        "CREATE TABLE IF NOT EXISTS OldFavDB (`locationId` TEXT NOT NULL,\n" +
                            "`notificationsType` TEXT, PRIMARY KEY(`locationId`))",
                    )
                    // WidgetDB declares its columns with no DEFAULT clauses. Later steps add more
                    // columns to it, and MIGRATION_37_38 rebuilds it.
                    execSQL(
                        """CREATE TABLE IF NOT EXISTS WidgetDB (`widgetId` INTEGER NOT NULL,
                            |`rensavelId` TEXT NOT NULL, `width` INTEGER NOT NULL,
                            |`height` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL,
                            |`isTodayView` INTEGER NOT NULL, `isClockEnabled` INTEGER NOT NULL,
                            |`isGeoLocated` INTEGER NOT NULL, PRIMARY KEY(`widgetId`))""".trimMargin(),
                    )
                    // NotificationDB links a notification type to a point by poiId. The cascade
                    // removes a point's notification rows when the point is deleted.
                    execSQL(
                        """CREATE TABLE IF NOT EXISTS NotificationDB (
                            |`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL,
                            |`poiId` TEXT NOT NULL, FOREIGN KEY(`poiId`) REFERENCES
                            |`PoiDB`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )""".trimMargin(),
                    )
                    // SponsorDB has no foreign keys, and every visual field is nullable. Only id
                    // and type are required.
                    execSQL(
                        """CREATE TABLE IF NOT EXISTS SponsorDB (
                            |`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL,
                            |`target` TEXT, `ctaLogoUrl` TEXT, `ctaLogoText` TEXT, `ctaBackgroundUrl` TEXT,
                            |`ctaBackgroundColor` TEXT, `headerLogoUrl` TEXT, `headerLogoText` TEXT,
                            |`headerBackgroundUrl` TEXT, `headerBackgroundColor` TEXT,
                            |`splashLogoUrl` TEXT, `splashBackgroundColor` TEXT,
                            |`splashBackgroundMobileUrl` TEXT, `splashBackgroundTabletUrl` TEXT)""".trimMargin(),
                    )

                    //Migrate old data from former table
                    execSQL(
                        "INSERT INTO OldFavDB(locationId, notificationsType) " +
                            "SELECT DISTINCT favorite_location.locationId AS locationId, " +
                            "(SELECT GROUP_CONCAT(SubscribedLocations.subscribedLocationType) " +
                            "FROM SubscribedLocations WHERE SubscribedLocations.favoriteId = " +
                            "favorite_location.locationId) AS notificationsType " +
                            "FROM favorite_location LEFT JOIN SubscribedLocations on SubscribedLocations.favoriteId =" +
                            " favorite_location.locationId ORDER BY favorite_location.name " +
                            "ASC;",
                    )

                    // Both old tables are dropped only after the INSERT above has read them. In
                    // that INSERT, the LEFT JOIN yields one row per subscription, and the scalar
                    // GROUP_CONCAT gives each such row the favorite's full list. A favorite with
                    // subscriptions of types X and Y produces two rows that both carry "X,Y", and
                    // DISTINCT folds them into one OldFavDB row. A favorite with no subscriptions
                    // still appears once, with NULL notificationsType.
                    execSQL("DROP TABLE favorite_location;")
                    // Without IF EXISTS, this drop and the one before it throw when the old tables
                    // are missing. ORDER BY name in the INSERT only decides the order in which
                    // OldFavDB rows are written.
                    execSQL("DROP TABLE SubscribedLocations;")
                }
            }
        }

        /**
         * Rebuilds CurrentConditionsDB with ambient and adTargeting, and SponsorDB with logo and
         * text color columns. No rows are copied to the new tables, so every stored condition and
         * sponsor is discarded.
         */
        @JvmField
        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // DROP TABLE throws if CurrentConditionsDB is absent. Dropping also removes any
                // index on the table, and MIGRATION_7_8 adds the poi_info index later.
                db.execSQL("DROP TABLE CurrentConditionsDB;")
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS CurrentConditionsDB (\n" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `poi_info` TEXT NOT NULL,\n" +
                        "`date` TEXT NOT NULL, `iconList` TEXT NOT NULL,\n" +
                        "`temperature` INTEGER NOT NULL, `minTemperature` INTEGER NOT NULL,\n" +
                        "`maxTemperature` INTEGER NOT NULL, `feelsLike` INTEGER NOT NULL,\n" +
                        "`cloudiness` INTEGER NOT NULL, `windDirection` TEXT NOT NULL,\n" +
                        "`windSpeed` INTEGER NOT NULL, `windGust` INTEGER NOT NULL,\n" +
                        "`rain` REAL NOT NULL, `snow` REAL NOT NULL, `probability` INTEGER NOT NULL,\n" +
                        "`probThunderstorm` INTEGER NOT NULL, `precipitationType` TEXT NOT NULL,\n" +
                        "`precipitationIntensity` TEXT NOT NULL, `precipitationText` TEXT NOT NULL,\n" +
                        "`uv` INTEGER, `timeZone` TEXT NOT NULL, `sunriseStartTime` TEXT,\n" +
                        "`sunriseEndTime` TEXT, `sunsetStartTime` TEXT, `sunsetEndTime` TEXT,\n" +
                        "`isPermanentDay` INTEGER NOT NULL, `isPermanentNight` INTEGER NOT NULL,\n" +
                        "`warningCount` INTEGER, `warningSeverity` INTEGER, `beachLevel` TEXT,\n" +
                        "`beachText` TEXT, `beachTextShort` TEXT, `beachWaterTemperature` INTEGER,\n" +
                        "`marineSwellHeight` TEXT, `marineSwellPeriod` TEXT,\n" +
                        "`marineSwellHeightUnits` TEXT, `ambient` TEXT, `adTargeting` TEXT,\n" +
                        "`cacheTime` INTEGER NOT NULL, `updateTime` TEXT NOT NULL,\n" +
                        "FOREIGN KEY(`poi_info`) REFERENCES `PoiDB`(`id`)\n" +
                        "ON UPDATE NO ACTION ON DELETE CASCADE )",
                )
                // SponsorDB is dropped and recreated, not altered, so its rows are discarded. The
                // new columns are ctaLogoColor, headerLogoColor, splashLogoText and
                // splashLogoTextColor.
                db.execSQL("DROP TABLE SponsorDB;")
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS SponsorDB (\n" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL,\n" +
                        "`target` TEXT, `ctaLogoUrl` TEXT, `ctaLogoText` TEXT, `ctaLogoColor` TEXT,\n" +
                        "`ctaBackgroundUrl` TEXT, `ctaBackgroundColor` TEXT, `headerLogoUrl` TEXT,\n" +
                        "`headerLogoText` TEXT, `headerLogoColor` TEXT, `headerBackgroundUrl` TEXT,\n" +
                        "`headerBackgroundColor` TEXT, `splashLogoUrl` TEXT, `splashLogoText` TEXT,\n" +
                        "`splashLogoTextColor` TEXT, `splashBackgroundColor` TEXT,\n" +
                        "`splashBackgroundMobileUrl` TEXT, `splashBackgroundTabletUrl` TEXT)",
                )
            }
        }

        /**
         * Adds sponsorId to SponsorDB by recreating the table, which discards all existing sponsor
         * rows.
         */
        @JvmField
        val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE SponsorDB;")
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS SponsorDB (\n" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL,\n" +
                        "`target` TEXT, `sponsorId` TEXT, `ctaLogoUrl` TEXT, `ctaLogoText` TEXT,\n" +
                        "`ctaLogoColor` TEXT, `ctaBackgroundUrl` TEXT, `ctaBackgroundColor` TEXT,\n" +
                        "`headerLogoUrl` TEXT, `headerLogoText` TEXT, `headerLogoColor` TEXT,\n" +
                        "`headerBackgroundUrl` TEXT, `headerBackgroundColor` TEXT,\n" +
                        "`splashLogoUrl` TEXT, `splashLogoText` TEXT, `splashLogoTextColor` TEXT,\n" +
                        "`splashBackgroundColor` TEXT, `splashBackgroundMobileUrl` TEXT,\n" +
                        "`splashBackgroundTabletUrl` TEXT)",
                )
            }
        }

        /**
         * Adds an index on each foreign-key child column. SQLite does not index these columns on
         * its own, so without an index every lookup or cascade from a parent row scans the whole
         * child table. The names follow Room's index_<table>_<column> pattern.
         */
        @JvmField
        val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(db: SupportSQLiteDatabase) {
                val createRegionIndex = """CREATE INDEX IF NOT EXISTS `index_RegionDB_parent_region_id`
                        |ON RegionDB (`parent_region_id`)""".trimMargin()

                val createPoiIndex = "CREATE INDEX IF NOT EXISTS `index_PoiDB_parent_region_id` ON PoiDB (`parent_region_id`)"

                val createStructureIndex = "CREATE INDEX IF NOT EXISTS `index_StructureDB_poi_info` ON StructureDB (`poi_info`)"

                db.apply {
                    execSQL(createRegionIndex)
                    execSQL(createPoiIndex)
                    execSQL(createStructureIndex)

                    // Quoting the table name in backticks or leaving it bare names the same table.
                    // Each IF NOT EXISTS makes these statements harmless when the index is already
                    // present.
                    execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_CurrentConditionsDB_poi_info` ON `CurrentConditionsDB` (`poi_info`)",
                    )
                    execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_HeightsDB_poi_info` ON HeightsDB (`poi_info`)",
                    )
                    execSQL(
                        """CREATE INDEX IF NOT EXISTS `index_HourForecastDB_height_info`
                        |ON HourForecastDB (`height_info`)""".trimMargin(),
                    )
                    execSQL(
                        """CREATE INDEX IF NOT EXISTS `index_DayForecastDB_height_info`
                        |ON DayForecastDB (`height_info`)""".trimMargin(),
                    )
                    execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_RecentDB_poi_id` ON RecentDB (`poi_id`)",
                    )
                    execSQL(
                        """CREATE INDEX IF NOT EXISTS `index_WarningDB_parent_region_id`
                        |ON WarningDB (`parent_region_id`)""".trimMargin(),
                    )
                    // NotificationDB's column is poiId, not poi_info, so this index name carries
                    // poiId.
                    execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_NotificationDB_poiId` ON NotificationDB (`poiId`)",
                    )
                }
            }
        }

        /**
         * Rebuilds the three weather tables. Wind direction, speed and gust become nullable TEXT
         * (speed and gust were INTEGER), and CurrentConditionsDB also gains pssDescription and
         * pssStartPeriod. Each DROP removes the table's rows together with its index, so every
         * CREATE is followed by its index again.
         */
        @JvmField
        val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE CurrentConditionsDB;")
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS CurrentConditionsDB (\n" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `poi_info` TEXT NOT NULL,\n" +
                        "`date` TEXT NOT NULL, `iconList` TEXT NOT NULL, `temperature` INTEGER NOT NULL,\n" +
                        "`minTemperature` INTEGER NOT NULL, `maxTemperature` INTEGER NOT NULL,\n" +
                        "`feelsLike` INTEGER NOT NULL, `cloudiness` INTEGER NOT NULL, `windDirection` TEXT,\n" +
                        "`windSpeed` TEXT, `windGust` TEXT, `rain` REAL NOT NULL, `snow` REAL NOT NULL,\n" +
                        "`probability` INTEGER NOT NULL, `probThunderstorm` INTEGER NOT NULL,\n" +
                        "`precipitationType` TEXT NOT NULL, `precipitationIntensity` TEXT NOT NULL,\n" +
                        "`precipitationText` TEXT NOT NULL, `uv` INTEGER, `timeZone` TEXT NOT NULL,\n" +
                        "`sunriseStartTime` TEXT, `sunriseEndTime` TEXT, `sunsetStartTime` TEXT, `sunsetEndTime` TEXT,\n" +
                        "`isPermanentDay` INTEGER NOT NULL, `isPermanentNight` INTEGER NOT NULL,\n" +
                        "`warningCount` INTEGER,`warningSeverity` INTEGER, `beachLevel` TEXT, `beachText` TEXT,\n" +
                        "`beachTextShort` TEXT, `beachWaterTemperature` INTEGER, `marineSwellHeight` TEXT,\n" +
                        "`marineSwellPeriod` TEXT, `marineSwellHeightUnits` TEXT,\n" +
                        "`pssDescription` TEXT, `pssStartPeriod` INTEGER,\n" +
                        "`ambient` TEXT, `adTargeting` TEXT, `cacheTime` INTEGER NOT NULL, `updateTime` TEXT NOT NULL,\n" +
                        "FOREIGN KEY(`poi_info`) REFERENCES `PoiDB`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                )
                // The DROP above also removed this index, so without this line the rebuilt table
                // would have no index on poi_info.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_CurrentConditionsDB_poi_info` ON `CurrentConditionsDB` (`poi_info`)")

                //HOURLIES
                db.execSQL("DROP TABLE HourForecastDB;")
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS HourForecastDB " +
                        "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "`date` TEXT NOT NULL, `iconList` TEXT NOT NULL, `temperature` INTEGER NOT NULL,\n" +
                        "`feelsLike` INTEGER NOT NULL, `cloudiness` INTEGER NOT NULL, `windDirection` TEXT,\n" +
                        "`windSpeed` TEXT, `windGust` TEXT, `rain` REAL NOT NULL, `snow` REAL NOT NULL,\n" +
                        "`precipitationProb` INTEGER NOT NULL, `thunderProb` INTEGER NOT NULL,\n" +
                        "`precipitationType` TEXT NOT NULL, `precipitationIntensity` TEXT NOT NULL,\n" +
                        "`precipitationText` TEXT NOT NULL, `airPressure` INTEGER, `humidity` INTEGER,\n" +
                        "`uv` INTEGER, `height_info` INTEGER NOT NULL, `validTime` INTEGER NOT NULL,\n" +
                        "FOREIGN KEY(`height_info`) REFERENCES `HeightsDB`(`id`)\n" +
                        "ON UPDATE CASCADE ON DELETE CASCADE )",
                )
                // This recreates the hourly index that dropping HourForecastDB removed.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_HourForecastDB_height_info`\n" +
                    "ON HourForecastDB (`height_info`)")

                //DAYLIES
                db.execSQL("DROP TABLE DayForecastDB;")
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS DayForecastDB " +
                        "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "`date` TEXT NOT NULL, `iconList` TEXT NOT NULL, `maxTemperature` INTEGER NOT NULL,\n" +
                        "`minTemperature` INTEGER NOT NULL, `cloudiness` INTEGER, `windDirection` TEXT,\n" +
                        "`windSpeed` TEXT, `rain` REAL NOT NULL, `snow` REAL NOT NULL,\n" +
                        "`precipitationProb` INTEGER NOT NULL, `thunderProb` INTEGER NOT NULL,\n" +
                        "`precipitationType` TEXT NOT NULL, `precipitationIntensity` TEXT NOT NULL,\n" +
                        "`precipitationText` TEXT NOT NULL, `airPressure` INTEGER, `maxUv` INTEGER,\n" +
                        "`timeZone` TEXT NOT NULL, `sunriseStartTime` TEXT, `sunriseEndTime` TEXT,\n" +
                        "`sunsetStartTime` TEXT, `sunsetEndTime` TEXT, `isPermanentDay` INTEGER NOT NULL,\n" +
                        "`isPermanentNight` INTEGER NOT NULL, `moonTitle` TEXT, `moonIcon` TEXT,\n" +
                        "`height_info` INTEGER NOT NULL, `validTime` INTEGER NOT NULL,\n" +
                        "FOREIGN KEY(`height_info`) REFERENCES `HeightsDB`(`id`) " +
                        "ON UPDATE CASCADE ON DELETE CASCADE )",
                )
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_DayForecastDB_height_info`\n" +
                    "ON DayForecastDB (`height_info`)")
            }
        }

        /**
         * Recreates StructureDB with the same columns it had before, which discards every stored
         * structure. The new part is the pair of indexes below.
         */
        @JvmField
        val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE StructureDB;")
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS StructureDB " +
                        "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "`key` TEXT NOT NULL, `payload` TEXT NOT NULL, `poi_info` TEXT,\n" +
                        "FOREIGN KEY(`poi_info`) REFERENCES `PoiDB`(`id`) " +
                        "ON UPDATE CASCADE ON DELETE CASCADE )",
                )
                // The unique index allows one structure per key per point. SQLite treats NULLs in
                // a unique index as distinct from each other, so two rows of (NULL, K) are both
                // accepted even though they share the key K.
                db.execSQL(
                    "CREATE UNIQUE INDEX IF NOT EXISTS `index_StructureDB_poi_info_key`\n" +
                        "                        ON StructureDB (`poi_info`, `key`)",
                )
                // This plain index covers poi_info alone and is created next to the composite one.
                // Both disappear if StructureDB is dropped again.
                db.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_StructureDB_poi_info`\n" +
                        "                        ON StructureDB (`poi_info`)",
                )
            }
        }

        /**
         * CurrentConditionsDB gains the ski columns, all nullable. NotificationHistoryDB is
         * created, and EditorialContentDB is recreated without its type column.
         */
        @JvmField
        val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(db: SupportSQLiteDatabase) {
                //CONDITIONS
                db.execSQL("DROP TABLE CurrentConditionsDB;")
                db.execSQL("CREATE TABLE IF NOT EXISTS CurrentConditionsDB (\n" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `poi_info` TEXT NOT NULL,\n" +
                    "`date` TEXT NOT NULL, `iconList` TEXT NOT NULL, `temperature` INTEGER NOT NULL,\n" +
                    "`minTemperature` INTEGER NOT NULL, `maxTemperature` INTEGER NOT NULL,\n" +
                    "`feelsLike` INTEGER NOT NULL, `cloudiness` INTEGER NOT NULL, `windDirection` TEXT,\n" +
                    "`windSpeed` TEXT, `windGust` TEXT, `rain` REAL NOT NULL, `snow` REAL NOT NULL,\n" +
                    "`probability` INTEGER NOT NULL, `probThunderstorm` INTEGER NOT NULL,\n" +
                    "`precipitationType` TEXT NOT NULL, `precipitationIntensity` TEXT NOT NULL,\n" +
                    "`precipitationText` TEXT NOT NULL, `uv` INTEGER, `timeZone` TEXT NOT NULL,\n" +
                    "`sunriseStartTime` TEXT, `sunriseEndTime` TEXT, `sunsetStartTime` TEXT,\n" +
                    "`sunsetEndTime` TEXT, `isPermanentDay` INTEGER NOT NULL,\n" +
                    "`isPermanentNight` INTEGER NOT NULL, `warningCount` INTEGER, `warningSeverity` INTEGER,\n" +
                    "`beachLevel` TEXT, `beachText` TEXT, `beachTextShort` TEXT, `beachWaterTemperature` INTEGER,\n" +
                    "`marineSwellHeight` TEXT, `marineSwellPeriod` TEXT, `marineSwellHeightUnits` TEXT,\n" +
                    "`pssDescription` TEXT, `pssStartPeriod` INTEGER, `ambient` TEXT, `adTargeting` TEXT,\n" +
                    "`skiIsOpen` INTEGER, `skiSnowType` TEXT, `skiMinThickness` REAL, `skiMaxThickness` REAL,\n" +
                    "`skiPistesNumOpen` REAL, `skiPistesTotalOpen` REAL, `skiLiftsNumOpen` REAL,\n" +
                    "`skiLiftsTotalOpen` REAL, `skiKmNumOpen` REAL, `skiKmTotalOpen` REAL, `skiSource` TEXT,\n" +
                    "`cacheTime` INTEGER NOT NULL, `updateTime` TEXT NOT NULL,\n" +
                    "FOREIGN KEY(`poi_info`) REFERENCES `PoiDB`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE )\n",
                )

                db.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_CurrentConditionsDB_poi_info` " +
                        "ON `CurrentConditionsDB` (`poi_info`)",
                )

                // NotificationHistoryDB requires isRead, title, type and updateTime. The level,
                // uri and payload columns are nullable. MIGRATION_36_37 later copies isRead into a
                // new seenIt column.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS NotificationHistoryDB\n" +
                        "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL,\n" +
                        "`isRead` INTEGER NOT NULL, `title` TEXT NOT NULL, `level` TEXT, " +
                        "`uri` TEXT,\n`payload` TEXT, `updateTime` TEXT NOT NULL)\n",
                )

                // The rebuild leaves out the type column, which ALTER TABLE ADD COLUMN cannot
                // remove. All stored articles are discarded.
                db.execSQL("DROP TABLE EditorialContentDB;")
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS EditorialContentDB (\n" +
                        "`id` TEXT NOT NULL,\n" +
                        "`title` TEXT NOT NULL,\n" +
                        "`description` TEXT NOT NULL,\n" +
                        "`date` TEXT NOT NULL,\n" +
                        "`thumbnail` TEXT NOT NULL,\n" +
                        "`categoryId` TEXT NOT NULL,\n" +
                        "`categoryName` TEXT NOT NULL,\n" +
                        "`url` TEXT NOT NULL,\n" +
                        "`sponsorText` TEXT,\n" +
                        "`sponsorLogo` TEXT,\n" +
                        "`sponsorColor` TEXT,\n" +
                        "`sponsorAlpha` INTEGER,\n" +
                        "`validTime` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                )
            }
        }

        /**
         * Recreates CurrentConditionsDB with the extra nullable tides column. Cached rows are
         * discarded, and the index is added again after the table.
         */
        @JvmField
        val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE CurrentConditionsDB;")
                db.execSQL("CREATE TABLE IF NOT EXISTS CurrentConditionsDB (\n" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                    "`poi_info` TEXT NOT NULL, `date` TEXT NOT NULL, `iconList` TEXT NOT NULL,\n" +
                    "`temperature` INTEGER NOT NULL, `minTemperature` INTEGER NOT NULL,\n" +
                    "`maxTemperature` INTEGER NOT NULL, `feelsLike` INTEGER NOT NULL,\n" +
                    "`cloudiness` INTEGER NOT NULL, `windDirection` TEXT, `windSpeed` TEXT,\n" +
                    "`windGust` TEXT, `rain` REAL NOT NULL, `snow` REAL NOT NULL,\n" +
                    "`probability` INTEGER NOT NULL, `probThunderstorm` INTEGER NOT NULL,\n" +
                    "`precipitationType` TEXT NOT NULL, `precipitationIntensity` TEXT NOT NULL,\n" +
                    "`precipitationText` TEXT NOT NULL, `uv` INTEGER, `timeZone` TEXT NOT NULL,\n" +
                    "`sunriseStartTime` TEXT, `sunriseEndTime` TEXT, `sunsetStartTime` TEXT,\n" +
                    "`sunsetEndTime` TEXT, `isPermanentDay` INTEGER NOT NULL,\n" +
                    "`isPermanentNight` INTEGER NOT NULL, `warningCount` INTEGER, `warningSeverity` INTEGER,\n" +
                    "`beachLevel` TEXT, `beachText` TEXT, `beachTextShort` TEXT, `beachWaterTemperature` INTEGER,\n" +
                    "`marineSwellHeight` TEXT, `marineSwellPeriod` TEXT, `marineSwellHeightUnits` TEXT,\n" +
                    "`pssDescription` TEXT, `pssStartPeriod` INTEGER, `ambient` TEXT, `adTargeting` TEXT,\n" +
                    "`skiIsOpen` INTEGER, `skiSnowType` TEXT, `skiMinThickness` REAL, `skiMaxThickness` REAL,\n" +
                    "`skiPistesNumOpen` REAL, `skiPistesTotalOpen` REAL, `skiLiftsNumOpen` REAL,\n" +
                    "`skiLiftsTotalOpen` REAL, `skiKmNumOpen` REAL, `skiKmTotalOpen` REAL, `skiSource` TEXT,\n" +
                    "`cacheTime` INTEGER NOT NULL, `updateTime` TEXT NOT NULL, `tides` TEXT,\n" +
                    "FOREIGN KEY(`poi_info`) REFERENCES `PoiDB`(`id`) " +
                    "ON UPDATE NO ACTION ON DELETE CASCADE )\n",)

                // This restores the poi_info index that went away with the dropped table.
                db.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_CurrentConditionsDB_poi_info` " +
                        "ON `CurrentConditionsDB` (`poi_info`)",
                )
            }
        }

        /**
         * Renames PoiDB.adTargeting to timezone and keeps every point's data. It takes one of two
         * paths depending on the device's API level.
         */
        @JvmField
        val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // ALTER TABLE RENAME COLUMN needs SQLite 3.25 or newer. The code assumes devices
                // at API level R or above have it and uses the single-statement rename there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    db.execSQL(
                        "ALTER TABLE PoiDB " +
                            "RENAME COLUMN adTargeting TO timezone",
                    )
                    // Without this return, the rebuild below would also run, and its SELECT of
                    // adTargeting would fail because the column already has its new name.
                    return
                }
                // Without RENAME COLUMN the table is rebuilt with the new column name
                db.execSQL(
                    """CREATE TABLE IF NOT EXISTS temp_PoiDB (`id` TEXT NOT NULL,
                        |`name` TEXT NOT NULL, `urlizedName` TEXT NOT NULL, `type` TEXT NOT NULL,
                        |`latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL,
                        |`timezone` TEXT NOT NULL, `parent_region_id` TEXT NOT NULL,
                        |`isForeign` INTEGER NOT NULL, `isFromGps` INTEGER NOT NULL,
                        |`validTime` INTEGER NOT NULL, PRIMARY KEY(`id`),
                        |FOREIGN KEY(`parent_region_id`) REFERENCES `RegionDB`(`region_id`)
                        |ON UPDATE CASCADE ON DELETE CASCADE )""".trimMargin(),
                )
                // INSERT ... SELECT matches columns by position, not by name. Each old adTargeting
                // value therefore lands in timezone only because both lists have the same order,
                // and any change to one list must be mirrored in the other.
                db.execSQL(
                    """INSERT INTO temp_PoiDB (`id`,
                        |`name`, `urlizedName`, `type`,
                        |`latitude`, `longitude`,
                        |`timezone`, `parent_region_id`,
                        |`isForeign`, `isFromGps`,
                        |`validTime`)
                        |SELECT `id`,
                        |`name`, `urlizedName`, `type`,
                        |`latitude`, `longitude`,
                        |`adTargeting`, `parent_region_id`,
                        |`isForeign`, `isFromGps`,
                        |`validTime`
                        |FROM PoiDB;""".trimMargin(),
                )
                // The drop and the rename come only after the copy. Dropping PoiDB first would
                // lose every row, and the rename gives the rebuilt table the name the rest of the
                // schema uses.
                db.execSQL("DROP TABLE PoiDB;")
                db.execSQL("ALTER TABLE temp_PoiDB RENAME TO PoiDB;")
                // The drop removed index_PoiDB_parent_region_id along with the old table, so it is
                // created again on the rebuilt one. The RENAME COLUMN path keeps the existing
                // index.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_PoiDB_parent_region_id` ON PoiDB (`parent_region_id`)")
            }
        }

        /**
         * MapLayerDB is keyed by a text id. Its layers, legend and particles columns are NOT NULL
         * TEXT. The spaces after each | that trimMargin leaves are only whitespace to SQLite.
         */
        @JvmField
        val MIGRATION_13_14 = object : Migration(13, 14) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    """CREATE TABLE IF NOT EXISTS MapLayerDB (`id` TEXT NOT NULL, `label` TEXT NOT NULL,
                        |                        `selected` INTEGER NOT NULL, `icon` TEXT NOT NULL, `layers` TEXT NOT NULL,
                        |                        `legend` TEXT NOT NULL, `particles` TEXT NOT NULL, PRIMARY KEY(`id`))""".trimMargin(),
                )
            }
        }

        /**
         * GeoNotificationDB stores a type and a createdAt value under an autoincrement id, with no
         * foreign keys.
         */
        @JvmField
        val MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    """CREATE TABLE IF NOT EXISTS GeoNotificationDB (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                        |                        `type` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)""".trimMargin(),
                )
            }
        }

        /**
         * isTransparent gets DEFAULT 0 because SQLite needs a default for a new NOT NULL column.
         * currentData and daysData are nullable, so existing widgets get NULL in them.
         */
        @JvmField
        val MIGRATION_15_16 = object : Migration(15, 16) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE WidgetDB ADD COLUMN isTransparent INTEGER DEFAULT 0 NOT NULL")
                db.execSQL("ALTER TABLE WidgetDB ADD COLUMN currentData TEXT")
                db.execSQL("ALTER TABLE WidgetDB ADD COLUMN daysData TEXT")
            }
        }

        /**
         * Existing widgets get callDays = 1 from the default, and new rows can still omit it.
         */
        @JvmField
        val MIGRATION_16_17 = object : Migration(16, 17) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE WidgetDB ADD COLUMN callDays INTEGER DEFAULT 1 NOT NULL")
            }
        }

        /**
         * HomeScreenDB references BookmarkDB.poi_info, not PoiDB. Removing a bookmark therefore
         * removes its home-screen entry, and a point can only be placed there if it is bookmarked.
         */
        @JvmField
        val MIGRATION_17_18 = object : Migration(17, 18) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    """CREATE TABLE IF NOT EXISTS HomeScreenDB (`poi_info` TEXT NOT NULL, `order` INTEGER NOT NULL,
                        |PRIMARY KEY(`poi_info`), FOREIGN KEY(`poi_info`) REFERENCES `BookmarkDB`(`poi_info`)
                        |ON UPDATE CASCADE ON DELETE CASCADE )""".trimMargin(),
                )

                db.execSQL(
                    """CREATE INDEX IF NOT EXISTS `index_HomeScreenDB_poi_info`
                        |ON HomeScreenDB (`poi_info`)""".trimMargin(),
                )
            }
        }

        /**
         * Moves home-screen ordering into a new BookmarkDB.order column, then drops HomeScreenDB.
         * The steps must run in this order, since the first UPDATE reads HomeScreenDB and the
         * second reads the result of the first.
         */
        @JvmField
        val MIGRATION_18_19 = object : Migration(18, 19) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Every existing bookmark starts at 0. The two updates below treat 0 as "not yet
                // ordered".
                db.execSQL("ALTER TABLE BookmarkDB ADD COLUMN `order` INTEGER DEFAULT 0 NOT NULL")
                // Only bookmarks that have a HomeScreenDB row are updated, and they take that
                // row's order. COALESCE turns a NULL subquery result into 0.
                db.execSQL(
                    """UPDATE BookmarkDB SET `order` = COALESCE((
                    |SELECT HomeScreenDB.`order` FROM HomeScreenDB
                    |WHERE HomeScreenDB.poi_info = BookmarkDB.poi_info), 0)
                    |WHERE BookmarkDB.poi_info IN (SELECT poi_info FROM HomeScreenDB)
                    """.trimMargin(),
                )
                // Bookmarks still at 0 are numbered after the highest order copied so far. MAX
                // skips the zeros, COALESCE turns an empty result into 0, and ROWID keeps the
                // numbers distinct. Example: A is copied as 5, and B and C sit at ROWID 2 and 3
                // with order 0. The uncorrelated MAX is computed once, so B becomes 5 + 2 = 7 and
                // C becomes 5 + 3 = 8. With no copied orders at all, each bookmark's order equals
                // its ROWID.
                db.execSQL(
                    """UPDATE BookmarkDB SET `order` = COALESCE((
                    |SELECT MAX(`order`) FROM BookmarkDB WHERE `order` <> 0), 0) + ROWID
                    |WHERE `order` = 0
                    """.trimMargin(),
                )
                // HomeScreenDB is dropped only after both updates have read it. IF EXISTS keeps
                // this statement from failing when the table is already gone.
                db.execSQL("DROP TABLE IF EXISTS HomeScreenDB;")
            }
        }

        /**
         * Removes OldFavDB and the old widget_data table. IF EXISTS lets the step pass on
         * databases where either table was never created or was already dropped.
         */
        @JvmField
        val MIGRATION_19_20 = object : Migration(19, 20) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS OldFavDB;")
                db.execSQL("DROP TABLE IF EXISTS widget_data;")
            }
        }

        /**
         * Adds RegionDB.isCoastal only when it is not already there. It then adds validTime to
         * StructureDB and categoryColor to EditorialContentDB without any such check.
         */
        @JvmField
        val MIGRATION_21_22 = object : Migration(21, 22) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // run confines hasColumn and cursor to the column check, so they are out of scope
                // for the ALTER statements after it.
                run {
                    var hasColumn = false
                    var cursor: Cursor? = null
                    try {
                        // LIMIT 0 returns no rows, but the cursor still carries the table's column
                        // names. The check reads the schema without loading any region data.
                        cursor = db.query("SELECT * FROM RegionDB LIMIT 0")
                        // getColumnIndex returns -1 for a column the cursor does not have. Any
                        // other value means isCoastal is already in RegionDB.
                        val idx = cursor.getColumnIndex("isCoastal")
                        if (idx != -1) hasColumn = true
                    } catch (_: Exception) {
                    } finally {
                        // The finally block closes the cursor whether or not the query threw.
                        // cursor stays null if db.query itself failed, which is why the call uses
                        // ?. Any exception caught above leaves hasColumn false.
                        cursor?.close()
                    }
                    // ALTER TABLE ADD COLUMN throws for a column that already exists, so this
                    // guard lets a database that already has isCoastal pass through the step.
                    if (!hasColumn) {
                        // The column is nullable with no default, so every existing region gets
                        // NULL in isCoastal.
                        db.execSQL("ALTER TABLE RegionDB ADD COLUMN `isCoastal` INTEGER")
                    }
                }
                // These two additions have no existence check, so either one throws if its column
                // is already present. The DEFAULT 0 is required for the NOT NULL validTime, and
                // categoryColor is nullable.
                db.execSQL("ALTER TABLE StructureDB ADD COLUMN `validTime` INTEGER DEFAULT 0 NOT NULL")
                db.execSQL("ALTER TABLE EditorialContentDB ADD COLUMN `categoryColor` TEXT")
            }
        }

        /**
         * Adds validTime to WarningDB. Every existing warning gets 0 through the default, which
         * NOT NULL requires.
         */
        @JvmField
        val MIGRATION_22_23 = object : Migration(22, 23) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE WarningDB ADD COLUMN `validTime` INTEGER DEFAULT 0 NOT NULL")
            }
        }

        /**
         * Recreates SponsorDB with splashTopLogoUrl, and WarningDB with typeId. No rows are copied
         * to either table, so sponsors and warnings are discarded. The warning index is recreated
         * after the table.
         */
        @JvmField
        val MIGRATION_23_24 = object : Migration(23, 24) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE SponsorDB;")
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS SponsorDB (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "`type` TEXT NOT NULL, `target` TEXT, `sponsorId` TEXT, `ctaLogoUrl` TEXT,\n" +
                        "`ctaLogoText` TEXT, `ctaLogoColor` TEXT, `ctaBackgroundUrl` TEXT,\n" +
                        "`ctaBackgroundColor` TEXT, `headerLogoUrl` TEXT, `headerLogoText` TEXT,\n" +
                        "`headerLogoColor` TEXT, `headerBackgroundUrl` TEXT, `headerBackgroundColor` TEXT,\n" +
                        "`splashTopLogoUrl` TEXT, `splashLogoUrl` TEXT, `splashLogoText` TEXT,\n" +
                        "`splashLogoTextColor` TEXT, `splashBackgroundColor` TEXT,\n" +
                        "`splashBackgroundMobileUrl` TEXT, `splashBackgroundTabletUrl` TEXT)",
                )
                db.execSQL("DROP TABLE WarningDB;")
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS WarningDB " +
                        "(`tableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "`id` TEXT NOT NULL, `typeId` TEXT NOT NULL, `type` TEXT NOT NULL, `area` TEXT NOT NULL,\n" +
                        "`icon` TEXT NOT NULL, `severity` INTEGER NOT NULL, `probability` TEXT NOT NULL,\n" +
                        "`details` TEXT NOT NULL, `startAt` INTEGER NOT NULL, `endAt` INTEGER NOT NULL,\n" +
                        "`parent_region_id` TEXT NOT NULL, `validTime` INTEGER NOT NULL,\n" +
                        "FOREIGN KEY(`parent_region_id`) REFERENCES `RegionDB`(`region_id`)\n" +
                        "ON UPDATE CASCADE ON DELETE CASCADE )",
                )
                // The parent_region_id index went away with the dropped WarningDB and is added
                // back on the new table.
                db.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_WarningDB_parent_region_id`\n" +
                        "ON WarningDB (`parent_region_id`)",
                )
            }
        }

        /**
         * Adds three nullable columns to CurrentConditionsDB, so existing rows get NULL in them.
         * It also creates WeatherSegmentDB, linked to PoiDB with ON UPDATE NO ACTION and ON DELETE
         * CASCADE.
         */
        @JvmField
        val MIGRATION_24_25 = object : Migration(24, 25) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE CurrentConditionsDB ADD COLUMN `pollenMaxLevel` INTEGER")
                db.execSQL("ALTER TABLE CurrentConditionsDB ADD COLUMN `stationId` INTEGER")
                db.execSQL("ALTER TABLE CurrentConditionsDB ADD COLUMN `aqiLevel` TEXT")
                db.execSQL(
                    """CREATE TABLE IF NOT EXISTS WeatherSegmentDB (
                        |                        `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `poi_info` TEXT NOT NULL,
                        |                        `date` TEXT NOT NULL, `iconList` TEXT NOT NULL, `temperature` INTEGER NOT NULL,
                        |                        `windDirection` TEXT, `windSpeed` TEXT, `windGust` TEXT, `rain` REAL NOT NULL,
                        |                        `snow` REAL NOT NULL, `precipitationProb` INTEGER NOT NULL, `thunderProb` INTEGER NOT NULL,
                        |                        `precipitationType` TEXT NOT NULL, `precipitationIntensity` TEXT NOT NULL,
                        |                        `precipitationText` TEXT NOT NULL, `cloudiness` INTEGER, `pressure` INTEGER,
                        |                        `humidity` INTEGER, `validTime` INTEGER NOT NULL, FOREIGN KEY(`poi_info`)
                        |                        REFERENCES `PoiDB`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )
                    """.trimMargin(),
                )

                // WeatherSegmentDB starts with its poi_info index, so lookups and cascades by
                // point do not scan the table.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WeatherSegmentDB_poi_info` ON WeatherSegmentDB (`poi_info`)")
            }
        }

        /**
         * Recreates CurrentConditionsDB. Of the columns added by MIGRATION_24_25 it keeps
         * pollenMaxLevel but not stationId or aqiLevel, and it adds aqi and isEuropeanAqi.
         * isEuropeanAqi is NOT NULL without a default, which works because the new table starts
         * empty.
         */
        @JvmField
        val MIGRATION_26_27 = object : Migration(26, 27) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE CurrentConditionsDB;")
                db.execSQL(
                    """CREATE TABLE IF NOT EXISTS CurrentConditionsDB (
                        |                        `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                        |                        `poi_info` TEXT NOT NULL, `date` TEXT NOT NULL, `iconList` TEXT NOT NULL,
                        |                        `temperature` INTEGER NOT NULL, `minTemperature` INTEGER NOT NULL,
                        |                        `maxTemperature` INTEGER NOT NULL, `feelsLike` INTEGER NOT NULL,
                        |                        `cloudiness` INTEGER NOT NULL, `windDirection` TEXT, `windSpeed` TEXT,
                        |                        `windGust` TEXT, `rain` REAL NOT NULL, `snow` REAL NOT NULL,
                        |                        `probability` INTEGER NOT NULL, `probThunderstorm` INTEGER NOT NULL,
                        |                        `precipitationType` TEXT NOT NULL, `precipitationIntensity` TEXT NOT NULL,
                        |                        `precipitationText` TEXT NOT NULL, `uv` INTEGER, `timeZone` TEXT NOT NULL,
                        |                        `sunriseStartTime` TEXT, `sunriseEndTime` TEXT, `sunsetStartTime` TEXT,
                        |                        `sunsetEndTime` TEXT, `isPermanentDay` INTEGER NOT NULL,
                        |                        `isPermanentNight` INTEGER NOT NULL, `warningCount` INTEGER, `warningSeverity` INTEGER,
                        |                        `beachLevel` TEXT, `beachText` TEXT, `beachTextShort` TEXT, `beachWaterTemperature` INTEGER,
                        |                        `marineSwellHeight` TEXT, `marineSwellPeriod` TEXT, `marineSwellHeightUnits` TEXT,
                        |                        `pssDescription` TEXT, `pssStartPeriod` INTEGER, `ambient` TEXT, `adTargeting` TEXT,
                        |                        `skiIsOpen` INTEGER, `skiSnowType` TEXT, `skiMinThickness` REAL, `skiMaxThickness` REAL,
                        |                        `skiPistesNumOpen` REAL, `skiPistesTotalOpen` REAL, `skiLiftsNumOpen` REAL,
                        |                        `skiLiftsTotalOpen` REAL, `skiKmNumOpen` REAL, `skiKmTotalOpen` REAL, `skiSource` TEXT,
                        |                        `tides` TEXT, `pollenMaxLevel` INTEGER, `aqi` TEXT, `isEuropeanAqi` INTEGER NOT NULL,
                        |                        `cacheTime` INTEGER NOT NULL, `updateTime` TEXT NOT NULL,
                        |                         FOREIGN KEY(`poi_info`) REFERENCES `PoiDB`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )""".trimMargin(),
                )

                db.execSQL("CREATE INDEX IF NOT EXISTS `index_CurrentConditionsDB_poi_info` ON `CurrentConditionsDB` (`poi_info`)")
            }
        }

        /**
         * Recreates CurrentConditionsDB without pssDescription and pssStartPeriod, and with five
         * ski station columns added. Cached conditions are discarded.
         */
        @JvmField
        val MIGRATION_27_28 = object : Migration(27, 28) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE CurrentConditionsDB;")
                db.execSQL(
                    """CREATE TABLE IF NOT EXISTS CurrentConditionsDB (
                        |                        `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `poi_info` TEXT NOT NULL,
                        |                        `date` TEXT NOT NULL, `iconList` TEXT NOT NULL, `temperature` INTEGER NOT NULL,
                        |                        `minTemperature` INTEGER NOT NULL, `maxTemperature` INTEGER NOT NULL,
                        |                        `feelsLike` INTEGER NOT NULL, `cloudiness` INTEGER NOT NULL, `windDirection` TEXT,
                        |                        `windSpeed` TEXT, `windGust` TEXT, `rain` REAL NOT NULL, `snow` REAL NOT NULL,
                        |                        `probability` INTEGER NOT NULL, `probThunderstorm` INTEGER NOT NULL,
                        |                        `precipitationType` TEXT NOT NULL, `precipitationIntensity` TEXT NOT NULL,
                        |                        `precipitationText` TEXT NOT NULL, `uv` INTEGER, `timeZone` TEXT NOT NULL,
                        |                        `sunriseStartTime` TEXT, `sunriseEndTime` TEXT, `sunsetStartTime` TEXT, `sunsetEndTime` TEXT,
                        |                        `isPermanentDay` INTEGER NOT NULL, `isPermanentNight` INTEGER NOT NULL,
                        |                        `warningCount` INTEGER, `warningSeverity` INTEGER, `beachLevel` TEXT, `beachText` TEXT,
                        |                        `beachTextShort` TEXT, `beachWaterTemperature` INTEGER, `marineSwellHeight` TEXT,
                        |                        `marineSwellPeriod` TEXT, `marineSwellHeightUnits` TEXT, `ambient` TEXT, `adTargeting` TEXT,
                        |                        `skiIsOpen` INTEGER, `skiSnowType` TEXT, `skiMinThickness` REAL, `skiMaxThickness` REAL,
                        |                        `skiPistesNumOpen` REAL, `skiPistesTotalOpen` REAL, `skiLiftsNumOpen` REAL,
                        |                        `skiLiftsTotalOpen` REAL, `skiKmNumOpen` REAL, `skiKmTotalOpen` REAL, `skiSource` TEXT,
                        |                        `skiStationType` TEXT, `skiStationTypeId` TEXT, `skiLastUpdated` TEXT,
                        |                        `skiAvalancheLevel` INTEGER, `skiAvalancheText` TEXT, `tides` TEXT, `pollenMaxLevel` INTEGER,
                        |                        `aqi` TEXT, `isEuropeanAqi` INTEGER NOT NULL, `cacheTime` INTEGER NOT NULL,
                        |                        `updateTime` TEXT NOT NULL, FOREIGN KEY(`poi_info`) REFERENCES `PoiDB`(`id`)
                        |                        ON UPDATE NO ACTION ON DELETE CASCADE )""".trimMargin(),
                )

                db.execSQL("CREATE INDEX IF NOT EXISTS `index_CurrentConditionsDB_poi_info` ON `CurrentConditionsDB` (`poi_info`)")
            }
        }

        /**
         * SQLite cannot change a column type with ALTER TABLE, so WarningDB is rebuilt to turn
         * startAt and endAt from INTEGER into TEXT and to add the NOT NULL wasShowed column.
         * Stored warnings are discarded.
         */
        @JvmField
        val MIGRATION_28_29 = object : Migration(28, 29) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE WarningDB;")
                db.execSQL(
                    """CREATE TABLE IF NOT EXISTS WarningDB (
                        |`tableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL,
                        |`typeId` TEXT NOT NULL, `type` TEXT NOT NULL, `area` TEXT NOT NULL, `icon` TEXT NOT NULL,
                        |`severity` INTEGER NOT NULL, `probability` TEXT NOT NULL, `details` TEXT NOT NULL,
                        |`startAt` TEXT NOT NULL, `endAt` TEXT NOT NULL, `parent_region_id` TEXT NOT NULL,
                        |`wasShowed` INTEGER NOT NULL, `validTime` INTEGER NOT NULL, FOREIGN KEY(`parent_region_id`)
                        |REFERENCES `RegionDB`(`region_id`) ON UPDATE CASCADE ON DELETE CASCADE )""".trimMargin(),
                )

                // This recreates the index that the WarningDB drop removed.
                db.execSQL(
                    """CREATE INDEX IF NOT EXISTS `index_WarningDB_parent_region_id`
                    |ON WarningDB (`parent_region_id`)""".trimMargin(),
                )
            }
        }

        /**
         * warningSeverity, warningsCount and warningsTypeCount are NOT NULL and filled with 0 for
         * existing widgets. warningDate is nullable, so existing widgets get NULL there.
         */
        @JvmField
        val MIGRATION_29_30 = object : Migration(29, 30) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE WidgetDB ADD COLUMN warningSeverity INTEGER DEFAULT 0 NOT NULL")
                db.execSQL("ALTER TABLE WidgetDB ADD COLUMN warningsCount INTEGER DEFAULT 0 NOT NULL")
                db.execSQL("ALTER TABLE WidgetDB ADD COLUMN warningsTypeCount INTEGER DEFAULT 0 NOT NULL")
                db.execSQL("ALTER TABLE WidgetDB ADD COLUMN warningDate TEXT")
            }
        }

        /**
         * SQLite cannot relax NOT NULL through ALTER TABLE, so all four weather tables are
         * recreated. Their rows are discarded. CurrentConditionsDB also loses warningCount and
         * warningSeverity here.
         */
        @JvmField
        val MIGRATION_30_31 = object : Migration(30, 31) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // CurrentConditions: most fields become nullable
                db.execSQL("DROP TABLE CurrentConditionsDB;")
                db.execSQL(
                    """CREATE TABLE IF NOT EXISTS CurrentConditionsDB (
                        |`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `poi_info` TEXT NOT NULL, `date` TEXT NOT NULL,
                        |`iconList` TEXT NOT NULL, `temperature` INTEGER, `minTemperature` INTEGER,
                        |`maxTemperature` INTEGER, `feelsLike` INTEGER, `cloudiness` INTEGER, `windDirection` TEXT,
                        |`windSpeed` TEXT, `windGust` TEXT, `rain` REAL, `snow` REAL, `probability` INTEGER,
                        |`probThunderstorm` INTEGER, `precipitationType` TEXT, `precipitationIntensity` TEXT,
                        |`precipitationText` TEXT, `uv` INTEGER, `timeZone` TEXT NOT NULL, `sunriseStartTime` TEXT,
                        |`sunriseEndTime` TEXT, `sunsetStartTime` TEXT, `sunsetEndTime` TEXT, `isPermanentDay` INTEGER,
                        |`isPermanentNight` INTEGER, `beachLevel` TEXT,
                        |`beachText` TEXT, `beachTextShort` TEXT, `beachWaterTemperature` INTEGER,
                        |`marineSwellHeight` TEXT, `marineSwellPeriod` TEXT, `marineSwellHeightUnits` TEXT,
                        |`ambient` TEXT, `adTargeting` TEXT, `skiIsOpen` INTEGER, `skiSnowType` TEXT,
                        |`skiMinThickness` REAL, `skiMaxThickness` REAL, `skiPistesNumOpen` REAL,
                        |`skiPistesTotalOpen` REAL, `skiLiftsNumOpen` REAL, `skiLiftsTotalOpen` REAL,
                        |`skiKmNumOpen` REAL, `skiKmTotalOpen` REAL, `skiSource` TEXT, `skiStationType` TEXT,
                        |`skiStationTypeId` TEXT, `skiLastUpdated` TEXT, `skiAvalancheLevel` INTEGER,
                        |`skiAvalancheText` TEXT, `tides` TEXT, `pollenMaxLevel` INTEGER, `aqi` TEXT,
                        |`isEuropeanAqi` INTEGER NOT NULL, `cacheTime` INTEGER NOT NULL, `updateTime` TEXT NOT NULL,
                        |FOREIGN KEY(`poi_info`) REFERENCES `PoiDB`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )""".trimMargin(),
                )

                // HourForecast: most fields become nullable
                db.execSQL("DROP TABLE HourForecastDB;")
                // The hourly table keeps date, iconList, height_info and validTime as required.
                // The weather values become optional.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS HourForecastDB (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "`date` TEXT NOT NULL, `iconList` TEXT NOT NULL, `temperature` INTEGER, `feelsLike` INTEGER,\n" +
                        "`cloudiness` INTEGER, `windDirection` TEXT, `windSpeed` TEXT, `windGust` TEXT, `rain` REAL,\n" +
                        "`snow` REAL, `precipitationProb` INTEGER, `thunderProb` INTEGER, `precipitationType` TEXT,\n" +
                        "`precipitationIntensity` TEXT, `precipitationText` TEXT, `airPressure` INTEGER,\n" +
                        "`humidity` INTEGER, `uv` INTEGER, `height_info` INTEGER NOT NULL,\n" +
                        "`validTime` INTEGER NOT NULL, FOREIGN KEY(`height_info`)\n" +
                        "REFERENCES `HeightsDB`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                )

                // DayForecast: temperature, wind, weather fields lose NOT NULL
                db.execSQL("DROP TABLE DayForecastDB;")
                // The daily table likewise requires only date, iconList, timeZone, height_info and
                // validTime.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS DayForecastDB (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "`date` TEXT NOT NULL, `iconList` TEXT NOT NULL, `maxTemperature` INTEGER,\n" +
                        "`minTemperature` INTEGER, `cloudiness` INTEGER, `windDirection` TEXT, `windSpeed` TEXT,\n" +
                        "`rain` REAL, `snow` REAL, `precipitationProb` INTEGER, `thunderProb` INTEGER,\n" +
                        "`precipitationType` TEXT, `precipitationIntensity` TEXT, `precipitationText` TEXT,\n" +
                        "`airPressure` INTEGER, `maxUv` INTEGER, `timeZone` TEXT NOT NULL, `sunriseStartTime` TEXT,\n" +
                        "`sunriseEndTime` TEXT, `sunsetStartTime` TEXT, `sunsetEndTime` TEXT,\n" +
                        "`isPermanentDay` INTEGER, `isPermanentNight` INTEGER, `moonTitle` TEXT, `moonIcon` TEXT,\n" +
                        "`height_info` INTEGER NOT NULL, `validTime` INTEGER NOT NULL, FOREIGN KEY(`height_info`)\n" +
                        "REFERENCES `HeightsDB`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
                )

                // WeatherSegment: most fields become nullable
                db.execSQL("DROP TABLE WeatherSegmentDB;")
                // WeatherSegmentDB keeps poi_info, date, iconList and validTime as NOT NULL.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS WeatherSegmentDB (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "`poi_info` TEXT NOT NULL, `date` TEXT NOT NULL, `iconList` TEXT NOT NULL,\n" +
                        "`temperature` INTEGER, `windDirection` TEXT, `windSpeed` TEXT, `windGust` TEXT,\n" +
                        "`rain` REAL, `snow` REAL, `precipitationProb` INTEGER, `thunderProb` INTEGER,\n" +
                        "`precipitationType` TEXT, `precipitationIntensity` TEXT, `precipitationText` TEXT,\n" +
                        "`cloudiness` INTEGER, `pressure` INTEGER, `humidity` INTEGER, `validTime` INTEGER NOT NULL,\n" +
                        "FOREIGN KEY(`poi_info`) REFERENCES `PoiDB`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                )

                // Rebuild indexes
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_CurrentConditionsDB_poi_info` ON `CurrentConditionsDB` (`poi_info`)")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_HourForecastDB_height_info` ON `HourForecastDB` (`height_info`)")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_DayForecastDB_height_info` ON `DayForecastDB` (`height_info`)")
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WeatherSegmentDB_poi_info` ON `WeatherSegmentDB` (`poi_info`)")
            }
        }

        /**
         * AirQualityMapDB is keyed by the pair (latitude, longitude) as TEXT, so one row per
         * point. Keys compare as text: "40.5" and "40.50" are two different points.
         */
        @JvmField
        val MIGRATION_31_32 = object : Migration(31, 32) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("""CREATE TABLE IF NOT EXISTS AirQualityMapDB (`euValue` INTEGER, `euState` TEXT,
                        |`epaValue` INTEGER, `epaStatus` TEXT, `latitude` TEXT NOT NULL,
                        |`longitude` TEXT NOT NULL, `validTime` INTEGER NOT NULL,
                        |PRIMARY KEY(`latitude`,`longitude`))"""
                    .trimMargin())
            }
        }

        /**
         * Recreates DayForecastDB with the nullable waveLevel and waterTemperature columns. Stored
         * daily forecasts are discarded, and the height_info index is restored after the table.
         */
        @JvmField
        val MIGRATION_32_33 = object : Migration(32, 33) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE DayForecastDB;")
                db.execSQL("""CREATE TABLE IF NOT EXISTS DayForecastDB (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                        |`date` TEXT NOT NULL, `iconList` TEXT NOT NULL, `maxTemperature` INTEGER,
                        |`minTemperature` INTEGER, `cloudiness` INTEGER, `windDirection` TEXT, `windSpeed` TEXT,
                        |`rain` REAL, `snow` REAL, `precipitationProb` INTEGER, `thunderProb` INTEGER,
                        |`precipitationType` TEXT, `precipitationIntensity` TEXT, `precipitationText` TEXT,
                        |`airPressure` INTEGER, `maxUv` INTEGER, `timeZone` TEXT NOT NULL, `sunriseStartTime` TEXT,
                        |`sunriseEndTime` TEXT, `sunsetStartTime` TEXT, `sunsetEndTime` TEXT,
                        |`isPermanentDay` INTEGER, `isPermanentNight` INTEGER, `moonTitle` TEXT, `moonIcon` TEXT,
                        |`height_info` INTEGER NOT NULL, `waveLevel` TEXT, `waterTemperature` INTEGER,
                        |`validTime` INTEGER NOT NULL, FOREIGN KEY(`height_info`)
                        |REFERENCES `HeightsDB`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )
                    """.trimMargin())

                db.execSQL("CREATE INDEX IF NOT EXISTS `index_DayForecastDB_height_info`\n"
                        + "ON DayForecastDB (`height_info`)")
            }
        }

        /**
         * BeachMapDB is keyed by a text id. Its coordinates are TEXT and hasBlueFlag is a required
         * INTEGER.
         */
        @JvmField
        val MIGRATION_33_34 = object : Migration(33, 34) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("""CREATE TABLE IF NOT EXISTS BeachMapDB (`id` TEXT PRIMARY KEY NOT NULL,
                        |`latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL,
                        |`hasBlueFlag` INTEGER NOT NULL, `updateTime` TEXT NOT NULL)""".trimMargin())
            }
        }

        /**
         * Adds coordinates to HeightsDB. It recreates CurrentConditionsDB with humidity and
         * pressure, and DayForecastDB with single sunrise and sunset columns.
         */
        @JvmField
        val MIGRATION_34_35 = object : Migration(34, 35) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // SQLite needs a DEFAULT for a NOT NULL column added by ALTER TABLE. The declared
                // default fills latitude and longitude for every existing height row.
                db.execSQL("ALTER TABLE HeightsDB ADD COLUMN `latitude` TEXT DEFAULT '' NOT NULL")
                db.execSQL("ALTER TABLE HeightsDB ADD COLUMN `longitude` TEXT DEFAULT '' NOT NULL")

                // CurrentConditionsDB is recreated with humidity (INTEGER) and pressure (REAL),
                // and its cached rows are discarded.
                db.execSQL("DROP TABLE CurrentConditionsDB;")
                db.execSQL("""CREATE TABLE IF NOT EXISTS CurrentConditionsDB (
                        |`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `poi_info` TEXT NOT NULL, `date` TEXT NOT NULL,
                        |`iconList` TEXT NOT NULL, `temperature` INTEGER, `minTemperature` INTEGER,
                        |`maxTemperature` INTEGER, `feelsLike` INTEGER, `cloudiness` INTEGER, `humidity` INTEGER,
                        |`pressure` REAL, `windDirection` TEXT, `windSpeed` TEXT, `windGust` TEXT, `rain` REAL,
                        |`snow` REAL, `probability` INTEGER, `probThunderstorm` INTEGER, `precipitationType` TEXT,
                        |`precipitationIntensity` TEXT, `precipitationText` TEXT, `uv` INTEGER, `timeZone` TEXT NOT NULL,
                        |`sunriseStartTime` TEXT, `sunriseEndTime` TEXT, `sunsetStartTime` TEXT, `sunsetEndTime` TEXT,
                        |`isPermanentDay` INTEGER, `isPermanentNight` INTEGER, `beachLevel` TEXT, `beachText` TEXT,
                        |`beachTextShort` TEXT, `beachWaterTemperature` INTEGER, `marineSwellHeight` TEXT,
                        |`marineSwellPeriod` TEXT, `marineSwellHeightUnits` TEXT, `ambient` TEXT, `adTargeting` TEXT,
                        |`skiIsOpen` INTEGER, `skiSnowType` TEXT, `skiMinThickness` REAL, `skiMaxThickness` REAL,
                        |`skiPistesNumOpen` REAL, `skiPistesTotalOpen` REAL, `skiLiftsNumOpen` REAL,
                        |`skiLiftsTotalOpen` REAL, `skiKmNumOpen` REAL, `skiKmTotalOpen` REAL, `skiSource` TEXT,
                        |`skiStationType` TEXT, `skiStationTypeId` TEXT, `skiLastUpdated` TEXT,
                        |`skiAvalancheLevel` INTEGER, `skiAvalancheText` TEXT, `tides` TEXT, `pollenMaxLevel` INTEGER,
                        |`aqi` TEXT, `isEuropeanAqi` INTEGER NOT NULL, `cacheTime` INTEGER NOT NULL,
                        |`updateTime` TEXT NOT NULL, FOREIGN KEY(`poi_info`) REFERENCES `PoiDB`(`id`)
                        |ON UPDATE NO ACTION ON DELETE CASCADE )
                    """.trimMargin())

                db.execSQL("CREATE INDEX IF NOT EXISTS `index_CurrentConditionsDB_poi_info` ON `CurrentConditionsDB` (`poi_info`)")

                // DayForecastDB replaces timeZone, the four sunrise and sunset start and end
                // columns, and the permanent day and night flags with the single sunrise and
                // sunset columns.
                db.execSQL("DROP TABLE DayForecastDB;")
                db.execSQL("""CREATE TABLE IF NOT EXISTS DayForecastDB (
                        |`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `iconList` TEXT NOT NULL,
                        |`maxTemperature` INTEGER, `minTemperature` INTEGER, `cloudiness` INTEGER, `windDirection` TEXT,
                        |`windSpeed` TEXT, `rain` REAL, `snow` REAL, `precipitationProb` INTEGER, `thunderProb` INTEGER,
                        |`precipitationType` TEXT, `precipitationIntensity` TEXT, `precipitationText` TEXT,
                        |`airPressure` INTEGER, `maxUv` INTEGER, `sunrise` TEXT, `sunset` TEXT, `moonTitle` TEXT,
                        |`moonIcon` TEXT, `height_info` INTEGER NOT NULL, `waveLevel` TEXT, `waterTemperature` INTEGER,
                        |`validTime` INTEGER NOT NULL, FOREIGN KEY(`height_info`) REFERENCES `HeightsDB`(`id`)
                        |ON UPDATE CASCADE ON DELETE CASCADE )
                    """.trimMargin())

                db.execSQL("CREATE INDEX IF NOT EXISTS `index_DayForecastDB_height_info` ON `DayForecastDB` (`height_info`)")
            }
        }

        /**
         * Recreates CurrentConditionsDB with the nullable dewPoint column and creates
         * PersonalizationDB.
         */
        @JvmField
        val MIGRATION_35_36 = object : Migration(35, 36) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE CurrentConditionsDB;")
                db.execSQL(
                    """CREATE TABLE IF NOT EXISTS CurrentConditionsDB (
                        |`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `poi_info` TEXT NOT NULL, `date` TEXT NOT NULL,
                        |`iconList` TEXT NOT NULL, `temperature` INTEGER, `minTemperature` INTEGER,
                        |`maxTemperature` INTEGER, `feelsLike` INTEGER, `cloudiness` INTEGER, `humidity` INTEGER,
                        |`pressure` REAL, `windDirection` TEXT, `windSpeed` TEXT, `windGust` TEXT, `rain` REAL,
                        |`snow` REAL, `probability` INTEGER, `probThunderstorm` INTEGER, `precipitationType` TEXT,
                        |`precipitationIntensity` TEXT, `precipitationText` TEXT, `uv` INTEGER, `timeZone` TEXT NOT NULL,
                        |`sunriseStartTime` TEXT, `sunriseEndTime` TEXT, `sunsetStartTime` TEXT, `sunsetEndTime` TEXT,
                        |`isPermanentDay` INTEGER, `isPermanentNight` INTEGER, `beachLevel` TEXT, `beachText` TEXT,
                        |`beachTextShort` TEXT, `beachWaterTemperature` INTEGER, `marineSwellHeight` TEXT,
                        |`marineSwellPeriod` TEXT, `marineSwellHeightUnits` TEXT, `ambient` TEXT, `adTargeting` TEXT,
                        |`skiIsOpen` INTEGER, `skiSnowType` TEXT, `skiMinThickness` REAL, `skiMaxThickness` REAL,
                        |`skiPistesNumOpen` REAL, `skiPistesTotalOpen` REAL, `skiLiftsNumOpen` REAL,
                        |`skiLiftsTotalOpen` REAL, `skiKmNumOpen` REAL, `skiKmTotalOpen` REAL, `skiSource` TEXT,
                        |`skiStationType` TEXT, `skiStationTypeId` TEXT, `skiLastUpdated` TEXT,
                        |`skiAvalancheLevel` INTEGER, `skiAvalancheText` TEXT, `tides` TEXT, `pollenMaxLevel` INTEGER,
                        |`aqi` TEXT, `isEuropeanAqi` INTEGER NOT NULL, `cacheTime` INTEGER NOT NULL,
                        |`dewPoint` INTEGER, `updateTime` TEXT NOT NULL,
                        |FOREIGN KEY(`poi_info`) REFERENCES `PoiDB`(`id`)
                        |ON UPDATE NO ACTION ON DELETE CASCADE )""".trimMargin(),
                )

                db.execSQL("CREATE INDEX IF NOT EXISTS `index_CurrentConditionsDB_poi_info` ON `CurrentConditionsDB` (`poi_info`)")

                // PersonalizationDB holds one order per type, and a second row with an existing
                // type conflicts.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS PersonalizationDB " +
                        "(`type` TEXT NOT NULL,\n" +
                        "`order` INTEGER NOT NULL, PRIMARY KEY(`type`))",
                )
            }
        }

        /**
         * Drops WeatherSegmentDB, AirQualityMapDB and WarningDB, and replaces the warnings with
         * WarningShowedDB. It adds coordinates to WidgetDB, recreates CurrentConditionsDB and
         * fills the new NotificationHistoryDB.seenIt from isRead.
         */
        @JvmField
        val MIGRATION_36_37 = object : Migration(36, 37) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.apply {
                    // These drops have no IF EXISTS, so each one throws if its table is already
                    // gone.
                    execSQL("DROP TABLE WeatherSegmentDB;")
                    execSQL("DROP TABLE AirQualityMapDB;")
                    execSQL("DROP TABLE WarningDB;")

                    // WarningShowedDB keeps only a warning id and validTime under an autoincrement
                    // tableId, with no link to RegionDB.
                    execSQL("""CREATE TABLE IF NOT EXISTS WarningShowedDB (
                        |                        `tableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL,
                        |                        `validTime` INTEGER NOT NULL)
                    """.trimMargin())

                    // Both new widget columns are nullable, so existing widgets get NULL
                    // coordinates.
                    execSQL("ALTER TABLE WidgetDB ADD COLUMN latitude TEXT")
                    execSQL("ALTER TABLE WidgetDB ADD COLUMN longitude TEXT")
                    execSQL("DROP TABLE CurrentConditionsDB;")
                    // The new CurrentConditionsDB has the same columns as the MIGRATION_35_36
                    // version, with dewPoint placed after pressure. Cached rows are discarded.
                    execSQL("""CREATE TABLE IF NOT EXISTS CurrentConditionsDB (
                        |                        `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `poi_info` TEXT NOT NULL,
                        |                        `date` TEXT NOT NULL, `iconList` TEXT NOT NULL, `temperature` INTEGER,
                        |                        `minTemperature` INTEGER, `maxTemperature` INTEGER, `feelsLike` INTEGER,
                        |                        `cloudiness` INTEGER, `humidity` INTEGER, `pressure` REAL, `dewPoint` INTEGER,
                        |                        `windDirection` TEXT, `windSpeed` TEXT, `windGust` TEXT, `rain` REAL, `snow` REAL,
                        |                        `probability` INTEGER, `probThunderstorm` INTEGER, `precipitationType` TEXT,
                        |                        `precipitationIntensity` TEXT, `precipitationText` TEXT, `uv` INTEGER,
                        |                        `timeZone` TEXT NOT NULL, `sunriseStartTime` TEXT, `sunriseEndTime` TEXT,
                        |                        `sunsetStartTime` TEXT, `sunsetEndTime` TEXT, `isPermanentDay` INTEGER,
                        |                        `isPermanentNight` INTEGER, `beachLevel` TEXT, `beachText` TEXT, `beachTextShort` TEXT,
                        |                        `beachWaterTemperature` INTEGER, `marineSwellHeight` TEXT, `marineSwellPeriod` TEXT,
                        |                        `marineSwellHeightUnits` TEXT, `ambient` TEXT, `adTargeting` TEXT, `skiIsOpen` INTEGER,
                        |                        `skiSnowType` TEXT, `skiMinThickness` REAL, `skiMaxThickness` REAL, `skiPistesNumOpen` REAL,
                        |                        `skiPistesTotalOpen` REAL, `skiLiftsNumOpen` REAL, `skiLiftsTotalOpen` REAL,
                        |                        `skiKmNumOpen` REAL, `skiKmTotalOpen` REAL, `skiSource` TEXT, `skiStationType` TEXT,
                        |                        `skiStationTypeId` TEXT, `skiLastUpdated` TEXT, `skiAvalancheLevel` INTEGER,
                        |                        `skiAvalancheText` TEXT, `tides` TEXT, `pollenMaxLevel` INTEGER, `aqi` TEXT,
                        |                        `isEuropeanAqi` INTEGER NOT NULL, `cacheTime` INTEGER NOT NULL, `updateTime` TEXT NOT NULL,
                        |                        FOREIGN KEY(`poi_info`) REFERENCES `PoiDB`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )
                    """.trimMargin())

                    execSQL("CREATE INDEX IF NOT EXISTS `index_CurrentConditionsDB_poi_info` ON `CurrentConditionsDB` (`poi_info`)")
                    // The column is added with DEFAULT 0 first, because the UPDATE below needs it
                    // to exist.
                    execSQL("ALTER TABLE NotificationHistoryDB ADD COLUMN seenIt INTEGER DEFAULT 0 NOT NULL")
                    // Copies each notification's isRead value into seenIt. A row with isRead = 1
                    // ends up with seenIt = 1, and the others keep 0.
                    execSQL("UPDATE NotificationHistoryDB SET seenIt = isRead")
                }
            }
        }

        /**
         * Rebuilds WidgetDB with the same columns but without the DEFAULT clauses that earlier
         * ALTER TABLE steps attached to isTransparent, callDays and the warning counters. The
         * steps are create, copy, drop, rename.
         */
        @JvmField
        val MIGRATION_37_38 = object : Migration(37, 38) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.apply {
                    // The raw string is not trimmed, and its indentation and line breaks are only
                    // whitespace to SQLite. The new table is named widget_new so it can exist next
                    // to WidgetDB while the rows are copied.
                    execSQL(
                        """
                CREATE TABLE IF NOT EXISTS widget_new (`widgetId` INTEGER NOT NULL, `rensavelId` TEXT NOT NULL,
                `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL,
                `isTodayView` INTEGER NOT NULL, `isClockEnabled` INTEGER NOT NULL, `isGeoLocated` INTEGER NOT NULL,
                `isTransparent` INTEGER NOT NULL, `currentData` TEXT, `daysData` TEXT, `callDays` INTEGER NOT NULL,
                `warningSeverity` INTEGER NOT NULL, `warningsCount` INTEGER NOT NULL,
                `warningsTypeCount` INTEGER NOT NULL, `warningDate` TEXT, `latitude` TEXT,
                `longitude` TEXT, PRIMARY KEY(`widgetId`))
            """,
                    )

                    // Only the columns named in both lists are copied. Every column of the old
                    // table is listed, so each copied widget keeps its values.
                    execSQL(
                        """
            INSERT INTO widget_new (
                widgetId, rensavelId, width, height, lastUpdated, isTodayView, isClockEnabled,
                isGeoLocated, isTransparent, currentData, daysData, callDays, warningSeverity,
                warningsCount, warningsTypeCount, warningDate, latitude, longitude
            )
            SELECT widgetId, rensavelId, width, height, lastUpdated, isTodayView, isClockEnabled,
                   isGeoLocated, isTransparent, currentData, daysData, callDays, warningSeverity,
                   warningsCount, warningsTypeCount, warningDate, latitude, longitude
            FROM WidgetDB
        """,
                    )

                    // The old table is dropped only after the copy has read it.
                    execSQL("DROP TABLE WidgetDB")

                    // Renaming gives the rebuilt table the name the WidgetDB entity expects.
                    execSQL("ALTER TABLE widget_new RENAME TO WidgetDB")
                }
            }
        }

        /**
         * Drops the three weather tables, none of which is among the entities declared for version
         * 39. HeightsDB stays in place.
         */
        @JvmField
        val MIGRATION_38_39 = object : Migration(38, 39) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.apply {
                    // Without IF EXISTS, each drop throws if its table is absent.
                    execSQL("DROP TABLE DayForecastDB;")
                    execSQL("DROP TABLE HourForecastDB;")
                    execSQL("DROP TABLE CurrentConditionsDB;")
                }
            }
        }
    }



    /**
     * The spec Room applies during the generated 20→21 migration. It removes the isForeign column
     * from PoiDB, and Room rebuilds the table to do so.
     */
    @DeleteColumn(tableName = "PoiDB",columnName = "isForeign")
    class RemoveIsForeign: AutoMigrationSpec
}
