/*
 * Hands WidgetDataDao from the app database to the graph. get() gets the AppDatabase from its
 * provider and passes it, with the module, to providesWidgetDataDao, which defers to the module's
 * own method. provideWidgetDataDao reads widgetDataDao() directly and checks the result for null.
 * No scope is recorded, so the factory reuses nothing between calls.
 */
package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.storage.AppDatabase
import es.zenritec.storage.data.dao.WidgetDataDao

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesWidgetDataDaoFactory(
    private val module: PersistenceModule,
    private val appDatabaseProvider: Provider<AppDatabase>,
  ) : Factory<WidgetDataDao> {
  // Always fails; only the static provider is meant to be called.
  override fun get(): WidgetDataDao {
    return providesWidgetDataDao(module, appDatabaseProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: PersistenceModule, appDatabaseProvider: Provider<AppDatabase>): PersistenceModule_ProvidesWidgetDataDaoFactory = PersistenceModule_ProvidesWidgetDataDaoFactory(module, appDatabaseProvider)

    @JvmStatic
    fun providesWidgetDataDao(instance: PersistenceModule, appDatabase: AppDatabase): WidgetDataDao = instance.providesWidgetDataDao(appDatabase)

    @JvmStatic
    fun provideWidgetDataDao(module: PersistenceModule, appDatabase: AppDatabase): WidgetDataDao {
      val dao = appDatabase.widgetDataDao()
      // Any null DAO stops here with NullPointerException, so consumers of WidgetDataDao never
      // receive null.
      Preconditions.checkNotNullFromProvides(dao)
      return dao
    }
  }
}
