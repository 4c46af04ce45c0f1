package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.storage.AppDatabase
import es.zenritec.storage.data.dao.ELTPointOfInterestDao

/**
 * Binds ELTPointOfInterestDao from the storage package, a type distinct from the
 * PointOfInterestDao binding, though both are read from AppDatabase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesPoiDaoFactory : Factory<ELTPointOfInterestDao> {
  // Always fails; only the static provider is meant to be called.
  override fun get(): ELTPointOfInterestDao {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun providePoiDao(module: PersistenceModule, appDatabase: AppDatabase):
        ELTPointOfInterestDao {
      val dao = appDatabase.eltPointOfInterestDao()
      Preconditions.b(dao)
      return dao
    }
  }
}
