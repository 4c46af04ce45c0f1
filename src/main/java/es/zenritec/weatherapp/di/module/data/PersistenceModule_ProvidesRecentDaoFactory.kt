/*
 * Puts the RecentDao of the app database into the graph as an unscoped binding. get() gets the
 * AppDatabase and passes it, with the module, through providesRecentDao to the module's own
 * method. provideRecentDao reads recentDao() directly and passes the result through the not-null
 * precondition.
 */
package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.storage.AppDatabase
import es.zenritec.storage.data.dao.RecentDao

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesRecentDaoFactory(
    private val module: PersistenceModule,
    private val appDatabaseProvider: Provider<AppDatabase>,
  ) : Factory<RecentDao> {
  // Always fails; only the static provider is meant to be called.
  override fun get(): RecentDao {
    return providesRecentDao(module, appDatabaseProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: PersistenceModule, appDatabaseProvider: Provider<AppDatabase>): PersistenceModule_ProvidesRecentDaoFactory = PersistenceModule_ProvidesRecentDaoFactory(module, appDatabaseProvider)

    @JvmStatic
    fun providesRecentDao(instance: PersistenceModule, appDatabase: AppDatabase): RecentDao = instance.providesRecentDao(appDatabase)

    @JvmStatic
    fun provideRecentDao(module: PersistenceModule, appDatabase: AppDatabase): RecentDao {
      val dao = appDatabase.recentDao()
      // A null from recentDao() ends with NullPointerException here instead of a null passed on to
      // the RecentDao consumers.
      Preconditions.checkNotNullFromProvides(dao)
      return dao
    }
  }
}
