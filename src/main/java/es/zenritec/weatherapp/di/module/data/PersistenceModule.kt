/*
 * Sets up local storage for the singleton graph: one Room database, its DAOs, SharedPreferences,
 * and two endpoint strings taken from the EnvironmentListener. The database and preferences are
 * singletons. Every DAO method is unscoped and asks the single database for its DAO on each
 * injection, and most of these calls go through a factory build method that rejects null.
 * ConfigurationDao feeds the notification handlers in AppModule, and the shared preferences feed
 * the DIAD and JWPlayer Retrofits and the environment listener.
 */
package es.zenritec.weatherapp.di.module.data

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import android.app.Application
import android.content.SharedPreferences
import androidx.room.Room
import dagger.Provides
import es.zenritec.storage.data.dao.NotificationHistoryDao
import es.zenritec.storage.data.dao.EditorialContentDao
import es.zenritec.coretemp.data.listener.EnvironmentListener
import es.zenritec.db.data.dao.ConfigurationDao
import es.zenritec.db.data.dao.HeightsDao
import es.zenritec.db.data.dao.PointOfInterestDao
import es.zenritec.db.data.dao.RegionDao
import es.zenritec.db.data.dao.SponsorDao
import es.zenritec.db.data.dao.StructureDao
import es.zenritec.db.data.dao.TabBarDao
import es.zenritec.db.data.dao.WarningDao
import es.zenritec.storage.AppDatabase
import es.zenritec.storage.data.dao.BeachMapDao
import es.zenritec.storage.data.dao.BookmarkDao
import es.zenritec.storage.data.dao.ELTPointOfInterestDao
import es.zenritec.storage.data.dao.MapLayerDao
import es.zenritec.storage.data.dao.PersonalizationDao
import es.zenritec.storage.data.dao.RecentDao
import es.zenritec.storage.data.dao.WidgetDataDao
import es.zenritec.storage.data.local.SharedPreferencesHelper
import es.zenritec.storage.migration.Migration2526
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class PersistenceModule {

  /**
   * A singleton, so all DAOs come from one database. The preferences helper is needed by the
   * migration from version 25 to 26.
   */
  @Provides
  @Singleton
  fun providesAppDatabase(application: Application, preferencesHelper: SharedPreferencesHelper): AppDatabase =
    PersistenceModule_ProvidesAppDatabaseFactory.provideAppDatabase(this, application, preferencesHelper)

  /**
   * The DAO methods that use factories all follow one route: the factory asks the database for the
   * DAO and throws if it gets null.
   */
  @Provides
  fun providesBeachMapDao(appDatabase: AppDatabase): BeachMapDao =
    PersistenceModule_ProvidesBeachMapDaoFactory.provideBeachMapDao(this, appDatabase)

  @Provides
  fun providesBookMarkDao(appDatabase: AppDatabase): BookmarkDao =
    PersistenceModule_ProvidesBookMarkDaoFactory.provideBookmarkDao(this, appDatabase)

  @Provides
  fun providesConfigurationDao(appDatabase: AppDatabase): ConfigurationDao =
    PersistenceModule_ProvidesConfigurationDaoFactory.provideConfigurationDao(this, appDatabase)

  /**
   * Both strings are derived from the EnvironmentListener that DataHelperModule builds from the
   * stored endpoint preference.
   */
  @Provides
  @Named("DefaultApiEndpoint")
  fun providesDefaultApiEndpoint(environmentListener: EnvironmentListener): String =
    PersistenceModule_ProvidesDefaultApiEndpointFactory.provideDefaultApiEndpoint(this, environmentListener)

  @Provides
  @Named("GetEnvironmentConfig")
  fun providesGetEnvironmentConfig(environmentListener: EnvironmentListener): String =
    PersistenceModule_ProvidesGetEnvironmentConfigFactory.provideEnvironmentConfig(this, environmentListener)

  @Provides
  fun providesHeightsDao(appDatabase: AppDatabase): HeightsDao =
    PersistenceModule_ProvidesHeightsDaoFactory.provideHeightsDao(this, appDatabase)

  @Provides
  fun providesMapLayerDao(appDatabase: AppDatabase): MapLayerDao =
    PersistenceModule_ProvidesMapLayerDaoFactory.provideMapLayerDao(this, appDatabase)

  @Provides
  fun providesPersonalizationDao(appDatabase: AppDatabase): PersonalizationDao =
    PersistenceModule_ProvidesPersonalizationDaoFactory.providePersonalizationDao(this, appDatabase)

  @Provides
  fun providesPoiDao(appDatabase: AppDatabase): ELTPointOfInterestDao =
    PersistenceModule_ProvidesPoiDaoFactory.providePoiDao(this, appDatabase)

  @Provides
  fun providesPointOfInterestDao(appDatabase: AppDatabase): PointOfInterestDao =
    PersistenceModule_ProvidesPointOfInterestDaoFactory.providePointOfInterestDao(this, appDatabase)

  @Provides
  fun providesRecentDao(appDatabase: AppDatabase): RecentDao =
    PersistenceModule_ProvidesRecentDaoFactory.provideRecentDao(this, appDatabase)

  @Provides
  fun providesRegionDao(appDatabase: AppDatabase): RegionDao =
    PersistenceModule_ProvidesRegionDaoFactory.provideRegionDao(this, appDatabase)

  /**
   * A singleton, so the DIAD_ENDPOINT, JWPLAYER_ENDPOINT and NEW_APP_ENDPOINT lookups all read one
   * preferences object.
   */
  @Provides
  @Singleton
  fun providesSharedPreferences(application: Application): SharedPreferences =
    PersistenceModule_ProvidesSharedPreferencesFactory.provideSharedPreferences(this, application)

  @Provides
  fun providesSponsorDao(appDatabase: AppDatabase): SponsorDao =
    PersistenceModule_ProvidesSponsorDaoFactory.provideSponsorDao(this, appDatabase)

  @Provides
  fun providesStructureDao(appDatabase: AppDatabase): StructureDao =
    PersistenceModule_ProvidesStructureDaoFactory.provideStructureDao(this, appDatabase)

  @Provides
  fun providesTabBarDao(appDatabase: AppDatabase): TabBarDao =
    PersistenceModule_ProvidesTabBarDaoFactory.provideTabBarDao(this, appDatabase)

  @Provides
  fun providesWarningDao(appDatabase: AppDatabase): WarningDao =
    PersistenceModule_ProvidesWarningDaoFactory.provideWarningDao(this, appDatabase)

  @Provides
  fun providesWidgetDataDao(appDatabase: AppDatabase): WidgetDataDao =
    PersistenceModule_ProvidesWidgetDataDaoFactory.provideWidgetDataDao(this, appDatabase)

  /**
   * These two call the database directly, with no null check from a factory.
   */
  @Provides
  fun providesEditorialContentDao(appDatabase: AppDatabase): EditorialContentDao = appDatabase.editorialContentDao()

  @Provides
  fun providesNotificationHistoryDao(appDatabase: AppDatabase): NotificationHistoryDao = appDatabase.notificationHistoryDao()
}
