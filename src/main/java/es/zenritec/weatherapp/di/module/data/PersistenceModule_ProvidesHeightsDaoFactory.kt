package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.db.data.dao.HeightsDao
import es.zenritec.storage.AppDatabase

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesHeightsDaoFactory : Factory<HeightsDao> {
  // Always fails; only the static provider is meant to be called.
  override fun get(): HeightsDao {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun provideHeightsDao(module: PersistenceModule, appDatabase: AppDatabase): HeightsDao {
      // The DAO is taken from the injected appDatabase; this factory keeps no copy, so reuse
      // depends on how that database serves repeated calls.
      val dao = appDatabase.heightsDao()
      Preconditions.b(dao)
      return dao
    }
  }
}
