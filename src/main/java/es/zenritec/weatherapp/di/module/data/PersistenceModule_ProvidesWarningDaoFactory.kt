package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.db.data.dao.WarningDao
import es.zenritec.storage.AppDatabase

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesWarningDaoFactory : Factory<WarningDao> {
  // Always fails; only the static provider is meant to be called.
  override fun get(): WarningDao {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun provideWarningDao(module: PersistenceModule, appDatabase: AppDatabase): WarningDao {
      // No migration or query happens here; the DAO is handed on just as appDatabase returns it.
      val dao = appDatabase.warningDao()
      Preconditions.b(dao)
      return dao
    }
  }
}
