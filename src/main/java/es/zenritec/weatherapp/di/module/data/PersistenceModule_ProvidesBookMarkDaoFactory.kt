/*
 * Supplies BookmarkDao. get reads the singleton database, goes through
 * PersistenceModule.providesBookMarkDao, and returns to provideBookmarkDao, which asks the
 * database for the DAO and rejects a null.
 */
package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import es.zenritec.storage.AppDatabase
import es.zenritec.storage.data.dao.BookmarkDao

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesBookMarkDaoFactory(
    private val module: PersistenceModule,
    private val appDatabaseProvider: Provider<AppDatabase>,
  ) : Factory<BookmarkDao> {
  /**
   * Unscoped, so each injection asks the database for the DAO again.
   */
  override fun get(): BookmarkDao {
    return providesBookMarkDao(module, appDatabaseProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: PersistenceModule, appDatabaseProvider: Provider<AppDatabase>): PersistenceModule_ProvidesBookMarkDaoFactory = PersistenceModule_ProvidesBookMarkDaoFactory(module, appDatabaseProvider)

    @JvmStatic
    fun providesBookMarkDao(instance: PersistenceModule, appDatabase: AppDatabase): BookmarkDao = instance.providesBookMarkDao(appDatabase)

    @JvmStatic
    fun provideBookmarkDao(module: PersistenceModule, appDatabase: AppDatabase): BookmarkDao {
      val dao = appDatabase.bookmarkDao()
      // A null DAO throws NullPointerException here, so consumers never see null.
      Preconditions.checkNotNullFromProvides(dao)
      return dao
    }
  }
}
