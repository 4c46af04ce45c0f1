/*
 * Supplies HourForecastDao to the dependency graph. get() obtains an AppDatabase from the provider
 * and passes it to PersistenceModule.providesHourForecastDao. Because no instance is kept, every
 * get() performs both steps again.
 */
package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.db.data.dao.HourForecastDao
import es.zenritec.storage.AppDatabase

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesHourForecastDaoFactory(
    private val module: PersistenceModule,
    private val appDatabaseProvider: Provider<AppDatabase>,
  ) : Factory<HourForecastDao> {
    /**
     * The database lookup is deferred until this call, and it runs again on every call.
     */
    override fun get(): HourForecastDao {
        return providesHourForecastDao(module, appDatabaseProvider.get())
    }

    companion object {
    @JvmStatic
    fun create(module: PersistenceModule, appDatabaseProvider: Provider<AppDatabase>): PersistenceModule_ProvidesHourForecastDaoFactory = PersistenceModule_ProvidesHourForecastDaoFactory(module, appDatabaseProvider)

    @JvmStatic
    fun providesHourForecastDao(instance: PersistenceModule, appDatabase: AppDatabase): HourForecastDao = instance.providesHourForecastDao(appDatabase)

        /**
         * Goes to AppDatabase directly instead of through the module. checkNotNullFromProvides
         * throws when the DAO is null, so a null result never escapes even though the type allows
         * one.
         */
        @JvmStatic
        fun provideHourForecastDao(module: PersistenceModule, appDatabase: AppDatabase): HourForecastDao? {
            return Preconditions.checkNotNullFromProvides(
                appDatabase.hourForecastDao()
            )
        }
    }
}
