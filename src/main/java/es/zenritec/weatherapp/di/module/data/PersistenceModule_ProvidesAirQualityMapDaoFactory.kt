/*
 * Supplies AirQualityMapDao to the dependency graph: get() asks the provider for an AppDatabase
 * and hands it to PersistenceModule.providesAirQualityMapDao. Nothing is cached, so each get()
 * repeats both calls.
 */
package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.storage.AppDatabase
import es.zenritec.storage.data.dao.AirQualityMapDao

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesAirQualityMapDaoFactory(
    private val module: PersistenceModule,
    private val appDatabaseProvider: Provider<AppDatabase>,
  ) : Factory<AirQualityMapDao> {
    /**
     * The database is requested only here, not when the factory is constructed or created.
     */
    override fun get(): AirQualityMapDao {
        return providesAirQualityMapDao(module, appDatabaseProvider.get())
    }

    companion object {
    @JvmStatic
    fun create(module: PersistenceModule, appDatabaseProvider: Provider<AppDatabase>): PersistenceModule_ProvidesAirQualityMapDaoFactory = PersistenceModule_ProvidesAirQualityMapDaoFactory(module, appDatabaseProvider)

    @JvmStatic
    fun providesAirQualityMapDao(instance: PersistenceModule, appDatabase: AppDatabase): AirQualityMapDao = instance.providesAirQualityMapDao(appDatabase)

        /**
         * Skips the module and reads the DAO directly from the database. checkNotNullFromProvides
         * throws on null, so despite the nullable return type a null never comes back.
         */
        @JvmStatic
        fun provideAirQualityMapDao(module: PersistenceModule, appDatabase: AppDatabase): AirQualityMapDao? {
            return Preconditions.checkNotNullFromProvides(
                appDatabase.airQualityMapDao()
            )
        }
    }
}
