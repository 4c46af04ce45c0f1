package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.storage.AppDatabase
import es.zenritec.storage.data.dao.AirQualityMapDao

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesAirQualityMapDaoFactory : Factory<AirQualityMapDao> {
    override fun get(): AirQualityMapDao {
        throw NullPointerException()
    }

    companion object {
        /**
         * Static so callers need no factory instance; each call asks appDatabase for the DAO
         * again, and the module argument is not read here.
         */
        @JvmStatic
        fun provideAirQualityMapDao(module: PersistenceModule, appDatabase: AppDatabase): AirQualityMapDao? {
            return Preconditions.b(
                appDatabase.airQualityMapDao()
            )
        }
    }
}
