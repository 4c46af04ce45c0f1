/*
 * Supplies Room with the schema for the breadcrumbs, config, locationProfile and savedlocations
 * tables, plus the hooks it runs around opening and migrating the database. createAllTables builds
 * the four tables and room_master_table, and dropAllTables removes the four app tables.
 * onValidateSchema checks each table against an expected column layout in a fixed order and stops
 * at the first mismatch. onOpen hands the connection back to BreadcrumbDatabase_Impl so
 * invalidation tracking starts, and onPreMigrate clears FTS sync triggers before a migration. The
 * column lists here must match BreadcrumbInsertAdapter, BreadcrumbDao_Impl and the table names in
 * BreadcrumbDatabase_Impl.
 */
package com.rensavel.abl.persistence;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.HashSet;

class BreadcrumbOpenDelegate extends RoomOpenDelegate {
   /**
    * Back reference used only by onOpen, to start invalidation tracking on the owning database.
    */
   public final BreadcrumbDatabase_Impl database;

   public BreadcrumbOpenDelegate(BreadcrumbDatabase_Impl database) {
      // Schema version 8 plus two identity hashes; the first is the string createAllTables stores
      // in room_master_table, which Room compares on open to tell whether the schema on disk
      // matches this code, so the two must change together.
      super(8, "e1e23c34bbedc0c44322081e59613fb5", "9fe03b38f5eecfaff57faca57a8d061f");
      this.database = database;
   }

