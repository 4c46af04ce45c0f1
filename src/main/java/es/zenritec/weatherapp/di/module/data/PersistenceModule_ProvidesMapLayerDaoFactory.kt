package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.storage.AppDatabase
import es.zenritec.storage.data.dao.MapLayerDao

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesMapLayerDaoFactory : Factory<MapLayerDao> {
  // Always fails; only the static provider is meant to be called.
  override fun get(): MapLayerDao {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun provideMapLayerDao(module: PersistenceModule, appDatabase: AppDatabase): MapLayerDao {
      // Each call goes back to appDatabase; no DAO is built or stored in this class, which only
      // hands on the database's result.
      val dao = appDatabase.mapLayerDao()
      Preconditions.b(dao)
      return dao
    }
  }
}
