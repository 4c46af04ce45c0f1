/*
 * Dagger factory that supplies GetWarningExtremeAlertUseCase instances, each built from a warnings
 * repository contract and a coroutine dispatcher. create() stores the two providers; get()
 * resolves them and passes the results to newInstance(), so no instance is reused across calls.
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
public final class GetWarningExtremeAlertUseCase_Factory implements Factory<GetWarningExtremeAlertUseCase> {
  private final Provider<WarningsRepositoryContract> warningsRepositoryProvider;
  // Resolved on each get() call, so every use case receives whatever dispatcher the binding
  // returns at that time.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetWarningExtremeAlertUseCase_Factory(Provider<WarningsRepositoryContract> warningsRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.warningsRepositoryProvider = warningsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetWarningExtremeAlertUseCase get() {
    return newInstance(warningsRepositoryProvider.get(), dispatcherProvider.get());
  }

  // The only way to obtain this factory, because its constructor is private.
  public static GetWarningExtremeAlertUseCase_Factory create(Provider<WarningsRepositoryContract> warningsRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetWarningExtremeAlertUseCase_Factory(warningsRepositoryProvider, dispatcherProvider);
  }

  // Direct construction path that skips all provider lookup.
  public static GetWarningExtremeAlertUseCase newInstance(WarningsRepositoryContract warningsRepository, CoroutineDispatcher dispatcher) {
    return new GetWarningExtremeAlertUseCase(warningsRepository, dispatcher);
  }
}
