/*
 * Declares the Room database that holds the four entity tables and hands out one shared instance,
 * whose DAOs the repository keeps.
 */
package com.rensavel.abl.persistence

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = arrayOf(
        Breadcrumb::class,
        Config::class,
        LocationProfile::class,
        SavedLocation::class), version = 8, exportSchema = false)
abstract class BreadcrumbDatabase : RoomDatabase() {
    abstract fun getBreadcrumbDao(): BreadcrumbDao
    abstract fun getConfigDao(): ConfigDao
    abstract fun getLocationProfileDao(): LocationProfileDao
    abstract fun getSavedLocationDao(): SavedLocationDao

    companion object {

        /**
         * Volatile so that a thread skipping the lock still sees an instance fully published by
         * another thread.
         */
        @Volatile
        private var INSTANCE: BreadcrumbDatabase? = null

        fun getInstance(context: Context): BreadcrumbDatabase? {
            // Checked again inside the lock, so two threads racing past the first check still
            // build only one database.
            if (INSTANCE == null) {
                synchronized(BreadcrumbDatabase::class.java) {
                    if (INSTANCE == null) {
                        // No migrations are registered, so a stored schema other than version 8
                        // makes Room drop and recreate the tables, losing their rows.
                        INSTANCE = Room.databaseBuilder(context.applicationContext,
                                BreadcrumbDatabase::class.java, "breadcrumbs_db")
                                .fallbackToDestructiveMigration()
                                .build()
                    }
                }
            }
            return INSTANCE
        }
    }
}
