package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.db.data.dao.SponsorDao
import es.zenritec.storage.AppDatabase

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesSponsorDaoFactory : Factory<SponsorDao> {
  // Always fails; only the static provider is meant to be called.
  override fun get(): SponsorDao {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun provideSponsorDao(module: PersistenceModule, appDatabase: AppDatabase): SponsorDao {
      // The factory holds no state; calling this method twice simply asks appDatabase twice.
      val dao = appDatabase.sponsorDao()
      Preconditions.b(dao)
      return dao
    }
  }
}
