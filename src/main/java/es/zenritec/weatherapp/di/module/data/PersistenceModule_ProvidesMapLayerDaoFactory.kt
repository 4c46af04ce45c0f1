/*
 * Exposes the MapLayerDao of the app database as an unscoped binding. get() gets the AppDatabase,
 * then routes it through the companion providesMapLayerDao to the module instance.
 * provideMapLayerDao fetches the DAO from the database itself and checks it for null before
 * returning it.
 */
package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.storage.AppDatabase
import es.zenritec.storage.data.dao.MapLayerDao

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesMapLayerDaoFactory(
    private val module: PersistenceModule,
    private val appDatabaseProvider: Provider<AppDatabase>,
  ) : Factory<MapLayerDao> {
  // Always fails; only the static provider is meant to be called.
  override fun get(): MapLayerDao {
    return providesMapLayerDao(module, appDatabaseProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: PersistenceModule, appDatabaseProvider: Provider<AppDatabase>): PersistenceModule_ProvidesMapLayerDaoFactory = PersistenceModule_ProvidesMapLayerDaoFactory(module, appDatabaseProvider)

    @JvmStatic
    fun providesMapLayerDao(instance: PersistenceModule, appDatabase: AppDatabase): MapLayerDao = instance.providesMapLayerDao(appDatabase)

    @JvmStatic
    fun provideMapLayerDao(module: PersistenceModule, appDatabase: AppDatabase): MapLayerDao {
      val dao = appDatabase.mapLayerDao()
      // A null DAO stops here with a NullPointerException instead of reaching the classes that
      // inject MapLayerDao.
      Preconditions.checkNotNullFromProvides(dao)
      return dao
    }
  }
}
