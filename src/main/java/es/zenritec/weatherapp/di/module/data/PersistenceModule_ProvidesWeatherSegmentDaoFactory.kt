/*
 * Supplies WeatherSegmentDao to the dependency graph by taking an AppDatabase from its provider
 * and passing it to PersistenceModule.providesWeatherSegmentDao. Nothing is cached, so each get()
 * call repeats the provider lookup and the module call.
 */
package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.db.data.dao.WeatherSegmentDao
import es.zenritec.storage.AppDatabase

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesWeatherSegmentDaoFactory(
    private val module: PersistenceModule,
    private val appDatabaseProvider: Provider<AppDatabase>,
  ) : Factory<WeatherSegmentDao> {
    /**
     * The database is requested only at this point, once for each get().
     */
    override fun get(): WeatherSegmentDao {
        return providesWeatherSegmentDao(module, appDatabaseProvider.get())
    }

    companion object {
    @JvmStatic
    fun create(module: PersistenceModule, appDatabaseProvider: Provider<AppDatabase>): PersistenceModule_ProvidesWeatherSegmentDaoFactory = PersistenceModule_ProvidesWeatherSegmentDaoFactory(module, appDatabaseProvider)

    @JvmStatic
    fun providesWeatherSegmentDao(instance: PersistenceModule, appDatabase: AppDatabase): WeatherSegmentDao = instance.providesWeatherSegmentDao(appDatabase)

        /**
         * Bypasses the module and reads the DAO directly from the database. A null DAO makes
         * checkNotNullFromProvides throw, so null is never returned despite the nullable
         * signature.
         */
        @JvmStatic
        fun provideWeatherSegmentDao(module: PersistenceModule, appDatabase: AppDatabase): WeatherSegmentDao? {
            return Preconditions.checkNotNullFromProvides(
                appDatabase.weatherSegmentDao()
            )
        }
    }
}
