/*
 * Dagger factory producing GetWarningInfoUseCase from a warnings repository contract and a
 * coroutine dispatcher. Each get() resolves both providers and builds a new use case through
 * newInstance(), keeping provider lookup separate from construction.
 */
package es.zenritec.warnings.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.domain.contract.WarningsRepositoryContract;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetWarningInfoUseCase_Factory implements Factory<GetWarningInfoUseCase> {
  private final Provider<WarningsRepositoryContract> warningsRepositoryProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Private; construction goes through create(), which just stores the providers without resolving
  // them.
  private GetWarningInfoUseCase_Factory(Provider<WarningsRepositoryContract> warningsRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.warningsRepositoryProvider = warningsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetWarningInfoUseCase get() {
    // Provider resolution happens here, not at creation time, so any failure from a provider
    // surfaces when get() is called rather than in create().
    return newInstance(warningsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetWarningInfoUseCase_Factory create(Provider<WarningsRepositoryContract> warningsRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetWarningInfoUseCase_Factory(warningsRepositoryProvider, dispatcherProvider);
  }

  public static GetWarningInfoUseCase newInstance(WarningsRepositoryContract warningsRepository, CoroutineDispatcher dispatcher) {
    return new GetWarningInfoUseCase(warningsRepository, dispatcher);
  }
}
