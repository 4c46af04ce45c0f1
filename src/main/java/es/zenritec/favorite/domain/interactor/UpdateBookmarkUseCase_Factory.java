/*
 * Supplies UpdateBookmarkUseCase objects to Dagger. Its two final fields hold providers for the
 * bookmarks repository contract and for the coroutine dispatcher. get resolves both each time and
 * passes them, repository first, to newInstance, which calls the constructor. Nothing is cached,
 * so each request gets a separate use case.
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
 * Suppressing unchecked and rawtypes warnings affects compilation only, not the objects this
 * factory returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateBookmarkUseCase_Factory implements Factory<UpdateBookmarkUseCase> {
  private final Provider<BookMarksRepositoryContract> bookMarksRepositoryContractProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private UpdateBookmarkUseCase_Factory(Provider<BookMarksRepositoryContract> bookMarksRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.bookMarksRepositoryContractProvider = bookMarksRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateBookmarkUseCase get() {
    // The repository and dispatcher are resolved in constructor order on each call.
    return newInstance(bookMarksRepositoryContractProvider.get(), dispatcherProvider.get());
  }

  public static UpdateBookmarkUseCase_Factory create(Provider<BookMarksRepositoryContract> bookMarksRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateBookmarkUseCase_Factory(bookMarksRepositoryContractProvider, dispatcherProvider);
  }

  public static UpdateBookmarkUseCase newInstance(BookMarksRepositoryContract bookMarksRepositoryContract, CoroutineDispatcher dispatcher) {
    return new UpdateBookmarkUseCase(bookMarksRepositoryContract, dispatcher);
  }
}
