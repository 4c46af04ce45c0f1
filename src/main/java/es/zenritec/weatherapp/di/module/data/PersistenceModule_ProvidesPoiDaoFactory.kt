/*
 * Provides the ELTPointOfInterestDao, read from the app database through eltPointOfInterestDao().
 * get() gets the database, then calls providesPoiDao, which calls the module's method.
 * providePoiDao does the lookup directly and applies the non-null check. This DAO type is separate
 * from PointOfInterestDao, which has its own factory.
 */
package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.storage.AppDatabase
import es.zenritec.storage.data.dao.ELTPointOfInterestDao

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesPoiDaoFactory(
    private val module: PersistenceModule,
    private val appDatabaseProvider: Provider<AppDatabase>,
  ) : Factory<ELTPointOfInterestDao> {
  // Always fails; only the static provider is meant to be called.
  override fun get(): ELTPointOfInterestDao {
    return providesPoiDao(module, appDatabaseProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: PersistenceModule, appDatabaseProvider: Provider<AppDatabase>): PersistenceModule_ProvidesPoiDaoFactory = PersistenceModule_ProvidesPoiDaoFactory(module, appDatabaseProvider)

    @JvmStatic
    fun providesPoiDao(instance: PersistenceModule, appDatabase: AppDatabase): ELTPointOfInterestDao = instance.providesPoiDao(appDatabase)

    @JvmStatic
    fun providePoiDao(module: PersistenceModule, appDatabase: AppDatabase):
        ELTPointOfInterestDao {
      val dao = appDatabase.eltPointOfInterestDao()
      // If eltPointOfInterestDao() returns null, the check throws NullPointerException and
      // injection of ELTPointOfInterestDao fails.
      Preconditions.checkNotNullFromProvides(dao)
      return dao
    }
  }
}
