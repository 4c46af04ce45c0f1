/*
 * Dagger factory for GetSkiCamsUseCase, which needs a repository bound as SkiRepositoryContract
 * and a CoroutineDispatcher. create stores the two providers. get resolves both on each call and
 * passes them to newInstance, which calls the constructor, so every get yields a new use case.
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
public final class GetSkiCamsUseCase_Factory implements Factory<GetSkiCamsUseCase> {
  /**
   * Typed to the contract, so any implementation bound to SkiRepositoryContract is what the use
   * case receives.
   */
  private final Provider<SkiRepositoryContract> skiRepositoryProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetSkiCamsUseCase_Factory(Provider<SkiRepositoryContract> skiRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.skiRepositoryProvider = skiRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetSkiCamsUseCase get() {
    // The repository is resolved before the dispatcher. Whether calls share a repository depends
    // on its binding's scope.
    return newInstance(skiRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetSkiCamsUseCase_Factory create(Provider<SkiRepositoryContract> skiRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetSkiCamsUseCase_Factory(skiRepositoryProvider, dispatcherProvider);
  }

  public static GetSkiCamsUseCase newInstance(SkiRepositoryContract skiRepository, CoroutineDispatcher dispatcher) {
    return new GetSkiCamsUseCase(skiRepository, dispatcher);
  }
}
