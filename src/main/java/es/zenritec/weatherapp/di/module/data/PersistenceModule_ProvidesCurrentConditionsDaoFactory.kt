/*
 * Supplies CurrentConditionsDao to the dependency graph. get() pulls an AppDatabase from its
 * provider and passes it to PersistenceModule.providesCurrentConditionsDao. The factory holds no
 * result, so every call repeats the lookup and the module call.
 */
package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.db.data.dao.CurrentConditionsDao
import es.zenritec.storage.AppDatabase

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesCurrentConditionsDaoFactory(
    private val module: PersistenceModule,
    private val appDatabaseProvider: Provider<AppDatabase>,
  ) : Factory<CurrentConditionsDao> {
    /**
     * The provider is consulted at call time, so the database is obtained lazily, once per get().
     */
    override fun get(): CurrentConditionsDao {
        return providesCurrentConditionsDao(module, appDatabaseProvider.get())
    }

    companion object {
    @JvmStatic
    fun create(module: PersistenceModule, appDatabaseProvider: Provider<AppDatabase>): PersistenceModule_ProvidesCurrentConditionsDaoFactory = PersistenceModule_ProvidesCurrentConditionsDaoFactory(module, appDatabaseProvider)

    @JvmStatic
    fun providesCurrentConditionsDao(instance: PersistenceModule, appDatabase: AppDatabase): CurrentConditionsDao = instance.providesCurrentConditionsDao(appDatabase)

        /**
         * Reads the DAO straight from AppDatabase instead of going through the module.
         * checkNotNullFromProvides throws if the DAO is null, so the nullable return type never
         * actually carries null.
         */
        @JvmStatic
        fun provideCurrentConditionsDao(module: PersistenceModule, appDatabase: AppDatabase): CurrentConditionsDao? {
            return Preconditions.checkNotNullFromProvides(
                appDatabase.currentConditionsDao()
            )
        }
    }
}
