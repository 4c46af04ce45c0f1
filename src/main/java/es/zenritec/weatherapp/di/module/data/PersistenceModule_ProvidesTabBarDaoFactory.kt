/*
 * Puts TabBarDao into the Dagger graph from the app database. get() gets the AppDatabase from its
 * provider and hands it, with the module, to providesTabBarDao, which calls the module's own
 * method. provideTabBarDao reads tabBarDao() directly and rejects null. The binding is unscoped.
 */
package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.db.data.dao.TabBarDao
import es.zenritec.storage.AppDatabase

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesTabBarDaoFactory(
    private val module: PersistenceModule,
    private val appDatabaseProvider: Provider<AppDatabase>,
  ) : Factory<TabBarDao> {
  // Always fails; only the static provider is meant to be called.
  override fun get(): TabBarDao {
    return providesTabBarDao(module, appDatabaseProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: PersistenceModule, appDatabaseProvider: Provider<AppDatabase>): PersistenceModule_ProvidesTabBarDaoFactory = PersistenceModule_ProvidesTabBarDaoFactory(module, appDatabaseProvider)

    @JvmStatic
    fun providesTabBarDao(instance: PersistenceModule, appDatabase: AppDatabase): TabBarDao = instance.providesTabBarDao(appDatabase)

    @JvmStatic
    fun provideTabBarDao(module: PersistenceModule, appDatabase: AppDatabase): TabBarDao {
      val dao = appDatabase.tabBarDao()
      // A null from tabBarDao() surfaces here as NullPointerException rather than later inside
      // TabBar code.
      Preconditions.checkNotNullFromProvides(dao)
      return dao
    }
  }
}
