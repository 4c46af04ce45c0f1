/*
 * Dagger factory for GetSkiStationsUseCase, which takes a repository bound as
 * SkiRepositoryContract and a CoroutineDispatcher. create captures the two providers once. get
 * resolves both each time it runs and hands them to newInstance, which calls the constructor, so
 * every get returns a fresh use case.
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
public final class GetSkiStationsUseCase_Factory implements Factory<GetSkiStationsUseCase> {
  /**
   * Holds the contract-typed binding, so the use case sees whichever repository implementation the
   * graph binds.
   */
  private final Provider<SkiRepositoryContract> skiRepositoryProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetSkiStationsUseCase_Factory(Provider<SkiRepositoryContract> skiRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.skiRepositoryProvider = skiRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetSkiStationsUseCase get() {
    // Repository is resolved before dispatcher. Sharing of the repository across calls follows
    // that provider's scope.
    return newInstance(skiRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetSkiStationsUseCase_Factory create(Provider<SkiRepositoryContract> skiRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetSkiStationsUseCase_Factory(skiRepositoryProvider, dispatcherProvider);
  }

  public static GetSkiStationsUseCase newInstance(SkiRepositoryContract skiRepository, CoroutineDispatcher dispatcher) {
    return new GetSkiStationsUseCase(skiRepository, dispatcher);
  }
}
