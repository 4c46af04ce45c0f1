/*
 * Provides the Room database behind favourites, subscriptions, recent locations, widgets, cached
 * weather and the search register. createOpenHelper wraps a delegate for schema version 4 that
 * creates and drops six tables, checks on open that each existing table matches the schema
 * expected here, enables foreign keys and starts change tracking. createInvalidationTracker
 * watches the same six tables, so a table name must agree across createAllTables, dropAllTables,
 * onValidateSchema and the tracker. Each DAO getter builds its implementation once, on first call,
 * under a lock on this database, and hands that implementation this database instance.
 */
package es.zenritec.core;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import es.zenritec.favorites.dao.FavoriteDao;
import es.zenritec.favorites.dao.FavoriteLocationDaoImpl;
import es.zenritec.home.database.WeatherDao;
import es.zenritec.home.database.WeatherDaoImpl;
import es.zenritec.notifications.subscriptions.SubscribedLocationDaoImpl;
import es.zenritec.notifications.subscriptions.SubscriptionRepository;
import es.zenritec.recentlocation.db.RecentLocationDao;
import es.zenritec.recentlocation.db.RecentLocationDaoImpl;
import es.zenritec.search.database.SearchRegisterDaoImpl;
import es.zenritec.search.database.SearchRepository;
import es.zenritec.widget.data.WidgetDao_Impl;
import es.zenritec.widget.data.WidgetDataDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * The DAO fields are volatile so that a DAO assigned inside a synchronized block is fully
   * visible to threads that read the field without taking the lock.
   */
  private volatile FavoriteDao favoriteDao;

  private volatile SubscriptionRepository notificationDao;

  private volatile RecentLocationDao recentDao;

  private volatile WidgetDataDao widgetDao;

  private volatile WeatherDao homeDao;

  private volatile SearchRepository searchDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 4 is the schema version, and the two strings given at the end of this call are the
    // identity hashes that the helper compares with the value stored in room_master_table when the
    // database is opened.
    final RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_location` (`locationId` TEXT NOT NULL, `name` TEXT NOT NULL, `region` TEXT NOT NULL, `type` INTEGER NOT NULL, `flag` TEXT, PRIMARY KEY(`locationId`))");
        // The composite key allows one row per favourite per subscription type, and ON DELETE
        // CASCADE removes a favourite's subscriptions when it is deleted, once foreign keys are
        // enabled in onOpen.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SubscribedLocations` (`favoriteId` TEXT NOT NULL, `subscribedLocationType` TEXT NOT NULL, PRIMARY KEY(`favoriteId`, `subscribedLocationType`), FOREIGN KEY(`favoriteId`) REFERENCES `favorite_location`(`locationId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_location` (`locationId` TEXT NOT NULL, `name` TEXT NOT NULL, `region` TEXT NOT NULL, `type` INTEGER NOT NULL, `countryCode` TEXT, `time` INTEGER NOT NULL, PRIMARY KEY(`locationId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `widget_data` (`widgetId` INTEGER NOT NULL, `forecaId` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `backgroundColor` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL, `isTodayView` INTEGER NOT NULL, `isClockEnabled` INTEGER NOT NULL, `isGeoLocated` INTEGER NOT NULL, `isAutoBackground` INTEGER NOT NULL, `isTransparent` INTEGER NOT NULL, PRIMARY KEY(`widgetId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `weather_table` (`forecaId` TEXT NOT NULL, `isGeolocated` INTEGER NOT NULL, `weatherData` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`forecaId`))");
        // Unlike recent_location, the time column here is TEXT, and onValidateSchema expects
        // exactly that.
        db.execSQL("CREATE TABLE IF NOT EXISTS `search_register` (`locationId` TEXT NOT NULL, `locationName` TEXT NOT NULL, `time` TEXT NOT NULL, PRIMARY KEY(`locationId`))");
        // room_master_table records the identity hash of this schema, and INSERT OR REPLACE on a
        // fixed id keeps it to a single row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3e764eefae490b89f4b4f1d688794fba')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // All six tables are dropped before the callbacks learn of the destructive migration, so
        // by then they see an emptied database.
        db.execSQL("DROP TABLE IF EXISTS `favorite_location`");
        db.execSQL("DROP TABLE IF EXISTS `SubscribedLocations`");
        db.execSQL("DROP TABLE IF EXISTS `recent_location`");
        db.execSQL("DROP TABLE IF EXISTS `widget_data`");
        db.execSQL("DROP TABLE IF EXISTS `weather_table`");
        db.execSQL("DROP TABLE IF EXISTS `search_register`");
        // mCallbacks is null when no callbacks were registered, so every loop over it is guarded.
        if (mCallbacks != null) {
          for (int i = 0, _size = mCallbacks.size(); i < _size; i++) {
            mCallbacks.get(i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        // Only notifies callbacks; the tables themselves are made in createAllTables.
        if (mCallbacks != null) {
          for (int i = 0, _size = mCallbacks.size(); i < _size; i++) {
            mCallbacks.get(i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is assigned first so that the invalidation tracker and the callbacks that
        // follow work against this open connection.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int i = 0, _size = mCallbacks.size(); i < _size; i++) {
            mCallbacks.get(i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before any migration step so that FTS sync triggers are removed before tables
        // change.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsFavoriteLocation = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, affinity, not-null flag, position in the primary key
        // (1-based, 0 meaning not in the key) and default value; a change to a CREATE statement
        // without the same change here fails validation.
        _columnsFavoriteLocation.put("locationId", new TableInfo.Column("locationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteLocation.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteLocation.put("region", new TableInfo.Column("region", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteLocation.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // flag is the only nullable column of favorite_location, matching its missing NOT NULL in
        // createAllTables.
        _columnsFavoriteLocation.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteLocation = new TableInfo("favorite_location", _columnsFavoriteLocation, _foreignKeysFavoriteLocation, _indicesFavoriteLocation);
        final TableInfo _existingFavoriteLocation = TableInfo.read(db, "favorite_location");
        if (!_infoFavoriteLocation.equals(_existingFavoriteLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_location(es.zenritec.favorites.repository.database.FavoriteLocation).\n"
                  + " Expected:\n" + _infoFavoriteLocation + "\n"
                  + " Found:\n" + _existingFavoriteLocation);
        }
        final HashMap<String, TableInfo.Column> _columnsSubscribedLocations = new HashMap<String, TableInfo.Column>(2);
        // Key positions 1 and 2 follow the order of PRIMARY KEY(favoriteId,
        // subscribedLocationType) in the CREATE statement.
        _columnsSubscribedLocations.put("favoriteId", new TableInfo.Column("favoriteId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubscribedLocations.put("subscribedLocationType", new TableInfo.Column("subscribedLocationType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscribedLocations = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are the referenced table, the on-delete action, the on-update
        // action, the local columns and the referenced columns, which must match the clause in
        // createAllTables.
        _foreignKeysSubscribedLocations.add(new TableInfo.ForeignKey("favorite_location", "CASCADE", "NO ACTION",Arrays.asList("favoriteId"), Arrays.asList("locationId")));
        final HashSet<TableInfo.Index> _indicesSubscribedLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscribedLocations = new TableInfo("SubscribedLocations", _columnsSubscribedLocations, _foreignKeysSubscribedLocations, _indicesSubscribedLocations);
        final TableInfo _existingSubscribedLocations = TableInfo.read(db, "SubscribedLocations");
        if (!_infoSubscribedLocations.equals(_existingSubscribedLocations)) {
          return new RoomOpenHelper.ValidationResult(false, "SubscribedLocations(es.zenritec.notifications.database.SubscribedLocations).\n"
                  + " Expected:\n" + _infoSubscribedLocations + "\n"
                  + " Found:\n" + _existingSubscribedLocations);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentLocation = new HashMap<String, TableInfo.Column>(6);
        _columnsRecentLocation.put("locationId", new TableInfo.Column("locationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentLocation.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentLocation.put("region", new TableInfo.Column("region", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentLocation.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // countryCode is nullable while the other five recent_location columns are NOT NULL.
        _columnsRecentLocation.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentLocation.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentLocation = new TableInfo("recent_location", _columnsRecentLocation, _foreignKeysRecentLocation, _indicesRecentLocation);
        final TableInfo _existingRecentLocation = TableInfo.read(db, "recent_location");
        if (!_infoRecentLocation.equals(_existingRecentLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_location(es.zenritec.recents.repository.database.RecentLocation).\n"
                  + " Expected:\n" + _infoRecentLocation + "\n"
                  + " Found:\n" + _existingRecentLocation);
        }
        // Eleven columns are expected, with the boolean-named flags stored as INTEGER as in
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsWidgetData = new HashMap<String, TableInfo.Column>(11);
        _columnsWidgetData.put("widgetId", new TableInfo.Column("widgetId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetData.put("forecaId", new TableInfo.Column("forecaId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetData.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetData.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetData.put("backgroundColor", new TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetData.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetData.put("isTodayView", new TableInfo.Column("isTodayView", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetData.put("isClockEnabled", new TableInfo.Column("isClockEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetData.put("isGeoLocated", new TableInfo.Column("isGeoLocated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetData.put("isAutoBackground", new TableInfo.Column("isAutoBackground", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetData.put("isTransparent", new TableInfo.Column("isTransparent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetData = new TableInfo("widget_data", _columnsWidgetData, _foreignKeysWidgetData, _indicesWidgetData);
        final TableInfo _existingWidgetData = TableInfo.read(db, "widget_data");
        if (!_infoWidgetData.equals(_existingWidgetData)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_data(es.zenritec.widget.database.WidgetDataDB).\n"
                  + " Expected:\n" + _infoWidgetData + "\n"
                  + " Found:\n" + _existingWidgetData);
        }
        // weather_table is keyed by forecaId alone, so one row of weather data exists per location
        // id.
        final HashMap<String, TableInfo.Column> _columnsWeatherTable = new HashMap<String, TableInfo.Column>(4);
        _columnsWeatherTable.put("forecaId", new TableInfo.Column("forecaId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherTable.put("isGeolocated", new TableInfo.Column("isGeolocated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherTable.put("weatherData", new TableInfo.Column("weatherData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherTable.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeatherTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeatherTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeatherTable = new TableInfo("weather_table", _columnsWeatherTable, _foreignKeysWeatherTable, _indicesWeatherTable);
        final TableInfo _existingWeatherTable = TableInfo.read(db, "weather_table");
        if (!_infoWeatherTable.equals(_existingWeatherTable)) {
          return new RoomOpenHelper.ValidationResult(false, "weather_table(es.zenritec.home.repositories.database.WeatherDB).\n"
                  + " Expected:\n" + _infoWeatherTable + "\n"
                  + " Found:\n" + _existingWeatherTable);
        }
        // search_register expects locationId as the sole key column, with the other two not null.
        final HashMap<String, TableInfo.Column> _columnsSearchRegister = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchRegister.put("locationId", new TableInfo.Column("locationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchRegister.put("locationName", new TableInfo.Column("locationName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchRegister.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchRegister = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchRegister = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchRegister = new TableInfo("search_register", _columnsSearchRegister, _foreignKeysSearchRegister, _indicesSearchRegister);
        final TableInfo _existingSearchRegister = TableInfo.read(db, "search_register");
        if (!_infoSearchRegister.equals(_existingSearchRegister)) {
          return new RoomOpenHelper.ValidationResult(false, "search_register(es.zenritec.search.model.SearchEntity).\n"
                  + " Expected:\n" + _infoSearchRegister + "\n"
                  + " Found:\n" + _existingSearchRegister);
        }
        // Reached only after all six tables compare equal.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }
    }, "3e764eefae490b89f4b4f1d688794fba", "3d8aeb119f7b43af5c30835d33967da3");
    // The configuration carries the database name and installs openHelper as the callback, so its
    // create, open and migrate hooks run when the file is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(openHelper)
        .build();
    // The factory supplied in config builds the helper that actually opens the file; the delegate
    // above only reacts to its events.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so the tracker follows only the six plain tables listed, with no shadow
    // tables or views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorite_location","SubscribedLocations","recent_location","widget_data","weather_table","search_register");
  }

  @Override
  public FavoriteDao getFavoriteDao() {
    // The first check skips the lock once the DAO exists; the second check inside the lock keeps
    // two threads that both saw null from building two instances.
    if (favoriteDao != null) {
      return favoriteDao;
    } else {
      synchronized(this) {
        if(favoriteDao == null) {
          favoriteDao = new FavoriteLocationDaoImpl(AppDatabase_Impl.this);
        }
        return favoriteDao;
      }
    }
  }

  /**
   * Same locked, build-once pattern, holding a SubscribedLocationDaoImpl in notificationDao.
   */
  @Override
  public SubscriptionRepository getNotificationDao() {
    if (notificationDao != null) {
      return notificationDao;
    } else {
      synchronized(this) {
        if(notificationDao == null) {
          notificationDao = new SubscribedLocationDaoImpl(AppDatabase_Impl.this);
        }
        return notificationDao;
      }
    }
  }

  /**
   * Builds the RecentLocationDaoImpl held in recentDao once, with the same locking as
   * getFavoriteDao.
   */
  @Override
  public RecentLocationDao getWeatherDao() {
    if (recentDao != null) {
      return recentDao;
    } else {
      synchronized(this) {
        if(recentDao == null) {
          recentDao = new RecentLocationDaoImpl(AppDatabase_Impl.this);
        }
        return recentDao;
      }
    }
  }

  /**
   * Builds the WidgetDao_Impl held in widgetDao once, under the same lock.
   */
  @Override
  public WidgetDataDao getWidgetDao() {
    if (widgetDao != null) {
      return widgetDao;
    } else {
      synchronized(this) {
        if(widgetDao == null) {
          widgetDao = new WidgetDao_Impl(AppDatabase_Impl.this);
        }
        return widgetDao;
      }
    }
  }

  /**
   * Builds the WeatherDaoImpl held in homeDao once, under the same lock.
   */
  @Override
  public WeatherDao getHomeDao() {
    if (homeDao != null) {
      return homeDao;
    } else {
      synchronized(this) {
        if(homeDao == null) {
          homeDao = new WeatherDaoImpl(AppDatabase_Impl.this);
        }
        return homeDao;
      }
    }
  }

  /**
   * Builds the SearchRegisterDaoImpl held in searchDao once, under the same lock as the other
   * getters.
   */
  @Override
  public SearchRepository getSearchDao() {
    if (searchDao != null) {
      return searchDao;
    } else {
      synchronized(this) {
        if(searchDao == null) {
          searchDao = new SearchRegisterDaoImpl(AppDatabase_Impl.this);
        }
        return searchDao;
      }
    }
  }
}
