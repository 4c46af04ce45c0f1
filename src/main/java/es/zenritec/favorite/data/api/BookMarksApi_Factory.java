/*
 * Builds BookMarksApi objects for Dagger. The factory holds a provider of BookMarksService. Each
 * get call asks that provider for a service and passes it to newInstance, which calls the
 * BookMarksApi constructor. The static create and newInstance methods let callers build either the
 * factory or the API directly.
 */
package es.zenritec.favorite.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.data.service.BookMarksService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookMarksApi_Factory implements Factory<BookMarksApi> {
  private final Provider<BookMarksService> bookMarksServiceProvider;

  private BookMarksApi_Factory(Provider<BookMarksService> bookMarksServiceProvider) {
    this.bookMarksServiceProvider = bookMarksServiceProvider;
  }

  @Override
  public BookMarksApi get() {
    return newInstance(bookMarksServiceProvider.get());
  }

  public static BookMarksApi_Factory create(Provider<BookMarksService> bookMarksServiceProvider) {
    return new BookMarksApi_Factory(bookMarksServiceProvider);
  }

  public static BookMarksApi newInstance(BookMarksService bookMarksService) {
    return new BookMarksApi(bookMarksService);
  }
}
