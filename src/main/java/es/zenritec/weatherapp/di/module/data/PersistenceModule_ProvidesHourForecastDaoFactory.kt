package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.db.data.dao.HourForecastDao
import es.zenritec.storage.AppDatabase

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesHourForecastDaoFactory : Factory<HourForecastDao> {
    override fun get(): HourForecastDao {
        throw NullPointerException()
    }

    companion object {
        /**
         * Static so callers need no factory instance; each call asks appDatabase for the
         * hour-forecast DAO again, and the module argument is not read here.
         */
        @JvmStatic
        fun provideHourForecastDao(module: PersistenceModule, appDatabase: AppDatabase): HourForecastDao? {
            return Preconditions.b(
                appDatabase.hourForecastDao()
            )
        }
    }
}
