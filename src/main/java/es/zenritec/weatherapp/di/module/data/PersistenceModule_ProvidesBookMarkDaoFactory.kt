package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import es.zenritec.storage.AppDatabase
import es.zenritec.storage.data.dao.BookmarkDao

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesBookMarkDaoFactory : Factory<BookmarkDao> {
  override fun get(): BookmarkDao {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun provideBookmarkDao(module: PersistenceModule, appDatabase: AppDatabase): BookmarkDao {
      // Taken from the injected AppDatabase, so it works on that database after the migrations
      // have run.
      val dao = appDatabase.bookmarkDao()
      Preconditions.b(dao)
      return dao
    }
  }
}
