/*
 * Supplies ConfigurationDao. get reads the singleton database, goes through
 * PersistenceModule.providesConfigurationDao, and returns to provideConfigurationDao, which asks
 * the database for the DAO and rejects a null. The notification handlers built in AppModule take
 * this DAO.
 */
package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import es.zenritec.db.data.dao.ConfigurationDao
import es.zenritec.storage.AppDatabase

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesConfigurationDaoFactory(
    private val module: PersistenceModule,
    private val appDatabaseProvider: Provider<AppDatabase>,
  ) : Factory<ConfigurationDao> {
  /**
   * Unscoped, so each injection asks the database for the DAO again.
   */
  override fun get(): ConfigurationDao {
    return providesConfigurationDao(module, appDatabaseProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: PersistenceModule, appDatabaseProvider: Provider<AppDatabase>): PersistenceModule_ProvidesConfigurationDaoFactory = PersistenceModule_ProvidesConfigurationDaoFactory(module, appDatabaseProvider)

    @JvmStatic
    fun providesConfigurationDao(instance: PersistenceModule, appDatabase: AppDatabase): ConfigurationDao = instance.providesConfigurationDao(appDatabase)

    @JvmStatic
    fun provideConfigurationDao(module: PersistenceModule, appDatabase: AppDatabase):
      ConfigurationDao {
      val dao = appDatabase.configurationDao()
      // A null DAO throws NullPointerException here, so consumers never see null.
      Preconditions.checkNotNullFromProvides(dao)
      return dao
    }
  }
}
