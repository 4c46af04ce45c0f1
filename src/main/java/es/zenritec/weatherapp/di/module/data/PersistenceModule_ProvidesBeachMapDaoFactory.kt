/*
 * Supplies BeachMapDao. get reads the singleton database, goes through
 * PersistenceModule.providesBeachMapDao, and returns to provideBeachMapDao, which asks the
 * database for the DAO and rejects a null.
 */
package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import es.zenritec.storage.AppDatabase
import es.zenritec.storage.data.dao.BeachMapDao

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesBeachMapDaoFactory(
    private val module: PersistenceModule,
    private val appDatabaseProvider: Provider<AppDatabase>,
  ) : Factory<BeachMapDao> {
  /**
   * Unscoped, so each injection asks the database for the DAO again.
   */
  override fun get(): BeachMapDao {
    return providesBeachMapDao(module, appDatabaseProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: PersistenceModule, appDatabaseProvider: Provider<AppDatabase>): PersistenceModule_ProvidesBeachMapDaoFactory = PersistenceModule_ProvidesBeachMapDaoFactory(module, appDatabaseProvider)

    @JvmStatic
    fun providesBeachMapDao(instance: PersistenceModule, appDatabase: AppDatabase): BeachMapDao = instance.providesBeachMapDao(appDatabase)

    @JvmStatic
    fun provideBeachMapDao(module: PersistenceModule, appDatabase: AppDatabase): BeachMapDao {
      val dao = appDatabase.beachMapDao()
      // A null DAO throws NullPointerException here, so consumers never see null.
      Preconditions.checkNotNullFromProvides(dao)
      return dao
    }
  }
}
