package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.db.data.dao.DayForecastDao
import es.zenritec.storage.AppDatabase

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesDayForecastDaoFactory : Factory<DayForecastDao> {
    override fun get(): DayForecastDao {
        throw NullPointerException()
    }

    companion object {
        /**
         * Static so callers need no factory instance; each call asks appDatabase for the
         * day-forecast DAO again, and the module argument is not read here.
         */
        @JvmStatic
        fun provideDayForecastDao(module: PersistenceModule, appDatabase: AppDatabase): DayForecastDao? {
            return Preconditions.b(
                appDatabase.dayForecastDao()
            )
        }
    }
}
