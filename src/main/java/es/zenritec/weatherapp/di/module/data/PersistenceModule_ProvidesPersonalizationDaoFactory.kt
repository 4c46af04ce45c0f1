/*
 * Makes the PersonalizationDao available for injection. get() gets the AppDatabase from its
 * provider and hands it, with the module, to providesPersonalizationDao, which defers to the
 * module's own method. providePersonalizationDao asks the database for the DAO, rejects null and
 * returns the result. No scope is recorded, so nothing is reused between requests.
 */
package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.storage.AppDatabase
import es.zenritec.storage.data.dao.PersonalizationDao

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesPersonalizationDaoFactory(
    private val module: PersistenceModule,
    private val appDatabaseProvider: Provider<AppDatabase>,
  ) : Factory<PersonalizationDao> {
  // Always fails; only the static provider is meant to be called.
  override fun get(): PersonalizationDao {
    return providesPersonalizationDao(module, appDatabaseProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: PersistenceModule, appDatabaseProvider: Provider<AppDatabase>): PersistenceModule_ProvidesPersonalizationDaoFactory = PersistenceModule_ProvidesPersonalizationDaoFactory(module, appDatabaseProvider)

    @JvmStatic
    fun providesPersonalizationDao(instance: PersistenceModule, appDatabase: AppDatabase): PersonalizationDao = instance.providesPersonalizationDao(appDatabase)

    @JvmStatic
    fun providePersonalizationDao(module: PersistenceModule, appDatabase:
        AppDatabase): PersonalizationDao {
      // Every call goes back to the database; if the database returns the same DAO object each
      // time, callers share it.
      val dao = appDatabase.personalizationDao()
      Preconditions.checkNotNullFromProvides(dao)
      return dao
    }
  }
}
