/*
 * Supplies PointOfInterestDao, which is distinct from ELTPointOfInterestDao, from the shared
 * AppDatabase. get() gets the database from its provider and goes through
 * providesPointOfInterestDao to the module instance. providePointOfInterestDao gets the DAO from
 * pointOfInterestDao() directly. The factory stores no result, so every request runs the lookup
 * again.
 */
package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.db.data.dao.PointOfInterestDao
import es.zenritec.storage.AppDatabase

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesPointOfInterestDaoFactory(
    private val module: PersistenceModule,
    private val appDatabaseProvider: Provider<AppDatabase>,
  ) : Factory<PointOfInterestDao> {
  // Always fails; only the static provider is meant to be called.
  override fun get(): PointOfInterestDao {
    return providesPointOfInterestDao(module, appDatabaseProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: PersistenceModule, appDatabaseProvider: Provider<AppDatabase>): PersistenceModule_ProvidesPointOfInterestDaoFactory = PersistenceModule_ProvidesPointOfInterestDaoFactory(module, appDatabaseProvider)

    @JvmStatic
    fun providesPointOfInterestDao(instance: PersistenceModule, appDatabase: AppDatabase): PointOfInterestDao = instance.providesPointOfInterestDao(appDatabase)

    @JvmStatic
    fun providePointOfInterestDao(module: PersistenceModule, appDatabase: AppDatabase):
        PointOfInterestDao {
      val dao = appDatabase.pointOfInterestDao()
      // Rejects a null DAO with NullPointerException, so any class injecting PointOfInterestDao
      // can rely on a non-null value.
      Preconditions.checkNotNullFromProvides(dao)
      return dao
    }
  }
}
