/*
 * Builds the single AppDatabase. get reads the Application and preferences helper, goes through
 * PersistenceModule.providesAppDatabase, and returns to provideAppDatabase. That method configures
 * Room with a fixed file name and the full set of schema migrations, builds the database, and
 * rejects a null. The module binding is a singleton, so this runs once for the whole graph.
 */
package es.zenritec.weatherapp.di.module.data

import android.app.Application
import androidx.room.Room
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import es.zenritec.storage.AppDatabase
import es.zenritec.storage.data.local.SharedPreferencesHelper
import es.zenritec.storage.migration.Migration2526

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesAppDatabaseFactory(
    private val module: PersistenceModule,
    private val applicationProvider: Provider<Application>,
    private val preferencesHelperProvider: Provider<SharedPreferencesHelper>,
  ) : Factory<AppDatabase> {
  /**
   * This factory builds a new database on each call, so reuse depends entirely on the singleton
   * binding in PersistenceModule.
   */
  override fun get(): AppDatabase {
    return providesAppDatabase(module, applicationProvider.get(), preferencesHelperProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: PersistenceModule, applicationProvider: Provider<Application>, preferencesHelperProvider: Provider<SharedPreferencesHelper>): PersistenceModule_ProvidesAppDatabaseFactory = PersistenceModule_ProvidesAppDatabaseFactory(module, applicationProvider, preferencesHelperProvider)

    @JvmStatic
    fun providesAppDatabase(instance: PersistenceModule, application: Application, preferencesHelper: SharedPreferencesHelper): AppDatabase = instance.providesAppDatabase(application, preferencesHelper)

    @JvmStatic
    fun provideAppDatabase(
      module: PersistenceModule,
      application: Application,
      preferencesHelper: SharedPreferencesHelper,
    ): AppDatabase {
      val applicationContext = application.applicationContext
      // The database lives in the app's databases directory under this file name. Changing the
      // name starts a new, empty database.
      val builder = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "WeatherStore.db")
      // The 25 -> 26 migration needs the preferences, so it is built here
      val migration = Migration2526(preferencesHelper)
      // Room indexes migrations by their start and end versions and chains them from the stored
      // version up to the current one, so the order of the arguments does not matter. build does
      // not open the file. Migrations run on first access.
      val database = builder.addMigrations(
        AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_2_3, AppDatabase.MIGRATION_3_4,
        AppDatabase.MIGRATION_4_5, AppDatabase.MIGRATION_5_6, AppDatabase.MIGRATION_6_7, AppDatabase.MIGRATION_7_8,
        AppDatabase.MIGRATION_8_9, AppDatabase.MIGRATION_9_10, AppDatabase.MIGRATION_10_11,
        AppDatabase.MIGRATION_11_12, AppDatabase.MIGRATION_12_13, AppDatabase.MIGRATION_13_14,
        AppDatabase.MIGRATION_14_15, AppDatabase.MIGRATION_15_16, AppDatabase.MIGRATION_16_17,
        AppDatabase.MIGRATION_17_18, AppDatabase.MIGRATION_18_19, AppDatabase.MIGRATION_19_20, AppDatabase.MIGRATION_21_22,
        AppDatabase.MIGRATION_22_23,
        AppDatabase.MIGRATION_23_24, AppDatabase.MIGRATION_24_25,
        migration, AppDatabase.MIGRATION_26_27, AppDatabase.MIGRATION_27_28, AppDatabase.MIGRATION_28_29,
        AppDatabase.MIGRATION_29_30, AppDatabase.MIGRATION_30_31, AppDatabase.MIGRATION_31_32,
        AppDatabase.MIGRATION_32_33, AppDatabase.MIGRATION_33_34, AppDatabase.MIGRATION_34_35,
        AppDatabase.MIGRATION_35_36, AppDatabase.MIGRATION_36_37, AppDatabase.MIGRATION_37_38,
        AppDatabase.MIGRATION_38_39,
      ).build()
      // A null database throws NullPointerException here, before any DAO factory can use it.
      Preconditions.checkNotNullFromProvides(database)
      return database
    }
  }
}
