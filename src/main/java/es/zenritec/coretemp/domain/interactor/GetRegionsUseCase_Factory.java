/*
 * Dagger factory for GetRegionsUseCase, taking a regions repository provider and a dispatcher
 * provider as javax.inject.Provider. create stores them. get resolves both per call and passes
 * them to newInstance.
 */
package es.zenritec.coretemp.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.repository.RegionsRepositoryContract;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for GetRegionsUseCase: the repository and the dispatcher.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRegionsUseCase_Factory implements Factory<GetRegionsUseCase> {
  private final Provider<RegionsRepositoryContract> repositoryProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Only create reaches this; the two providers are kept as passed, with no checks.
   */
  private GetRegionsUseCase_Factory(Provider<RegionsRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public final GetRegionsUseCase get() {
    // Final. It reads both providers on each call, repository before dispatcher, and returns a new
    // use case.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetRegionsUseCase_Factory create(Provider<RegionsRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetRegionsUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * The constructor call shared by get and by any caller that already holds the two values.
   */
  public static GetRegionsUseCase newInstance(RegionsRepositoryContract repository, CoroutineDispatcher dispatcher) {
    return new GetRegionsUseCase(repository, dispatcher);
  }
}
