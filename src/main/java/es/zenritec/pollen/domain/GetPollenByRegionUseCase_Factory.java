/*
 * Dagger factory for GetPollenByRegionUseCase. create keeps a PollenRepositoryContract provider
 * and a CoroutineDispatcher provider. Each get resolves both and passes them to newInstance, which
 * calls the use case constructor, so no use case instance is ever cached here.
 */
package es.zenritec.pollen.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPollenByRegionUseCase_Factory implements Factory<GetPollenByRegionUseCase> {
  private final Provider<PollenRepositoryContract> repositoryProvider;

  /**
   * Supplies the dispatcher handed to the use case; which dispatcher arrives depends on the
   * binding behind this provider, not on this factory.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetPollenByRegionUseCase_Factory(Provider<PollenRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPollenByRegionUseCase get() {
    // The repository is resolved before the dispatcher, in the same order as the newInstance
    // parameters.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetPollenByRegionUseCase_Factory create(Provider<PollenRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetPollenByRegionUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetPollenByRegionUseCase newInstance(PollenRepositoryContract repository, CoroutineDispatcher dispatcher) {
    return new GetPollenByRegionUseCase(repository, dispatcher);
  }
}
