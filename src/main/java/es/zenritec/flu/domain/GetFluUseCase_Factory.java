/*
 * Dagger factory for GetFluUseCase, which combines a FluRepositoryContract with a
 * CoroutineDispatcher. create() only wraps the two providers and reads neither. Each get() reads
 * both providers and passes the results to newInstance, which calls the use case constructor.
 */
package es.zenritec.flu.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFluUseCase_Factory implements Factory<GetFluUseCase> {
  /**
   * This provider is typed on the contract interface, so the use case receives whichever
   * implementation the graph binds to FluRepositoryContract.
   */
  private final Provider<FluRepositoryContract> fluRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetFluUseCase_Factory(Provider<FluRepositoryContract> fluRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.fluRepositoryProvider = fluRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetFluUseCase get() {
    return newInstance(fluRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetFluUseCase_Factory create(Provider<FluRepositoryContract> fluRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetFluUseCase_Factory(fluRepositoryProvider, dispatcherProvider);
  }

  public static GetFluUseCase newInstance(FluRepositoryContract fluRepository, CoroutineDispatcher dispatcher) {
    return new GetFluUseCase(fluRepository, dispatcher);
  }
}
