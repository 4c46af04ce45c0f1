/*
 * Dagger factory that builds a GetCoastsUseCase from a CoastRepositoryContract and a
 * CoroutineDispatcher. The factory depends on the contract type rather than a concrete repository
 * class, so the binding for that contract decides which implementation is supplied. create()
 * stores both providers, and get() pulls one value from each in turn.
 */
package es.zenritec.coasts.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetCoastsUseCase_Factory implements Factory<GetCoastsUseCase> {
  private final Provider<CoastRepositoryContract> coastRepositoryProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetCoastsUseCase_Factory(Provider<CoastRepositoryContract> coastRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.coastRepositoryProvider = coastRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCoastsUseCase get() {
    // Repository first, dispatcher second, matching the constructor. The factory keeps no
    // instance, so each get() returns a new use case.
    return newInstance(coastRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetCoastsUseCase_Factory create(Provider<CoastRepositoryContract> coastRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCoastsUseCase_Factory(coastRepositoryProvider, dispatcherProvider);
  }

  public static GetCoastsUseCase newInstance(CoastRepositoryContract coastRepository, CoroutineDispatcher dispatcher) {
    return new GetCoastsUseCase(coastRepository, dispatcher);
  }
}
