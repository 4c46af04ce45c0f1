package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import es.zenritec.storage.AppDatabase
import es.zenritec.storage.data.dao.BeachMapDao

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesBeachMapDaoFactory : Factory<BeachMapDao> {
  override fun get(): BeachMapDao {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun provideBeachMapDao(module: PersistenceModule, appDatabase: AppDatabase): BeachMapDao {
      // Taken from the injected AppDatabase, so it works on that database after the migrations
      // have run.
      val dao = appDatabase.beachMapDao()
      Preconditions.b(dao)
      return dao
    }
  }
}