   @Override
   public final void createAllTables(SQLiteConnection connection) {
      // IF NOT EXISTS lets this run without failing on a database that already has some of the
      // tables; AUTOINCREMENT means ids from deleted rows are not reused, and every other column
      // is NOT NULL.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `breadcrumbs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `haccuracy` REAL NOT NULL, `altitude` REAL NOT NULL, `bearing` REAL NOT NULL, `provider` TEXT NOT NULL, `speed` REAL NOT NULL, `batteryLevel` INTEGER NOT NULL, `activity` TEXT NOT NULL)");
      // The eight config columns here must match the eight checked in onValidateSchema, or
      // validation fails on the next open.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `osadId` TEXT NOT NULL, `aamId` TEXT NOT NULL, `appVersion` TEXT NOT NULL, `configClassName` TEXT NOT NULL, `destinationZone` TEXT NOT NULL, `plsEnabled` INTEGER NOT NULL)");
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `locationProfile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `enabled` INTEGER NOT NULL, `interval` INTEGER NOT NULL, `fastestInterval` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `maxWaitTime` INTEGER NOT NULL, `locPermsType` TEXT NOT NULL, `locAccPerm` TEXT NOT NULL, `name` TEXT NOT NULL)");
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `savedlocations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `placeCode` TEXT NOT NULL, `profileType` TEXT NOT NULL, `postalCode` TEXT NOT NULL, `name` TEXT NOT NULL, `contentRegionId` TEXT NOT NULL, `currentFlag` INTEGER NOT NULL)");
      // Room's bookkeeping table, which holds the identity hash for later opens.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // The fixed key 42 keeps a single row that OR REPLACE overwrites each time, so rerunning
      // createAllTables never adds a second hash.
      SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e1e23c34bbedc0c44322081e59613fb5')");
   }

   @Override
   public final void dropAllTables(SQLiteConnection connection) {
      // Only the four app tables are dropped; room_master_table stays, and if createAllTables runs
      // next, its OR REPLACE rewrites the hash.
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `breadcrumbs`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `config`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `locationProfile`");
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `savedlocations`");
   }

   /**
    * No extra setup runs when the database is first created; the tables come from createAllTables.
    */
   @Override
   public final void onCreate(SQLiteConnection connection) {
   }

   @Override
   public final void onOpen(SQLiteConnection connection) {
      // Without this call the tracker from createInvalidationTracker would never be set up on the
      // opened connection.
      this.database.initInvalidationTracker(connection);
   }

   @Override
   public final void onPostMigrate(SQLiteConnection connection) {
   }

   @Override
   public final void onPreMigrate(SQLiteConnection connection) {
      // Drops Room's FTS sync triggers ahead of migration steps; the empty shadow-table map in
      // BreadcrumbDatabase_Impl shows this schema declares no FTS tables.
      DBUtil.dropFtsSyncTriggers(connection);
   }

   @Override
   public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
      // Each table follows the same steps: build the expected column map, read the live table with
      // TableInfo.read, and compare. The map capacity 11 equals the breadcrumbs column count.
      HashMap breadcrumbColumns = new HashMap(11);
      // Column arguments are name, type affinity, NOT NULL flag, primary-key position and default;
      // id is the only column with position 1, and every other breadcrumbs column uses 0.
      TableInfo.Column column = new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1);
      breadcrumbColumns.put("id", column);
      column = new TableInfo.Column("timestamp", "INTEGER", true, 0, (String)null, 1);
      breadcrumbColumns.put("timestamp", column);
      column = new TableInfo.Column("latitude", "REAL", true, 0, (String)null, 1);
      breadcrumbColumns.put("latitude", column);
      column = new TableInfo.Column("longitude", "REAL", true, 0, (String)null, 1);
      breadcrumbColumns.put("longitude", column);
      column = new TableInfo.Column("haccuracy", "REAL", true, 0, (String)null, 1);
      breadcrumbColumns.put("haccuracy", column);
      column = new TableInfo.Column("altitude", "REAL", true, 0, (String)null, 1);
      breadcrumbColumns.put("altitude", column);
      column = new TableInfo.Column("bearing", "REAL", true, 0, (String)null, 1);
      breadcrumbColumns.put("bearing", column);
      // provider is expected NOT NULL, matching the CREATE TABLE text, so a table where it allowed
      // NULL would fail this check.
      column = new TableInfo.Column("provider", "TEXT", true, 0, (String)null, 1);
      breadcrumbColumns.put("provider", column);
      column = new TableInfo.Column("speed", "REAL", true, 0, (String)null, 1);
      breadcrumbColumns.put("speed", column);
      column = new TableInfo.Column("batteryLevel", "INTEGER", true, 0, (String)null, 1);
      breadcrumbColumns.put("batteryLevel", column);
      column = new TableInfo.Column("activity", "TEXT", true, 0, (String)null, 1);
      breadcrumbColumns.put("activity", column);
      // Empty sets because the schema declares no foreign keys or indices, so a live table that
      // had either would not equal the expected info.
      HashSet breadcrumbForeignKeys = new HashSet(0);
      HashSet breadcrumbIndices = new HashSet(0);
      TableInfo breadcrumbExpected = new TableInfo("breadcrumbs", breadcrumbColumns, breadcrumbForeignKeys, breadcrumbIndices);
      // TableInfo.read inspects the table as it exists in the opened file; a missing table reads
      // back with no columns and fails the comparison.
      TableInfo breadcrumbFound = TableInfo.read(connection, "breadcrumbs");
      // Example: a file whose breadcrumbs table lacks activity reads back ten columns, equals
      // returns false, and the method returns at once without checking config or the later tables.
      if (!breadcrumbExpected.equals(breadcrumbFound)) {
         // The message names the table and its entity class and prints both layouts, so Room's
         // report shows exactly which column differs.
         return new RoomOpenDelegate.ValidationResult(false, "breadcrumbs(com.rensavel.abl.persistence.Breadcrumb).\n Expected:\n" + breadcrumbExpected + "\n Found:\n" + breadcrumbFound);
      } else {
         // Config check, reached only once breadcrumbs matched; capacity 8 equals its column
         // count.
         HashMap configColumns = new HashMap(8);
         column = new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1);
         configColumns.put("id", column);
         column = new TableInfo.Column("userId", "TEXT", true, 0, (String)null, 1);
         configColumns.put("userId", column);
         column = new TableInfo.Column("osadId", "TEXT", true, 0, (String)null, 1);
         configColumns.put("osadId", column);
         column = new TableInfo.Column("aamId", "TEXT", true, 0, (String)null, 1);
         configColumns.put("aamId", column);
         column = new TableInfo.Column("appVersion", "TEXT", true, 0, (String)null, 1);
         configColumns.put("appVersion", column);
         column = new TableInfo.Column("configClassName", "TEXT", true, 0, (String)null, 1);
         configColumns.put("configClassName", column);
         column = new TableInfo.Column("destinationZone", "TEXT", true, 0, (String)null, 1);
         configColumns.put("destinationZone", column);
         column = new TableInfo.Column("plsEnabled", "INTEGER", true, 0, (String)null, 1);
         configColumns.put("plsEnabled", column);
         HashSet configForeignKeys = new HashSet(0);
         HashSet configIndices = new HashSet(0);
         TableInfo configExpected = new TableInfo("config", configColumns, configForeignKeys, configIndices);
         TableInfo configFound = TableInfo.read(connection, "config");
         if (!configExpected.equals(configFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "config(com.rensavel.abl.persistence.Config).\n Expected:\n" + configExpected + "\n Found:\n" + configFound);
         } else {
            // locationProfile check with nine columns, reached only after breadcrumbs and config
            // match.
            HashMap profileColumns = new HashMap(9);
            column = new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1);
            profileColumns.put("id", column);
            column = new TableInfo.Column("enabled", "INTEGER", true, 0, (String)null, 1);
            profileColumns.put("enabled", column);
            column = new TableInfo.Column("interval", "INTEGER", true, 0, (String)null, 1);
            profileColumns.put("interval", column);
            column = new TableInfo.Column("fastestInterval", "INTEGER", true, 0, (String)null, 1);
            profileColumns.put("fastestInterval", column);
            column = new TableInfo.Column("priority", "INTEGER", true, 0, (String)null, 1);
            profileColumns.put("priority", column);
            column = new TableInfo.Column("maxWaitTime", "INTEGER", true, 0, (String)null, 1);
            profileColumns.put("maxWaitTime", column);
            column = new TableInfo.Column("locPermsType", "TEXT", true, 0, (String)null, 1);
            profileColumns.put("locPermsType", column);
            column = new TableInfo.Column("locAccPerm", "TEXT", true, 0, (String)null, 1);
            profileColumns.put("locAccPerm", column);
            column = new TableInfo.Column("name", "TEXT", true, 0, (String)null, 1);
            profileColumns.put("name", column);
            HashSet profileForeignKeys = new HashSet(0);
            HashSet profileIndices = new HashSet(0);
            // The table name uses the same mixed case as CREATE TABLE and clearAllTables.
            TableInfo profileExpected = new TableInfo("locationProfile", profileColumns, profileForeignKeys, profileIndices);
            TableInfo profileFound = TableInfo.read(connection, "locationProfile");
            if (!profileExpected.equals(profileFound)) {
               return new RoomOpenDelegate.ValidationResult(false, "locationProfile(com.rensavel.abl.persistence.LocationProfile).\n Expected:\n" + profileExpected + "\n Found:\n" + profileFound);
            } else {
               // savedlocations check with ten columns, reached last.
               HashMap savedColumns = new HashMap(10);
               column = new TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1);
               savedColumns.put("id", column);
               column = new TableInfo.Column("timestamp", "INTEGER", true, 0, (String)null, 1);
               savedColumns.put("timestamp", column);
               column = new TableInfo.Column("latitude", "REAL", true, 0, (String)null, 1);
               savedColumns.put("latitude", column);
               column = new TableInfo.Column("longitude", "REAL", true, 0, (String)null, 1);
               savedColumns.put("longitude", column);
               column = new TableInfo.Column("placeCode", "TEXT", true, 0, (String)null, 1);
               savedColumns.put("placeCode", column);
               column = new TableInfo.Column("profileType", "TEXT", true, 0, (String)null, 1);
               savedColumns.put("profileType", column);
               column = new TableInfo.Column("postalCode", "TEXT", true, 0, (String)null, 1);
               savedColumns.put("postalCode", column);
               column = new TableInfo.Column("name", "TEXT", true, 0, (String)null, 1);
               savedColumns.put("name", column);
               column = new TableInfo.Column("contentRegionId", "TEXT", true, 0, (String)null, 1);
               savedColumns.put("contentRegionId", column);
               column = new TableInfo.Column("currentFlag", "INTEGER", true, 0, (String)null, 1);
               savedColumns.put("currentFlag", column);
               HashSet savedForeignKeys = new HashSet(0);
               HashSet savedIndices = new HashSet(0);
               TableInfo savedExpected = new TableInfo("savedlocations", savedColumns, savedForeignKeys, savedIndices);
               TableInfo savedFound = TableInfo.read(connection, "savedlocations");
               if (!savedExpected.equals(savedFound)) {
                  return new RoomOpenDelegate.ValidationResult(false, "savedlocations(com.rensavel.abl.persistence.SavedLocation).\n Expected:\n" + savedExpected + "\n Found:\n" + savedFound);
               } else {
                  // Success only when all four tables matched; the valid result carries no
                  // message.
                  return new RoomOpenDelegate.ValidationResult(true, (String)null);
               }
            }
         }
      }
   }
}
