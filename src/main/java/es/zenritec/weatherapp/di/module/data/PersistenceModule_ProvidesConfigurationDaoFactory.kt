package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import es.zenritec.db.data.dao.ConfigurationDao
import es.zenritec.storage.AppDatabase

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesConfigurationDaoFactory : Factory<ConfigurationDao> {
  override fun get(): ConfigurationDao {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun provideConfigurationDao(module: PersistenceModule, appDatabase: AppDatabase):
      ConfigurationDao {
      // Taken from the injected AppDatabase, although ConfigurationDao is declared in a different
      // package from the storage DAOs.
      val dao = appDatabase.configurationDao()
      Preconditions.b(dao)
      return dao
    }
  }
}
