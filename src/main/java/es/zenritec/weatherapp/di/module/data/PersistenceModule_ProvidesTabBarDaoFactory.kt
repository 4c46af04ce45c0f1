package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.db.data.dao.TabBarDao
import es.zenritec.storage.AppDatabase

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesTabBarDaoFactory : Factory<TabBarDao> {
  // Always fails; only the static provider is meant to be called.
  override fun get(): TabBarDao {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun provideTabBarDao(module: PersistenceModule, appDatabase: AppDatabase): TabBarDao {
      // The injected appDatabase must already be available before this runs, since the DAO is read
      // from it directly.
      val dao = appDatabase.tabBarDao()
      Preconditions.b(dao)
      return dao
    }
  }
}
