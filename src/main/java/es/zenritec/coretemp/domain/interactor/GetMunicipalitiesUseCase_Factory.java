/*
 * Supplies GetMunicipalitiesUseCase objects: create captures a municipalities repository provider
 * and a dispatcher provider, get resolves both per call, and newInstance runs the constructor.
 * Unlike most factories here, its providers are javax.inject.Provider rather than
 * dagger.internal.Provider.
 */
package es.zenritec.coretemp.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.repository.MunicipalitiesRepositoryContract;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for GetMunicipalitiesUseCase: the repository and the dispatcher.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMunicipalitiesUseCase_Factory implements Factory<GetMunicipalitiesUseCase> {
  private final Provider<MunicipalitiesRepositoryContract> repositoryProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so create is the only entry point; no null checks are made on the providers.
   */
  private GetMunicipalitiesUseCase_Factory(Provider<MunicipalitiesRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public final GetMunicipalitiesUseCase get() {
    // Final and read-through: each call asks the repository provider, then the dispatcher
    // provider, and builds a new use case from what they return.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetMunicipalitiesUseCase_Factory create(Provider<MunicipalitiesRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetMunicipalitiesUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * The single place that calls the constructor, also usable without any provider.
   */
  public static GetMunicipalitiesUseCase newInstance(MunicipalitiesRepositoryContract repository, CoroutineDispatcher dispatcher) {
    return new GetMunicipalitiesUseCase(repository, dispatcher);
  }
}
