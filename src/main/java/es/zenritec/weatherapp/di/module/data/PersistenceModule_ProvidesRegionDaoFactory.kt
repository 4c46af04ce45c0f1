/*
 * Builds the RegionDao binding from the shared AppDatabase. get() gets the database from its
 * provider, then calls providesRegionDao, which calls the module instance. provideRegionDao takes
 * the DAO from regionDao() and checks it for null. The binding has no scope, so each injection
 * repeats these steps.
 */
package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.db.data.dao.RegionDao
import es.zenritec.storage.AppDatabase

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesRegionDaoFactory(
    private val module: PersistenceModule,
    private val appDatabaseProvider: Provider<AppDatabase>,
  ) : Factory<RegionDao> {
  // Always fails; only the static provider is meant to be called.
  override fun get(): RegionDao {
    return providesRegionDao(module, appDatabaseProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: PersistenceModule, appDatabaseProvider: Provider<AppDatabase>): PersistenceModule_ProvidesRegionDaoFactory = PersistenceModule_ProvidesRegionDaoFactory(module, appDatabaseProvider)

    @JvmStatic
    fun providesRegionDao(instance: PersistenceModule, appDatabase: AppDatabase): RegionDao = instance.providesRegionDao(appDatabase)

    @JvmStatic
    fun provideRegionDao(module: PersistenceModule, appDatabase: AppDatabase): RegionDao {
      val dao = appDatabase.regionDao()
      // Throws NullPointerException when regionDao() gives null; non-nullable provides results
      // must not be null.
      Preconditions.checkNotNullFromProvides(dao)
      return dao
    }
  }
}
