/*
 * Builds AddBookmarkUseCase objects for Dagger from two providers, one for the bookmarks
 * repository contract and one for a coroutine dispatcher. get draws a value from each provider on
 * every call and passes both to newInstance. The factory caches nothing, so every get returns a
 * new use case.
 */
package es.zenritec.favorite.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.favorite.domain.contract.BookMarksRepositoryContract;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The unchecked and rawtypes warnings are suppressed for the whole class. Annotations of this kind
 * have no effect at run time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddBookmarkUseCase_Factory implements Factory<AddBookmarkUseCase> {
  private final Provider<BookMarksRepositoryContract> bookMarksRepositoryContractProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private AddBookmarkUseCase_Factory(Provider<BookMarksRepositoryContract> bookMarksRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.bookMarksRepositoryContractProvider = bookMarksRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AddBookmarkUseCase get() {
    // The repository is fetched before the dispatcher, in the same order as the constructor
    // parameters.
    return newInstance(bookMarksRepositoryContractProvider.get(), dispatcherProvider.get());
  }

  public static AddBookmarkUseCase_Factory create(Provider<BookMarksRepositoryContract> bookMarksRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AddBookmarkUseCase_Factory(bookMarksRepositoryContractProvider, dispatcherProvider);
  }

  public static AddBookmarkUseCase newInstance(BookMarksRepositoryContract bookMarksRepositoryContract, CoroutineDispatcher dispatcher) {
    return new AddBookmarkUseCase(bookMarksRepositoryContract, dispatcher);
  }
}
