/*
 * Supplies StructureDao, taken from the shared AppDatabase, as an unscoped binding. get() gets the
 * database and passes it through providesStructureDao to the module instance. provideStructureDao
 * takes the DAO from structureDao() and runs the not-null check. No result is stored, so each
 * request asks the database again.
 */
package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.db.data.dao.StructureDao
import es.zenritec.storage.AppDatabase

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesStructureDaoFactory(
    private val module: PersistenceModule,
    private val appDatabaseProvider: Provider<AppDatabase>,
  ) : Factory<StructureDao> {
  // Always fails; only the static provider is meant to be called.
  override fun get(): StructureDao {
    return providesStructureDao(module, appDatabaseProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: PersistenceModule, appDatabaseProvider: Provider<AppDatabase>): PersistenceModule_ProvidesStructureDaoFactory = PersistenceModule_ProvidesStructureDaoFactory(module, appDatabaseProvider)

    @JvmStatic
    fun providesStructureDao(instance: PersistenceModule, appDatabase: AppDatabase): StructureDao = instance.providesStructureDao(appDatabase)

    @JvmStatic
    fun provideStructureDao(module: PersistenceModule, appDatabase: AppDatabase): StructureDao {
      val dao = appDatabase.structureDao()
      // Throws NullPointerException if structureDao() returns null, which keeps null out of the
      // graph.
      Preconditions.checkNotNullFromProvides(dao)
      return dao
    }
  }
}
