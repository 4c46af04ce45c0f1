/*
 * Exposes SponsorDao from the app database to injection sites. get() gets the AppDatabase from its
 * provider and sends it, with the module, through providesSponsorDao to the module's own method.
 * provideSponsorDao reads sponsorDao() directly and enforces a non-null result before returning
 * it.
 */
package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.db.data.dao.SponsorDao
import es.zenritec.storage.AppDatabase

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesSponsorDaoFactory(
    private val module: PersistenceModule,
    private val appDatabaseProvider: Provider<AppDatabase>,
  ) : Factory<SponsorDao> {
  // Always fails; only the static provider is meant to be called.
  override fun get(): SponsorDao {
    return providesSponsorDao(module, appDatabaseProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: PersistenceModule, appDatabaseProvider: Provider<AppDatabase>): PersistenceModule_ProvidesSponsorDaoFactory = PersistenceModule_ProvidesSponsorDaoFactory(module, appDatabaseProvider)

    @JvmStatic
    fun providesSponsorDao(instance: PersistenceModule, appDatabase: AppDatabase): SponsorDao = instance.providesSponsorDao(appDatabase)

    @JvmStatic
    fun provideSponsorDao(module: PersistenceModule, appDatabase: AppDatabase): SponsorDao {
      val dao = appDatabase.sponsorDao()
      // A null DAO throws NullPointerException here, so a missing SponsorDao fails at injection
      // time instead of at first use.
      Preconditions.checkNotNullFromProvides(dao)
      return dao
    }
  }
}
