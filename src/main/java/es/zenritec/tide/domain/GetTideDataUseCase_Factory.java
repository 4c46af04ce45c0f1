/*
 * Builds GetTideDataUseCase objects for Dagger from a provider of the TideRepositoryContract
 * interface and a provider of a CoroutineDispatcher. Because the repository is requested by its
 * contract type, the graph must bind some implementation to TideRepositoryContract. Each get
 * resolves both providers and newInstance passes them to the use case constructor.
 */
package es.zenritec.tide.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTideDataUseCase_Factory implements Factory<GetTideDataUseCase> {
  private final Provider<TideRepositoryContract> repositoryProvider;
  // Unqualified dispatcher key, the same one ConfigurationRepository_Factory uses, so both receive
  // the single CoroutineDispatcher binding in the graph.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetTideDataUseCase_Factory(Provider<TideRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetTideDataUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetTideDataUseCase_Factory create(Provider<TideRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetTideDataUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetTideDataUseCase newInstance(TideRepositoryContract repository, CoroutineDispatcher dispatcher) {
    return new GetTideDataUseCase(repository, dispatcher);
  }
}
