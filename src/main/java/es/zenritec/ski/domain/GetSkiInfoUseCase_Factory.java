/*
 * Dagger factory for GetSkiInfoUseCase, built from a SkiRepositoryContract implementation and a
 * CoroutineDispatcher. The component calls create with their providers. Every get resolves both
 * providers and constructs a new use case through newInstance, which can also be called directly
 * with ready objects.
 */
package es.zenritec.ski.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetSkiInfoUseCase_Factory implements Factory<GetSkiInfoUseCase> {
  /**
   * Declared against the contract type, so the bound implementation, not a concrete class, is
   * injected.
   */
  private final Provider<SkiRepositoryContract> skiRepositoryProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetSkiInfoUseCase_Factory(Provider<SkiRepositoryContract> skiRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.skiRepositoryProvider = skiRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetSkiInfoUseCase get() {
    // Providers are read repository first, then dispatcher; a provider that throws stops
    // construction.
    return newInstance(skiRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetSkiInfoUseCase_Factory create(Provider<SkiRepositoryContract> skiRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetSkiInfoUseCase_Factory(skiRepositoryProvider, dispatcherProvider);
  }

  public static GetSkiInfoUseCase newInstance(SkiRepositoryContract skiRepository, CoroutineDispatcher dispatcher) {
    return new GetSkiInfoUseCase(skiRepository, dispatcher);
  }
}
