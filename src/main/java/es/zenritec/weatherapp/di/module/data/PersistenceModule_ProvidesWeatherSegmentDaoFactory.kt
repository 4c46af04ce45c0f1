package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.db.data.dao.WeatherSegmentDao
import es.zenritec.storage.AppDatabase

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesWeatherSegmentDaoFactory : Factory<WeatherSegmentDao> {
    override fun get(): WeatherSegmentDao {
        throw NullPointerException()
    }

    companion object {
        /**
         * Static so callers need no factory instance; each call asks appDatabase for the
         * weather-segment DAO again, and the module argument is not read here.
         */
        @JvmStatic
        fun provideWeatherSegmentDao(module: PersistenceModule, appDatabase: AppDatabase): WeatherSegmentDao? {
            return Preconditions.b(
                appDatabase.weatherSegmentDao()
            )
        }
    }
}
