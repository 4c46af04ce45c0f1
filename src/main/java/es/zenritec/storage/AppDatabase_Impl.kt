/*
 * Defines, checks and serves the SQLite schema behind AppDatabase through Room, covering sixteen
 * tables, their foreign keys and indexes, and seventeen DAO objects. When Room opens the file, it
 * asks createOpenDelegate for a delegate. That delegate's createAllTables builds every table on a
 * fresh file, its onValidateSchema compares each live table with the expected layout, and its
 * onOpen turns on foreign-key enforcement and starts change tracking. createInvalidationTracker
 * and clearAllTables name the same sixteen tables, so a table added to the creation SQL must also
 * be added to both lists and to the validation chain. The only state kept between calls is the set
 * of lazily built DAO objects, each bound to this database instance.
 */
package es.zenritec.storage

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import es.zenritec.db.data.dao.ConfigurationDao
import es.zenritec.db.data.dao.ConfigurationDao_Impl
import es.zenritec.db.data.dao.HeightsDao
import es.zenritec.db.data.dao.HeightsDao_Impl
import es.zenritec.db.data.dao.PointOfInterestDao
import es.zenritec.db.data.dao.PointOfInterestDao_Impl
import es.zenritec.db.data.dao.RegionDao
import es.zenritec.db.data.dao.RegionDao_Impl
import es.zenritec.db.data.dao.SponsorDao
import es.zenritec.db.data.dao.SponsorDao_Impl
import es.zenritec.db.data.dao.StructureDao
import es.zenritec.db.data.dao.StructureDao_Impl
import es.zenritec.db.data.dao.TabBarDao
import es.zenritec.db.data.dao.TabBarDao_Impl
import es.zenritec.db.data.dao.WarningDao
import es.zenritec.db.data.dao.WarningDao_Impl
import es.zenritec.storage.data.dao.BeachMapDao
import es.zenritec.storage.data.dao.BeachMapDao_Impl
import es.zenritec.storage.data.dao.BookmarkDao
import es.zenritec.storage.data.dao.BookmarkDao_Impl
import es.zenritec.storage.data.dao.ELTPointOfInterestDao
import es.zenritec.storage.data.dao.ELTPointOfInterestDao_Impl
import es.zenritec.storage.data.dao.EditorialContentDao
import es.zenritec.storage.data.dao.EditorialContentDao_Impl
import es.zenritec.storage.data.dao.MapLayerDao
import es.zenritec.storage.data.dao.MapLayerDao_Impl
import es.zenritec.storage.data.dao.NotificationHistoryDao
import es.zenritec.storage.data.dao.NotificationHistoryDao_Impl
import es.zenritec.storage.data.dao.PersonalizationDao
import es.zenritec.storage.data.dao.PersonalizationDao_Impl
import es.zenritec.storage.data.dao.RecentDao
import es.zenritec.storage.data.dao.RecentDao_Impl
import es.zenritec.storage.data.dao.WidgetDataDao
import es.zenritec.storage.data.dao.WidgetDataDao_Impl
import kotlin.reflect.KClass

