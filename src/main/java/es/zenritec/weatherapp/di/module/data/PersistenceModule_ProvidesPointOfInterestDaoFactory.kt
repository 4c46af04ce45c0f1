package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.db.data.dao.PointOfInterestDao
import es.zenritec.storage.AppDatabase

/**
 * Binds PointOfInterestDao from the db package; it is a separate type from ELTPointOfInterestDao,
 * so injection sites must name the right one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesPointOfInterestDaoFactory : Factory<PointOfInterestDao> {
  // Always fails; only the static provider is meant to be called.
  override fun get(): PointOfInterestDao {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun providePointOfInterestDao(module: PersistenceModule, appDatabase: AppDatabase):
        PointOfInterestDao {
      val dao = appDatabase.pointOfInterestDao()
      Preconditions.b(dao)
      return dao
    }
  }
}
