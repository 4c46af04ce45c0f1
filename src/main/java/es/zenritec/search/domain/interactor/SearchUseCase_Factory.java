/*
 * A Dagger factory for SearchUseCase that combines a SearchRepositoryContract with a
 * CoroutineDispatcher. Each get resolves both providers and hands them to newInstance, which calls
 * the constructor in repository-then-dispatcher order.
 */
package es.zenritec.search.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import es.zenritec.search.domain.contract.SearchRepositoryContract;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class SearchUseCase_Factory implements Factory<SearchUseCase> {
  private final Provider<SearchRepositoryContract> searchRepositoryContractProvider;
  /**
   * The dispatcher is injected rather than fixed, so the binding for CoroutineDispatcher decides
   * the threading of the use case.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private SearchUseCase_Factory(Provider<SearchRepositoryContract> searchRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.searchRepositoryContractProvider = searchRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SearchUseCase get() {
    // The repository contract is resolved before the dispatcher, and both are fetched again on
    // every call.
    return newInstance(searchRepositoryContractProvider.get(), dispatcherProvider.get());
  }

  public static SearchUseCase_Factory create(Provider<SearchRepositoryContract> searchRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SearchUseCase_Factory(searchRepositoryContractProvider, dispatcherProvider);
  }

  public static SearchUseCase newInstance(SearchRepositoryContract searchRepositoryContract, CoroutineDispatcher dispatcher) {
    return new SearchUseCase(searchRepositoryContract, dispatcher);
  }
}
