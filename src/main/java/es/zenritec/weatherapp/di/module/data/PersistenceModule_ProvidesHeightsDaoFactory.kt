/*
 * Hands the graph the HeightsDao taken from the shared AppDatabase. get() gets the database from
 * its provider and passes it, with the module, to providesHeightsDao, which calls the module's own
 * method. provideHeightsDao reads the DAO off the database directly. The binding is unscoped, so
 * each request repeats the lookup.
 */
package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.db.data.dao.HeightsDao
import es.zenritec.storage.AppDatabase

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesHeightsDaoFactory(
    private val module: PersistenceModule,
    private val appDatabaseProvider: Provider<AppDatabase>,
  ) : Factory<HeightsDao> {
  // Always fails; only the static provider is meant to be called.
  override fun get(): HeightsDao {
    return providesHeightsDao(module, appDatabaseProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: PersistenceModule, appDatabaseProvider: Provider<AppDatabase>): PersistenceModule_ProvidesHeightsDaoFactory = PersistenceModule_ProvidesHeightsDaoFactory(module, appDatabaseProvider)

    @JvmStatic
    fun providesHeightsDao(instance: PersistenceModule, appDatabase: AppDatabase): HeightsDao = instance.providesHeightsDao(appDatabase)

    @JvmStatic
    fun provideHeightsDao(module: PersistenceModule, appDatabase: AppDatabase): HeightsDao {
      val dao = appDatabase.heightsDao()
      // Throws NullPointerException if heightsDao() returns null, because a non-nullable provides
      // method may not put null into the graph.
      Preconditions.checkNotNullFromProvides(dao)
      return dao
    }
  }
}
