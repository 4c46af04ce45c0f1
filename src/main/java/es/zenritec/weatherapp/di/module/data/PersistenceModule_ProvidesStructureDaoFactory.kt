package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.db.data.dao.StructureDao
import es.zenritec.storage.AppDatabase

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesStructureDaoFactory : Factory<StructureDao> {
  // Always fails; only the static provider is meant to be called.
  override fun get(): StructureDao {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun provideStructureDao(module: PersistenceModule, appDatabase: AppDatabase): StructureDao {
      // Changing which DAO is bound means changing the return type and this accessor together.
      val dao = appDatabase.structureDao()
      Preconditions.b(dao)
      return dao
    }
  }
}
