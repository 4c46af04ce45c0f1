package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.db.data.dao.CurrentConditionsDao
import es.zenritec.storage.AppDatabase

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesCurrentConditionsDaoFactory : Factory<CurrentConditionsDao> {
    override fun get(): CurrentConditionsDao {
        throw NullPointerException()
    }

    companion object {
        /**
         * Static so callers need no factory instance; each call asks appDatabase for the
         * current-conditions DAO again, and the module argument is not read here.
         */
        @JvmStatic
        fun provideCurrentConditionsDao(module: PersistenceModule, appDatabase: AppDatabase): CurrentConditionsDao? {
            return Preconditions.b(
                appDatabase.currentConditionsDao()
            )
        }
    }
}
