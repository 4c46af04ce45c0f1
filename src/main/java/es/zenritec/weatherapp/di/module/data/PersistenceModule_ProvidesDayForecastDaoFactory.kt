/*
 * Supplies DayForecastDao to the dependency graph by resolving an AppDatabase from its provider
 * and forwarding it to PersistenceModule.providesDayForecastDao. The factory stores nothing
 * between calls, so each get() repeats the work.
 */
package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.db.data.dao.DayForecastDao
import es.zenritec.storage.AppDatabase

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesDayForecastDaoFactory(
    private val module: PersistenceModule,
    private val appDatabaseProvider: Provider<AppDatabase>,
  ) : Factory<DayForecastDao> {
    /**
     * The database is fetched here on each call rather than captured when the factory is built.
     */
    override fun get(): DayForecastDao {
        return providesDayForecastDao(module, appDatabaseProvider.get())
    }

    companion object {
    @JvmStatic
    fun create(module: PersistenceModule, appDatabaseProvider: Provider<AppDatabase>): PersistenceModule_ProvidesDayForecastDaoFactory = PersistenceModule_ProvidesDayForecastDaoFactory(module, appDatabaseProvider)

    @JvmStatic
    fun providesDayForecastDao(instance: PersistenceModule, appDatabase: AppDatabase): DayForecastDao = instance.providesDayForecastDao(appDatabase)

        /**
         * This path ignores the module and takes the DAO from the database itself. The
         * precondition check throws on a null DAO, so callers never receive null despite the
         * declared type.
         */
        @JvmStatic
        fun provideDayForecastDao(module: PersistenceModule, appDatabase: AppDatabase): DayForecastDao? {
            return Preconditions.checkNotNullFromProvides(
                appDatabase.dayForecastDao()
            )
        }
    }
}
