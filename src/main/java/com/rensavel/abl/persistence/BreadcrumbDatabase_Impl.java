/*
 * Room database that hands out one instance of each of the four DAOs and describes the schema to
 * Room. Room calls createOpenDelegate and createInvalidationTracker when building it, and the
 * delegate's onOpen then calls back into initInvalidationTracker. Each DAO getter creates its DAO
 * lazily on first use and returns that same instance afterwards. The four table names used for
 * clearing and tracking must match those the open delegate creates.
 */
package com.rensavel.abl.persistence;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BreadcrumbDatabase_Impl extends BreadcrumbDatabase {
   /**
    * Volatile, so a thread that skips the lock still sees a fully built DAO once another thread
    * has stored it.
    */
   public volatile BreadcrumbDao_Impl breadcrumbDao;
   public volatile ConfigDao_Impl configDao;
   public volatile LocationProfileDao_Impl locationProfileDao;
   public volatile SavedLocationDao_Impl savedLocationDao;

   public BreadcrumbDatabase_Impl() {
      super();
   }

   @Override
   public final List getAutoMigrations(Map autoMigrationSpecs) {
      // No automatic migrations are supplied, and the map of specs is ignored.
      return new ArrayList();
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      return new HashSet();
   }

   @Override
   public final Map getRequiredTypeConverters() {
      // Maps every DAO interface to an empty list, telling Room that none of them needs a type
      // converter.
      HashMap converters = new HashMap();
      Class daoClass = BreadcrumbDao.class;
      List none = Collections.EMPTY_LIST;
      converters.put(daoClass, none);
      converters.put(ConfigDao.class, none);
      converters.put(LocationProfileDao.class, none);
      converters.put(SavedLocationDao.class, none);
      return converters;
   }

   @Override
   public final void clearAllTables() {
      // false says the schema has no foreign keys, which matches the empty foreign-key sets
      // checked in onValidateSchema.
      super.performClear(false, new String[]{"breadcrumbs", "config", "locationProfile", "savedlocations"});
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      HashMap shadowTables = new HashMap(0);
      HashMap viewTables = new HashMap(0);
      // Empty shadow-table and view maps mean only these four tables are watched for changes.
      return new InvalidationTracker(this, shadowTables, viewTables, new String[]{"breadcrumbs", "config", "locationProfile", "savedlocations"});
   }

   // The open delegate is a class of its own, so it starts invalidation tracking through this.
   final void initInvalidationTracker(androidx.sqlite.SQLiteConnection connection) {
      internalInitInvalidationTracker(connection);
   }

   @Override
   public final RoomOpenDelegateMarker createOpenDelegate() {
      return new BreadcrumbOpenDelegate(this);
   }

   @Override
   public final BreadcrumbDao getBreadcrumbDao() {
      // Double-checked locking: the unlocked read is the fast path once the DAO exists, and the
      // second read under the lock stops two threads that both saw null from creating two DAOs.
      BreadcrumbDao_Impl dao = this.breadcrumbDao;
      if (dao != null) {
         return dao;
      } else {
         synchronized(this) {
            dao = this.breadcrumbDao;
            if (dao == null) {
               dao = new BreadcrumbDao_Impl(this);
               this.breadcrumbDao = dao;
            }
         }

         return dao;
      }
   }

   @Override
   public final ConfigDao getConfigDao() {
      // Same lazy, locked creation as getBreadcrumbDao.
      ConfigDao_Impl dao = this.configDao;
      if (dao != null) {
         return dao;
      } else {
         synchronized(this) {
            dao = this.configDao;
            if (dao == null) {
               dao = new ConfigDao_Impl(this);
               this.configDao = dao;
            }
         }

         return dao;
      }
   }

   @Override
   public final LocationProfileDao getLocationProfileDao() {
      LocationProfileDao_Impl dao = this.locationProfileDao;
      if (dao != null) {
         return dao;
      } else {
         synchronized(this) {
            dao = this.locationProfileDao;
            if (dao == null) {
               dao = new LocationProfileDao_Impl(this);
               this.locationProfileDao = dao;
            }
         }

         return dao;
      }
   }

   @Override
   public final SavedLocationDao getSavedLocationDao() {
      SavedLocationDao_Impl dao = this.savedLocationDao;
      if (dao != null) {
         return dao;
      } else {
         synchronized(this) {
            dao = this.savedLocationDao;
            if (dao == null) {
               dao = new SavedLocationDao_Impl(this);
               this.savedLocationDao = dao;
            }
         }

         return dao;
      }
   }
}
