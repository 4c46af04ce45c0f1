/*
 * Builds DeleteBookmarkUseCase objects for Dagger. It stores a provider of the bookmarks
 * repository contract and a provider of the coroutine dispatcher. Each get call resolves both
 * providers afresh and forwards them to newInstance, which runs the use case constructor. The
 * factory therefore returns a new, uncached use case every time.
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
 * The warning suppression only silences compiler checks for the class and does not change what the
 * factory builds.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteBookmarkUseCase_Factory implements Factory<DeleteBookmarkUseCase> {
  private final Provider<BookMarksRepositoryContract> bookMarksRepositoryContractProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private DeleteBookmarkUseCase_Factory(Provider<BookMarksRepositoryContract> bookMarksRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.bookMarksRepositoryContractProvider = bookMarksRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DeleteBookmarkUseCase get() {
    // Both providers are asked on every call, so scoping is left entirely to them.
    return newInstance(bookMarksRepositoryContractProvider.get(), dispatcherProvider.get());
  }

  public static DeleteBookmarkUseCase_Factory create(Provider<BookMarksRepositoryContract> bookMarksRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DeleteBookmarkUseCase_Factory(bookMarksRepositoryContractProvider, dispatcherProvider);
  }

  public static DeleteBookmarkUseCase newInstance(BookMarksRepositoryContract bookMarksRepositoryContract, CoroutineDispatcher dispatcher) {
    return new DeleteBookmarkUseCase(bookMarksRepositoryContract, dispatcher);
  }
}
