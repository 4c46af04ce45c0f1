/*
 * Builds GetMoonDataUseCase objects from two providers, a moon repository contract and a coroutine
 * dispatcher. create stores the providers, and each get resolves both, repository first, then
 * passes them to newInstance, which also lets other code build a use case from objects it already
 * has.
 */
package es.zenritec.moon.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.domain.contract.MoonRepositoryContract;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetMoonDataUseCase_Factory implements Factory<GetMoonDataUseCase> {
  // Both providers are fixed at construction; whether they hand back shared or new objects is up
  // to the providers, not this factory.
  private final Provider<MoonRepositoryContract> moonRepositoryContractProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetMoonDataUseCase_Factory(Provider<MoonRepositoryContract> moonRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.moonRepositoryContractProvider = moonRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Resolves the providers on every call, so nothing is cached here and each call returns a new
  // use case.
  @Override
  public GetMoonDataUseCase get() {
    return newInstance(moonRepositoryContractProvider.get(), dispatcherProvider.get());
  }

  public static GetMoonDataUseCase_Factory create(Provider<MoonRepositoryContract> moonRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetMoonDataUseCase_Factory(moonRepositoryContractProvider, dispatcherProvider);
  }

  // Argument order matches the use-case constructor: repository, then dispatcher.
  public static GetMoonDataUseCase newInstance(MoonRepositoryContract moonRepositoryContract, CoroutineDispatcher dispatcher) {
    return new GetMoonDataUseCase(moonRepositoryContract, dispatcher);
  }
}