/**
 * Each DAO field below is a Kotlin lazy holder. With lazy's default synchronized mode, the first
 * call to the matching accessor builds the DAO once, passing this database instance, and every
 * later call from any thread gets that same object. Nothing is built until a DAO is first asked
 * for, so opening the database constructs none of them.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AppDatabase_Impl : AppDatabase() {
  private val regionDao: Lazy<RegionDao> = lazy {
    RegionDao_Impl(this)
  }

  private val structureDao: Lazy<StructureDao> = lazy {
    StructureDao_Impl(this)
  }

  /**
   * Backs eltPointOfInterestDao(). The field name is spelled with a different capitalization from
   * that accessor, which matters when searching for its uses.
   */
  private val elTPointOfInterestDao: Lazy<ELTPointOfInterestDao> = lazy {
    ELTPointOfInterestDao_Impl(this)
  }

  /**
   * ELTPointOfInterestDao and PointOfInterestDao are separate types with separate holders, and
   * neither reuses the other's instance.
   */
  private val pointOfInterestDao: Lazy<PointOfInterestDao> = lazy {
    PointOfInterestDao_Impl(this)
  }

  private val heightsDao: Lazy<HeightsDao> = lazy {
    HeightsDao_Impl(this)
  }

  private val tabBarDao: Lazy<TabBarDao> = lazy {
    TabBarDao_Impl(this)
  }

  private val recentDao: Lazy<RecentDao> = lazy {
    RecentDao_Impl(this)
  }

  /**
   * No table shares this DAO's name; the warning table in this schema is WarningShowedDB.
   */
  private val warningDao: Lazy<WarningDao> = lazy {
    WarningDao_Impl(this)
  }

  private val configurationDao: Lazy<ConfigurationDao> = lazy {
    ConfigurationDao_Impl(this)
  }

  private val editorialContentDao: Lazy<EditorialContentDao> = lazy {
    EditorialContentDao_Impl(this)
  }

  private val bookmarkDao: Lazy<BookmarkDao> = lazy {
    BookmarkDao_Impl(this)
  }

  private val widgetDataDao: Lazy<WidgetDataDao> = lazy {
    WidgetDataDao_Impl(this)
  }

  private val sponsorDao: Lazy<SponsorDao> = lazy {
    SponsorDao_Impl(this)
  }

  private val notificationHistoryDao: Lazy<NotificationHistoryDao> = lazy {
    NotificationHistoryDao_Impl(this)
  }

  private val mapLayerDao: Lazy<MapLayerDao> = lazy {
    MapLayerDao_Impl(this)
  }

  private val beachMapDao: Lazy<BeachMapDao> = lazy {
    BeachMapDao_Impl(this)
  }

  private val personalizationDao: Lazy<PersonalizationDao> = lazy {
    PersonalizationDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegateMarker {
    // 39 is the schema version Room records for this file. The first hash string is the identity
    // that createAllTables writes into room_master_table, and the second is an alternate identity
    // the library also accepts when comparing. Changing any table definition without raising the
    // version and supplying a migration makes an existing file fail the identity or validation
    // check when it is opened.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(39,
        "63839828d3f8b9d7fcb9fee3a08818a0", "1dfe3ec11f94dd0af2fe500c91f11a75") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // RegionDB refers to itself. parent_region_id may be NULL for a top-level region, and a
        // non-null value must name an existing region_id. With ON DELETE CASCADE, deleting one
        // region deletes its child regions and their children in turn. Through PoiDB it also
        // deletes every POI under them, which then removes their StructureDB, HeightsDB, RecentDB
        // and BookmarkDB rows. None of this happens unless foreign keys are on, which onOpen
        // ensures.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RegionDB` (`region_id` TEXT NOT NULL, `name` TEXT NOT NULL, `urlizedName` TEXT NOT NULL, `parent_region_id` TEXT, `type` INTEGER NOT NULL, `isCoastal` INTEGER, PRIMARY KEY(`region_id`), FOREIGN KEY(`parent_region_id`) REFERENCES `RegionDB`(`region_id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // SQLite does not index the child side of a foreign key by itself. This index lets a
        // cascade, or a lookup of a region's children, find rows by parent_region_id without
        // scanning the whole table. Validation expects it under exactly this name.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_RegionDB_parent_region_id` ON `RegionDB` (`parent_region_id`)")
        // Unlike in RegionDB, a POI's parent_region_id is NOT NULL, so with enforcement on every
        // POI must belong to an existing region and is deleted with it. Coordinates are kept as
        // TEXT, so any numeric comparison on them depends on how callers convert the strings.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PoiDB` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `urlizedName` TEXT NOT NULL, `type` TEXT NOT NULL, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, `timezone` TEXT NOT NULL, `parent_region_id` TEXT NOT NULL, `isFromGps` INTEGER NOT NULL, `validTime` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parent_region_id`) REFERENCES `RegionDB`(`region_id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_PoiDB_parent_region_id` ON `PoiDB` (`parent_region_id`)")
        // poi_info is nullable here, so a StructureDB row may belong to no POI. The unique index
        // on (poi_info, key) allows one row per key for each POI. Because SQLite treats NULLs as
        // distinct in a unique index, two rows with key 'home' and NULL poi_info are both
        // accepted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `StructureDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `payload` TEXT NOT NULL, `poi_info` TEXT, `validTime` INTEGER NOT NULL, FOREIGN KEY(`poi_info`) REFERENCES `PoiDB`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_StructureDB_poi_info_key` ON `StructureDB` (`poi_info`, `key`)")
        // This single-column index covers the same leading column as the unique pair above.
        // onValidateSchema lists both, so dropping either one in a migration makes validation
        // fail.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_StructureDB_poi_info` ON `StructureDB` (`poi_info`)")
        // Here poi_info is NOT NULL, so the unique pair (poi_info, altitude) limits each POI to
        // one row per altitude string, and a second row with the same POI and altitude violates
        // the index. altitude is TEXT, so '100' and '100.0' count as different values.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `HeightsDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `poi_info` TEXT NOT NULL, `altitude` TEXT NOT NULL, `stationId` TEXT NOT NULL, `selected` INTEGER NOT NULL, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, FOREIGN KEY(`poi_info`) REFERENCES `PoiDB`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_HeightsDB_poi_info_altitude` ON `HeightsDB` (`poi_info`, `altitude`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_HeightsDB_poi_info` ON `HeightsDB` (`poi_info`)")
        // TabBarDB stands alone, with no foreign key and no secondary index, and is keyed by its
        // text id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TabBarDB` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `uri` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // RecentDB has no unique constraint on poi_id, so the same POI can be recorded many times,
        // each under a new autoincrement id. Deleting the POI removes all of those rows through
        // the cascade.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RecentDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createdAt` INTEGER NOT NULL, `poi_id` TEXT NOT NULL, FOREIGN KEY(`poi_id`) REFERENCES `PoiDB`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_RecentDB_poi_id` ON `RecentDB` (`poi_id`)")
        // The surrogate tableId is the key, so the text id column is not unique and the same id
        // may appear in several rows, each with its own validTime.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WarningShowedDB` (`tableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `validTime` INTEGER NOT NULL)")
        // ConfigurationDB is a key/payload store with key as primary key, so it holds at most one
        // payload per key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ConfigurationDB` (`key` TEXT NOT NULL, `payload` TEXT NOT NULL, PRIMARY KEY(`key`))")
        // EditorialContentDB is keyed by its text id. The category colour and all sponsor columns
        // are nullable; every other column is required.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `EditorialContentDB` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `date` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `categoryColor` TEXT, `url` TEXT NOT NULL, `sponsorText` TEXT, `sponsorLogo` TEXT, `sponsorColor` TEXT, `sponsorAlpha` INTEGER, `validTime` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // poi_info is both primary key and foreign key, so there is at most one bookmark per POI,
        // and it disappears when that POI is deleted. `order` must stay backtick-quoted in any SQL
        // that names it, because ORDER is an SQL keyword.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `BookmarkDB` (`poi_info` TEXT NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, `isHasNotifications` INTEGER NOT NULL, PRIMARY KEY(`poi_info`), FOREIGN KEY(`poi_info`) REFERENCES `PoiDB`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // widgetId is a plain INTEGER primary key without AUTOINCREMENT, so the caller supplies
        // the id, and a second insert with the same widgetId conflicts with the first row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WidgetDB` (`widgetId` INTEGER NOT NULL, `rensavelId` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL, `isTodayView` INTEGER NOT NULL, `isClockEnabled` INTEGER NOT NULL, `isGeoLocated` INTEGER NOT NULL, `isTransparent` INTEGER NOT NULL, `currentData` TEXT, `daysData` TEXT, `callDays` INTEGER NOT NULL, `warningSeverity` INTEGER NOT NULL, `warningsCount` INTEGER NOT NULL, `warningsTypeCount` INTEGER NOT NULL, `warningDate` TEXT, `latitude` TEXT, `longitude` TEXT, PRIMARY KEY(`widgetId`))")
        // Apart from the autoincrement id and the required type, every SponsorDB column is
        // nullable, so a row may hold any subset of the cta, header and splash fields.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SponsorDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `target` TEXT, `sponsorId` TEXT, `ctaLogoUrl` TEXT, `ctaLogoText` TEXT, `ctaLogoColor` TEXT, `ctaBackgroundUrl` TEXT, `ctaBackgroundColor` TEXT, `headerLogoUrl` TEXT, `headerLogoText` TEXT, `headerLogoColor` TEXT, `headerBackgroundUrl` TEXT, `headerBackgroundColor` TEXT, `splashTopLogoUrl` TEXT, `splashLogoUrl` TEXT, `splashLogoText` TEXT, `splashLogoTextColor` TEXT, `splashBackgroundColor` TEXT, `splashBackgroundMobileUrl` TEXT, `splashBackgroundTabletUrl` TEXT)")
        // updateTime is stored as TEXT, so ordering by it follows string comparison rather than
        // numeric time.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `NotificationHistoryDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `seenIt` INTEGER NOT NULL, `title` TEXT NOT NULL, `level` TEXT, `uri` TEXT, `payload` TEXT, `updateTime` TEXT NOT NULL)")
        // MapLayerDB keeps layers, legend and particles as required TEXT columns, keyed by the
        // layer id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MapLayerDB` (`id` TEXT NOT NULL, `label` TEXT NOT NULL, `selected` INTEGER NOT NULL, `icon` TEXT NOT NULL, `layers` TEXT NOT NULL, `legend` TEXT NOT NULL, `particles` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // BeachMapDB is keyed by its text id and, like PoiDB, stores coordinates as TEXT.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `BeachMapDB` (`id` TEXT NOT NULL, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, `hasBlueFlag` INTEGER NOT NULL, `updateTime` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // PersonalizationDB holds one `order` value per type, since type is the primary key. The
        // column again needs backtick quoting.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PersonalizationDB` (`type` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`type`))")
        // room_master_table is Room's own bookkeeping table. It appears in neither dropAllTables,
        // the invalidation list nor clearAllTables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE under a fixed id keeps exactly one row, so running creation again
        // overwrites the stored hash instead of adding a second row. The hash is the same string
        // passed first to the delegate constructor, and Room compares the stored value with it on
        // later opens.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '63839828d3f8b9d7fcb9fee3a08818a0')")
      }

      // Drops every entity table, parents before children. If foreign keys are enforced when this
      // runs, dropping RegionDB first performs an implicit delete that cascades into the child
      // tables before they are dropped in turn. Either way, all sixteen entity tables end up
      // absent, while room_master_table is left in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `RegionDB`")
        connection.execSQL("DROP TABLE IF EXISTS `PoiDB`")
        connection.execSQL("DROP TABLE IF EXISTS `StructureDB`")
        connection.execSQL("DROP TABLE IF EXISTS `HeightsDB`")
        connection.execSQL("DROP TABLE IF EXISTS `TabBarDB`")
        connection.execSQL("DROP TABLE IF EXISTS `RecentDB`")
        connection.execSQL("DROP TABLE IF EXISTS `WarningShowedDB`")
        connection.execSQL("DROP TABLE IF EXISTS `ConfigurationDB`")
        connection.execSQL("DROP TABLE IF EXISTS `EditorialContentDB`")
        connection.execSQL("DROP TABLE IF EXISTS `BookmarkDB`")
        connection.execSQL("DROP TABLE IF EXISTS `WidgetDB`")
        connection.execSQL("DROP TABLE IF EXISTS `SponsorDB`")
        connection.execSQL("DROP TABLE IF EXISTS `NotificationHistoryDB`")
        connection.execSQL("DROP TABLE IF EXISTS `MapLayerDB`")
        connection.execSQL("DROP TABLE IF EXISTS `BeachMapDB`")
        connection.execSQL("DROP TABLE IF EXISTS `PersonalizationDB`")
      }

      // Nothing runs after the tables are first created, so a fresh file starts with all sixteen
      // entity tables empty.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(connection)
      }

      // Runs before migrations are applied and removes Room's full-text-search sync triggers. This
      // schema defines none of those tables, since createInvalidationTracker receives an empty
      // shadow-table map.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Nothing is done after migrations; onValidateSchema is what checks their result.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the sixteen tables in a fixed order and stops at the first one whose live structure
      // differs from the expected one. It then returns a failure whose message holds both
      // descriptions, and success only when all sixteen match. For example, if a migration left
      // WidgetDB without its longitude column, the first ten tables pass, the WidgetDB check
      // returns failure, and no later table is examined.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsRegionDB: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, declared type, not-null flag, position in the primary key (1
        // for the first key column, 0 for non-key columns), default value and origin. region_id is
        // therefore a required TEXT column that forms the whole primary key and has no default.
        _columnsRegionDB.put("region_id", TableInfo.Column("region_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRegionDB.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRegionDB.put("urlizedName", TableInfo.Column("urlizedName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // false matches the nullable parent_region_id in the CREATE statement, where a top-level
        // region stores NULL.
        _columnsRegionDB.put("parent_region_id", TableInfo.Column("parent_region_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // type is a required INTEGER column with no key role, while isCoastal on the next line is
        // a nullable INTEGER.
        _columnsRegionDB.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRegionDB.put("isCoastal", TableInfo.Column("isCoastal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRegionDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // ForeignKey arguments are referenced table, delete action, update action, local columns
        // and referenced columns. This entry describes the self-reference from parent_region_id to
        // region_id, with CASCADE for both actions.
        _foreignKeysRegionDB.add(TableInfo.ForeignKey("RegionDB", "CASCADE", "CASCADE", listOf("parent_region_id"), listOf("region_id")))
        val _indicesRegionDB: MutableSet<TableInfo.Index> = mutableSetOf()
        // Index arguments are index name, unique flag, columns and their sort orders. This one is
        // non-unique on parent_region_id, ascending.
        _indicesRegionDB.add(TableInfo.Index("index_RegionDB_parent_region_id", false, listOf("parent_region_id"), listOf("ASC")))
        val _infoRegionDB: TableInfo = TableInfo("RegionDB", _columnsRegionDB, _foreignKeysRegionDB, _indicesRegionDB)
        // Reads the table as it exists in the opened file. If the table is missing, the result
        // holds no columns and cannot equal the expected description.
        val _existingRegionDB: TableInfo = TableInfo.read(connection, "RegionDB")
        if (!_infoRegionDB.equals(_existingRegionDB)) {
          // trimMargin removes everything up to and including each '|'. For RegionDB the message
          // is "RegionDB(es.zenritec.db.data.model.RegionDB).", then " Expected:", the expected
          // TableInfo, a blank line, " Found:" and the table as read from the file.
          return RoomOpenDelegate.ValidationResult(false, """
            |RegionDB(es.zenritec.db.data.model.RegionDB).
            | Expected:
            |""".trimMargin() + _infoRegionDB + """
            |
            | Found:
            |""".trimMargin() + _existingRegionDB)
        }
        // PoiDB follows the same read-then-compare steps as RegionDB. Here validation expects
        // parent_region_id to be not null, matching its CREATE statement, and id is the single
        // primary-key column.
        val _columnsPoiDB: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPoiDB.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPoiDB.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPoiDB.put("urlizedName", TableInfo.Column("urlizedName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPoiDB.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPoiDB.put("latitude", TableInfo.Column("latitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPoiDB.put("longitude", TableInfo.Column("longitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPoiDB.put("timezone", TableInfo.Column("timezone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPoiDB.put("parent_region_id", TableInfo.Column("parent_region_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPoiDB.put("isFromGps", TableInfo.Column("isFromGps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPoiDB.put("validTime", TableInfo.Column("validTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPoiDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Same referenced table and columns as RegionDB's self-reference, but from PoiDB. This
        // link is what makes deleting a region remove its POIs.
        _foreignKeysPoiDB.add(TableInfo.ForeignKey("RegionDB", "CASCADE", "CASCADE", listOf("parent_region_id"), listOf("region_id")))
        val _indicesPoiDB: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesPoiDB.add(TableInfo.Index("index_PoiDB_parent_region_id", false, listOf("parent_region_id"), listOf("ASC")))
        val _infoPoiDB: TableInfo = TableInfo("PoiDB", _columnsPoiDB, _foreignKeysPoiDB, _indicesPoiDB)
        val _existingPoiDB: TableInfo = TableInfo.read(connection, "PoiDB")
        if (!_infoPoiDB.equals(_existingPoiDB)) {
          return RoomOpenDelegate.ValidationResult(false, """
            |PoiDB(es.zenritec.db.data.model.PoiDB).
            | Expected:
            |""".trimMargin() + _infoPoiDB + """
            |
            | Found:
            |""".trimMargin() + _existingPoiDB)
        }
        // For StructureDB, poi_info is expected to be nullable and the id primary key is INTEGER.
        val _columnsStructureDB: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStructureDB.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStructureDB.put("key", TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStructureDB.put("payload", TableInfo.Column("payload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStructureDB.put("poi_info", TableInfo.Column("poi_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStructureDB.put("validTime", TableInfo.Column("validTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStructureDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Describes the link from poi_info to PoiDB.id. With CASCADE, deleting a POI deletes its
        // StructureDB rows, and changing a POI id rewrites them.
        _foreignKeysStructureDB.add(TableInfo.ForeignKey("PoiDB", "CASCADE", "CASCADE", listOf("poi_info"), listOf("id")))
        val _indicesStructureDB: MutableSet<TableInfo.Index> = mutableSetOf()
        // Both indexes must be listed with the unique flag exactly as created: true for the
        // (poi_info, key) pair and false for the single column. A migration that creates the pair
        // without UNIQUE fails here.
        _indicesStructureDB.add(TableInfo.Index("index_StructureDB_poi_info_key", true, listOf("poi_info", "key"), listOf("ASC", "ASC")))
        _indicesStructureDB.add(TableInfo.Index("index_StructureDB_poi_info", false, listOf("poi_info"), listOf("ASC")))
        val _infoStructureDB: TableInfo = TableInfo("StructureDB", _columnsStructureDB, _foreignKeysStructureDB, _indicesStructureDB)
        val _existingStructureDB: TableInfo = TableInfo.read(connection, "StructureDB")
        if (!_infoStructureDB.equals(_existingStructureDB)) {
          return RoomOpenDelegate.ValidationResult(false, """
            |StructureDB(es.zenritec.db.data.model.StructureDB).
            | Expected:
            |""".trimMargin() + _infoStructureDB + """
            |
            | Found:
            |""".trimMargin() + _existingStructureDB)
        }
        // HeightsDB differs from StructureDB in that poi_info is expected to be not null.
        val _columnsHeightsDB: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsHeightsDB.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHeightsDB.put("poi_info", TableInfo.Column("poi_info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHeightsDB.put("altitude", TableInfo.Column("altitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHeightsDB.put("stationId", TableInfo.Column("stationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHeightsDB.put("selected", TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHeightsDB.put("latitude", TableInfo.Column("latitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHeightsDB.put("longitude", TableInfo.Column("longitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHeightsDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysHeightsDB.add(TableInfo.ForeignKey("PoiDB", "CASCADE", "CASCADE", listOf("poi_info"), listOf("id")))
        val _indicesHeightsDB: MutableSet<TableInfo.Index> = mutableSetOf()
        // The unique pair (poi_info, altitude) backs the one-row-per-altitude rule set in the
        // CREATE statement.
        _indicesHeightsDB.add(TableInfo.Index("index_HeightsDB_poi_info_altitude", true, listOf("poi_info", "altitude"), listOf("ASC", "ASC")))
        _indicesHeightsDB.add(TableInfo.Index("index_HeightsDB_poi_info", false, listOf("poi_info"), listOf("ASC")))
        val _infoHeightsDB: TableInfo = TableInfo("HeightsDB", _columnsHeightsDB, _foreignKeysHeightsDB, _indicesHeightsDB)
        val _existingHeightsDB: TableInfo = TableInfo.read(connection, "HeightsDB")
        if (!_infoHeightsDB.equals(_existingHeightsDB)) {
          return RoomOpenDelegate.ValidationResult(false, """
            |HeightsDB(es.zenritec.db.data.model.HeightsDB).
            | Expected:
            |""".trimMargin() + _infoHeightsDB + """
            |
            | Found:
            |""".trimMargin() + _existingHeightsDB)
        }
        // TabBarDB, like several later tables, has empty foreign-key and index sets, so the live
        // table must have neither to pass.
        val _columnsTabBarDB: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTabBarDB.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTabBarDB.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTabBarDB.put("iconUrl", TableInfo.Column("iconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTabBarDB.put("uri", TableInfo.Column("uri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTabBarDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTabBarDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTabBarDB: TableInfo = TableInfo("TabBarDB", _columnsTabBarDB, _foreignKeysTabBarDB, _indicesTabBarDB)
        val _existingTabBarDB: TableInfo = TableInfo.read(connection, "TabBarDB")
        if (!_infoTabBarDB.equals(_existingTabBarDB)) {
          return RoomOpenDelegate.ValidationResult(false, """
            |TabBarDB(es.zenritec.db.data.model.TabBarDB).
            | Expected:
            |""".trimMargin() + _infoTabBarDB + """
            |
            | Found:
            |""".trimMargin() + _existingTabBarDB)
        }
        // In RecentDB the foreign-key column is named poi_id, not poi_info as in the other
        // POI-linked tables, and validation expects that name.
        val _columnsRecentDB: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRecentDB.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentDB.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentDB.put("poi_id", TableInfo.Column("poi_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecentDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // CASCADE on both actions means changing a POI's id rewrites its RecentDB rows and
        // deleting it removes them.
        _foreignKeysRecentDB.add(TableInfo.ForeignKey("PoiDB", "CASCADE", "CASCADE", listOf("poi_id"), listOf("id")))
        val _indicesRecentDB: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesRecentDB.add(TableInfo.Index("index_RecentDB_poi_id", false, listOf("poi_id"), listOf("ASC")))
        val _infoRecentDB: TableInfo = TableInfo("RecentDB", _columnsRecentDB, _foreignKeysRecentDB, _indicesRecentDB)
        val _existingRecentDB: TableInfo = TableInfo.read(connection, "RecentDB")
        if (!_infoRecentDB.equals(_existingRecentDB)) {
          return RoomOpenDelegate.ValidationResult(false, """
            |RecentDB(es.zenritec.storage.data.model.RecentDB).
            | Expected:
            |""".trimMargin() + _infoRecentDB + """
            |
            | Found:
            |""".trimMargin() + _existingRecentDB)
        }
        // For WarningShowedDB the primary key is tableId, and id is an ordinary required TEXT
        // column with no index.
        val _columnsWarningShowedDB: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWarningShowedDB.put("tableId", TableInfo.Column("tableId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWarningShowedDB.put("id", TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWarningShowedDB.put("validTime", TableInfo.Column("validTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWarningShowedDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWarningShowedDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWarningShowedDB: TableInfo = TableInfo("WarningShowedDB", _columnsWarningShowedDB, _foreignKeysWarningShowedDB, _indicesWarningShowedDB)
        val _existingWarningShowedDB: TableInfo = TableInfo.read(connection, "WarningShowedDB")
        if (!_infoWarningShowedDB.equals(_existingWarningShowedDB)) {
          return RoomOpenDelegate.ValidationResult(false, """
            |WarningShowedDB(es.zenritec.db.data.model.WarningShowedDB).
            | Expected:
            |""".trimMargin() + _infoWarningShowedDB + """
            |
            | Found:
            |""".trimMargin() + _existingWarningShowedDB)
        }
        // ConfigurationDB has two required TEXT columns, with key as primary key.
        val _columnsConfigurationDB: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsConfigurationDB.put("key", TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConfigurationDB.put("payload", TableInfo.Column("payload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysConfigurationDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesConfigurationDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoConfigurationDB: TableInfo = TableInfo("ConfigurationDB", _columnsConfigurationDB, _foreignKeysConfigurationDB, _indicesConfigurationDB)
        val _existingConfigurationDB: TableInfo = TableInfo.read(connection, "ConfigurationDB")
        if (!_infoConfigurationDB.equals(_existingConfigurationDB)) {
          return RoomOpenDelegate.ValidationResult(false, """
            |ConfigurationDB(es.zenritec.db.data.model.ConfigurationDB).
            | Expected:
            |""".trimMargin() + _infoConfigurationDB + """
            |
            | Found:
            |""".trimMargin() + _existingConfigurationDB)
        }
        // Five of EditorialContentDB's fourteen columns are expected to be nullable: categoryColor
        // and the four sponsor columns. The nullability here must match the CREATE statement
        // column by column.
        val _columnsEditorialContentDB: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEditorialContentDB.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEditorialContentDB.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEditorialContentDB.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEditorialContentDB.put("date", TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEditorialContentDB.put("thumbnail", TableInfo.Column("thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEditorialContentDB.put("categoryId", TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEditorialContentDB.put("categoryName", TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEditorialContentDB.put("categoryColor", TableInfo.Column("categoryColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEditorialContentDB.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEditorialContentDB.put("sponsorText", TableInfo.Column("sponsorText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEditorialContentDB.put("sponsorLogo", TableInfo.Column("sponsorLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEditorialContentDB.put("sponsorColor", TableInfo.Column("sponsorColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // sponsorAlpha is the only nullable INTEGER column in this table.
        _columnsEditorialContentDB.put("sponsorAlpha", TableInfo.Column("sponsorAlpha", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEditorialContentDB.put("validTime", TableInfo.Column("validTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEditorialContentDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEditorialContentDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEditorialContentDB: TableInfo = TableInfo("EditorialContentDB", _columnsEditorialContentDB, _foreignKeysEditorialContentDB, _indicesEditorialContentDB)
        val _existingEditorialContentDB: TableInfo = TableInfo.read(connection, "EditorialContentDB")
        if (!_infoEditorialContentDB.equals(_existingEditorialContentDB)) {
          return RoomOpenDelegate.ValidationResult(false, """
            |EditorialContentDB(es.zenritec.storage.data.model.EditorialContentDB).
            | Expected:
            |""".trimMargin() + _infoEditorialContentDB + """
            |
            | Found:
            |""".trimMargin() + _existingEditorialContentDB)
        }
        // In BookmarkDB, poi_info is the primary key and also the foreign-key column, so no
        // separate index is expected.
        val _columnsBookmarkDB: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBookmarkDB.put("poi_info", TableInfo.Column("poi_info", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmarkDB.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmarkDB.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmarkDB.put("isHasNotifications", TableInfo.Column("isHasNotifications", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBookmarkDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Deleting a POI removes its bookmark, and changing its id rewrites the bookmark's key.
        _foreignKeysBookmarkDB.add(TableInfo.ForeignKey("PoiDB", "CASCADE", "CASCADE", listOf("poi_info"), listOf("id")))
        val _indicesBookmarkDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBookmarkDB: TableInfo = TableInfo("BookmarkDB", _columnsBookmarkDB, _foreignKeysBookmarkDB, _indicesBookmarkDB)
        val _existingBookmarkDB: TableInfo = TableInfo.read(connection, "BookmarkDB")
        if (!_infoBookmarkDB.equals(_existingBookmarkDB)) {
          return RoomOpenDelegate.ValidationResult(false, """
            |BookmarkDB(es.zenritec.storage.data.model.BookmarkDB).
            | Expected:
            |""".trimMargin() + _infoBookmarkDB + """
            |
            | Found:
            |""".trimMargin() + _existingBookmarkDB)
        }
        // WidgetDB has eighteen columns with widgetId as key. currentData, daysData, warningDate,
        // latitude and longitude are the only nullable ones.
        val _columnsWidgetDB: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWidgetDB.put("widgetId", TableInfo.Column("widgetId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgetDB.put("rensavelId", TableInfo.Column("rensavelId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgetDB.put("width", TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgetDB.put("height", TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgetDB.put("lastUpdated", TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Flag columns such as isTodayView are stored as INTEGER, since SQLite has no boolean
        // type.
        _columnsWidgetDB.put("isTodayView", TableInfo.Column("isTodayView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgetDB.put("isClockEnabled", TableInfo.Column("isClockEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgetDB.put("isGeoLocated", TableInfo.Column("isGeoLocated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgetDB.put("isTransparent", TableInfo.Column("isTransparent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgetDB.put("currentData", TableInfo.Column("currentData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgetDB.put("daysData", TableInfo.Column("daysData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgetDB.put("callDays", TableInfo.Column("callDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgetDB.put("warningSeverity", TableInfo.Column("warningSeverity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgetDB.put("warningsCount", TableInfo.Column("warningsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgetDB.put("warningsTypeCount", TableInfo.Column("warningsTypeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgetDB.put("warningDate", TableInfo.Column("warningDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgetDB.put("latitude", TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWidgetDB.put("longitude", TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWidgetDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWidgetDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWidgetDB: TableInfo = TableInfo("WidgetDB", _columnsWidgetDB, _foreignKeysWidgetDB, _indicesWidgetDB)
        val _existingWidgetDB: TableInfo = TableInfo.read(connection, "WidgetDB")
        if (!_infoWidgetDB.equals(_existingWidgetDB)) {
          return RoomOpenDelegate.ValidationResult(false, """
            |WidgetDB(es.zenritec.storage.data.model.WidgetDB).
            | Expected:
            |""".trimMargin() + _infoWidgetDB + """
            |
            | Found:
            |""".trimMargin() + _existingWidgetDB)
        }
        // SponsorDB has twenty-one columns, all nullable except id and type.
        val _columnsSponsorDB: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSponsorDB.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSponsorDB.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSponsorDB.put("target", TableInfo.Column("target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSponsorDB.put("sponsorId", TableInfo.Column("sponsorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSponsorDB.put("ctaLogoUrl", TableInfo.Column("ctaLogoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSponsorDB.put("ctaLogoText", TableInfo.Column("ctaLogoText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSponsorDB.put("ctaLogoColor", TableInfo.Column("ctaLogoColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSponsorDB.put("ctaBackgroundUrl", TableInfo.Column("ctaBackgroundUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSponsorDB.put("ctaBackgroundColor", TableInfo.Column("ctaBackgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSponsorDB.put("headerLogoUrl", TableInfo.Column("headerLogoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSponsorDB.put("headerLogoText", TableInfo.Column("headerLogoText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSponsorDB.put("headerLogoColor", TableInfo.Column("headerLogoColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSponsorDB.put("headerBackgroundUrl", TableInfo.Column("headerBackgroundUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSponsorDB.put("headerBackgroundColor", TableInfo.Column("headerBackgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSponsorDB.put("splashTopLogoUrl", TableInfo.Column("splashTopLogoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSponsorDB.put("splashLogoUrl", TableInfo.Column("splashLogoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSponsorDB.put("splashLogoText", TableInfo.Column("splashLogoText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSponsorDB.put("splashLogoTextColor", TableInfo.Column("splashLogoTextColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSponsorDB.put("splashBackgroundColor", TableInfo.Column("splashBackgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSponsorDB.put("splashBackgroundMobileUrl", TableInfo.Column("splashBackgroundMobileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSponsorDB.put("splashBackgroundTabletUrl", TableInfo.Column("splashBackgroundTabletUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSponsorDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSponsorDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSponsorDB: TableInfo = TableInfo("SponsorDB", _columnsSponsorDB, _foreignKeysSponsorDB, _indicesSponsorDB)
        val _existingSponsorDB: TableInfo = TableInfo.read(connection, "SponsorDB")
        if (!_infoSponsorDB.equals(_existingSponsorDB)) {
          return RoomOpenDelegate.ValidationResult(false, """
            |SponsorDB(es.zenritec.db.data.model.SponsorDB).
            | Expected:
            |""".trimMargin() + _infoSponsorDB + """
            |
            | Found:
            |""".trimMargin() + _existingSponsorDB)
        }
        // In NotificationHistoryDB, type, isRead, seenIt, title and updateTime are required, while
        // level, uri and payload may be NULL.
        val _columnsNotificationHistoryDB: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsNotificationHistoryDB.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationHistoryDB.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationHistoryDB.put("isRead", TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationHistoryDB.put("seenIt", TableInfo.Column("seenIt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationHistoryDB.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationHistoryDB.put("level", TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationHistoryDB.put("uri", TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationHistoryDB.put("payload", TableInfo.Column("payload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationHistoryDB.put("updateTime", TableInfo.Column("updateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNotificationHistoryDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNotificationHistoryDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoNotificationHistoryDB: TableInfo = TableInfo("NotificationHistoryDB", _columnsNotificationHistoryDB, _foreignKeysNotificationHistoryDB, _indicesNotificationHistoryDB)
        val _existingNotificationHistoryDB: TableInfo = TableInfo.read(connection, "NotificationHistoryDB")
        if (!_infoNotificationHistoryDB.equals(_existingNotificationHistoryDB)) {
          return RoomOpenDelegate.ValidationResult(false, """
            |NotificationHistoryDB(es.zenritec.storage.data.model.NotificationHistoryDB).
            | Expected:
            |""".trimMargin() + _infoNotificationHistoryDB + """
            |
            | Found:
            |""".trimMargin() + _existingNotificationHistoryDB)
        }
        // All seven MapLayerDB columns are required, keyed by the text id.
        val _columnsMapLayerDB: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMapLayerDB.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMapLayerDB.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMapLayerDB.put("selected", TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMapLayerDB.put("icon", TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMapLayerDB.put("layers", TableInfo.Column("layers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMapLayerDB.put("legend", TableInfo.Column("legend", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMapLayerDB.put("particles", TableInfo.Column("particles", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMapLayerDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMapLayerDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMapLayerDB: TableInfo = TableInfo("MapLayerDB", _columnsMapLayerDB, _foreignKeysMapLayerDB, _indicesMapLayerDB)
        val _existingMapLayerDB: TableInfo = TableInfo.read(connection, "MapLayerDB")
        if (!_infoMapLayerDB.equals(_existingMapLayerDB)) {
          return RoomOpenDelegate.ValidationResult(false, """
            |MapLayerDB(es.zenritec.storage.data.model.MapLayerDB).
            | Expected:
            |""".trimMargin() + _infoMapLayerDB + """
            |
            | Found:
            |""".trimMargin() + _existingMapLayerDB)
        }
        // All five BeachMapDB columns are required, and hasBlueFlag is an INTEGER flag.
        val _columnsBeachMapDB: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBeachMapDB.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBeachMapDB.put("latitude", TableInfo.Column("latitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBeachMapDB.put("longitude", TableInfo.Column("longitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBeachMapDB.put("hasBlueFlag", TableInfo.Column("hasBlueFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBeachMapDB.put("updateTime", TableInfo.Column("updateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBeachMapDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBeachMapDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBeachMapDB: TableInfo = TableInfo("BeachMapDB", _columnsBeachMapDB, _foreignKeysBeachMapDB, _indicesBeachMapDB)
        val _existingBeachMapDB: TableInfo = TableInfo.read(connection, "BeachMapDB")
        if (!_infoBeachMapDB.equals(_existingBeachMapDB)) {
          return RoomOpenDelegate.ValidationResult(false, """
            |BeachMapDB(es.zenritec.storage.data.model.BeachMapDB).
            | Expected:
            |""".trimMargin() + _infoBeachMapDB + """
            |
            | Found:
            |""".trimMargin() + _existingBeachMapDB)
        }
        // PersonalizationDB is the last table checked. type is the key and `order` is a required
        // INTEGER.
        val _columnsPersonalizationDB: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPersonalizationDB.put("type", TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonalizationDB.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPersonalizationDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPersonalizationDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPersonalizationDB: TableInfo = TableInfo("PersonalizationDB", _columnsPersonalizationDB, _foreignKeysPersonalizationDB, _indicesPersonalizationDB)
        val _existingPersonalizationDB: TableInfo = TableInfo.read(connection, "PersonalizationDB")
        if (!_infoPersonalizationDB.equals(_existingPersonalizationDB)) {
          return RoomOpenDelegate.ValidationResult(false, """
            |PersonalizationDB(es.zenritec.storage.data.model.PersonalizationDB).
            | Expected:
            |""".trimMargin() + _infoPersonalizationDB + """
            |
            | Found:
            |""".trimMargin() + _existingPersonalizationDB)
        }
        // Reached only when all sixteen comparisons matched; the null message means there is
        // nothing to report.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    // Room keeps this delegate and calls its methods while opening the file; this method opens
    // nothing itself.
    return _openDelegate
  }

  /**
   * Registers the sixteen entity tables for change notification. No table has a full-text shadow
   * table and no views are defined, so both maps stay empty. A table created in createAllTables
   * but missing from this list could not be observed through this tracker.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "RegionDB", "PoiDB", "StructureDB",
        "HeightsDB", "TabBarDB", "RecentDB", "WarningShowedDB", "ConfigurationDB",
        "EditorialContentDB", "BookmarkDB", "WidgetDB", "SponsorDB", "NotificationHistoryDB",
        "MapLayerDB", "BeachMapDB", "PersonalizationDB")
  }

  /**
   * Deletes all rows of the sixteen tables but keeps the tables themselves. The true argument
   * tells Room the schema has foreign keys, so their checks are deferred while rows are removed.
   * This lets a parent such as RegionDB be emptied before its children without a constraint error.
   */
  public override fun clearAllTables() {
    super.performClear(true, "RegionDB", "PoiDB", "StructureDB", "HeightsDB", "TabBarDB",
        "RecentDB", "WarningShowedDB", "ConfigurationDB", "EditorialContentDB", "BookmarkDB",
        "WidgetDB", "SponsorDB", "NotificationHistoryDB", "MapLayerDB", "BeachMapDB",
        "PersonalizationDB")
  }

  /**
   * Every DAO maps to an empty list, so none needs a type converter supplied when the database is
   * built. Every column in the schema is plain TEXT or INTEGER.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(RegionDao::class, emptyList())
    _typeConvertersMap.put(StructureDao::class, emptyList())
    _typeConvertersMap.put(ELTPointOfInterestDao::class, emptyList())
    _typeConvertersMap.put(PointOfInterestDao::class, emptyList())
    _typeConvertersMap.put(HeightsDao::class, emptyList())
    _typeConvertersMap.put(TabBarDao::class, emptyList())
    _typeConvertersMap.put(RecentDao::class, emptyList())
    _typeConvertersMap.put(WarningDao::class, emptyList())
    _typeConvertersMap.put(ConfigurationDao::class, emptyList())
    _typeConvertersMap.put(EditorialContentDao::class, emptyList())
    _typeConvertersMap.put(BookmarkDao::class, emptyList())
    _typeConvertersMap.put(WidgetDataDao::class, emptyList())
    _typeConvertersMap.put(SponsorDao::class, emptyList())
    _typeConvertersMap.put(NotificationHistoryDao::class, emptyList())
    _typeConvertersMap.put(MapLayerDao::class, emptyList())
    _typeConvertersMap.put(BeachMapDao::class, emptyList())
    _typeConvertersMap.put(PersonalizationDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migration needs a spec class, so Room requires none when the database is built.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Only the step between versions 20 and 21 is registered here. It is provided by
   * AppDatabase_AutoMigration_20_21_Impl and is built without any spec.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(AppDatabase_AutoMigration_20_21_Impl())
    return _autoMigrations
  }

  /**
   * Each accessor returns its lazy holder's value, which builds the DAO on the first call and
   * returns the same instance afterwards.
   */
  public override fun regionDao(): RegionDao = regionDao.value

  public override fun structureDao(): StructureDao = structureDao.value

  /**
   * The field read here is spelled elTPointOfInterestDao, with different capitalization from this
   * method's name.
   */
  public override fun eltPointOfInterestDao(): ELTPointOfInterestDao = elTPointOfInterestDao.value

  public override fun pointOfInterestDao(): PointOfInterestDao = pointOfInterestDao.value

  public override fun heightsDao(): HeightsDao = heightsDao.value

  public override fun tabBarDao(): TabBarDao = tabBarDao.value

  public override fun recentDao(): RecentDao = recentDao.value

  public override fun warningDao(): WarningDao = warningDao.value

  public override fun configurationDao(): ConfigurationDao = configurationDao.value

  public override fun editorialContentDao(): EditorialContentDao = editorialContentDao.value

  public override fun bookmarkDao(): BookmarkDao = bookmarkDao.value

  public override fun widgetDataDao(): WidgetDataDao = widgetDataDao.value

  public override fun sponsorDao(): SponsorDao = sponsorDao.value

  public override fun notificationHistoryDao(): NotificationHistoryDao = notificationHistoryDao.value

  public override fun mapLayerDao(): MapLayerDao = mapLayerDao.value

  public override fun beachMapDao(): BeachMapDao = beachMapDao.value

  public override fun personalizationDao(): PersonalizationDao = personalizationDao.value
}
