/*
 * Dagger factory for GetBookmarksUseCase. It keeps providers for the bookmarks repository contract
 * and a coroutine dispatcher. On each get it resolves both and constructs a new use case through
 * newInstance, with no caching of its own. The static create wraps providers, and newInstance
 * builds a use case from plain values.
 */
package es.zenritec.favorite.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.favorite.domain.contract.BookMarksRepositoryContract;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBookmarksUseCase_Factory implements Factory<GetBookmarksUseCase> {
  private final Provider<BookMarksRepositoryContract> bookMarksRepositoryContractProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetBookmarksUseCase_Factory(Provider<BookMarksRepositoryContract> bookMarksRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.bookMarksRepositoryContractProvider = bookMarksRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetBookmarksUseCase get() {
    // Every call yields a new GetBookmarksUseCase. Any sharing of the repository or dispatcher
    // comes from the providers' own scope.
    return newInstance(bookMarksRepositoryContractProvider.get(), dispatcherProvider.get());
  }

  public static GetBookmarksUseCase_Factory create(Provider<BookMarksRepositoryContract> bookMarksRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetBookmarksUseCase_Factory(bookMarksRepositoryContractProvider, dispatcherProvider);
  }

  public static GetBookmarksUseCase newInstance(BookMarksRepositoryContract bookMarksRepositoryContract, CoroutineDispatcher dispatcher) {
    return new GetBookmarksUseCase(bookMarksRepositoryContract, dispatcher);
  }
}
