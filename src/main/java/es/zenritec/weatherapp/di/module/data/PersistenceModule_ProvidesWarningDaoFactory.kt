/*
 * Provides WarningDao from the shared AppDatabase. get() gets the database, then passes it through
 * providesWarningDao to the module instance. provideWarningDao does the lookup itself through
 * warningDao() and applies the non-null check. The scope metadata is empty, so every injection
 * runs the lookup again.
 */
package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.db.data.dao.WarningDao
import es.zenritec.storage.AppDatabase

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesWarningDaoFactory(
    private val module: PersistenceModule,
    private val appDatabaseProvider: Provider<AppDatabase>,
  ) : Factory<WarningDao> {
  // Always fails; only the static provider is meant to be called.
  override fun get(): WarningDao {
    return providesWarningDao(module, appDatabaseProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: PersistenceModule, appDatabaseProvider: Provider<AppDatabase>): PersistenceModule_ProvidesWarningDaoFactory = PersistenceModule_ProvidesWarningDaoFactory(module, appDatabaseProvider)

    @JvmStatic
    fun providesWarningDao(instance: PersistenceModule, appDatabase: AppDatabase): WarningDao = instance.providesWarningDao(appDatabase)

    @JvmStatic
    fun provideWarningDao(module: PersistenceModule, appDatabase: AppDatabase): WarningDao {
      val dao = appDatabase.warningDao()
      // Throws NullPointerException if warningDao() yields null, because provides methods must not
      // return null.
      Preconditions.checkNotNullFromProvides(dao)
      return dao
    }
  }
}
