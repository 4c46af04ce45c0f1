/*
 * Dagger factory for GetWarningDetailUseCase, which pairs a warnings repository contract with a
 * coroutine dispatcher. get() resolves both providers and forwards them to newInstance(),
 * producing a fresh use case on every call.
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
public final class GetWarningDetailUseCase_Factory implements Factory<GetWarningDetailUseCase> {
  // Typed against the repository contract, so the use case receives whichever implementation the
  // dependency graph binds to it.
  private final Provider<WarningsRepositoryContract> warningsRepositoryProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetWarningDetailUseCase_Factory(Provider<WarningsRepositoryContract> warningsRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.warningsRepositoryProvider = warningsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetWarningDetailUseCase get() {
    // The repository is resolved before the dispatcher, matching the constructor's argument order.
    return newInstance(warningsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetWarningDetailUseCase_Factory create(Provider<WarningsRepositoryContract> warningsRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetWarningDetailUseCase_Factory(warningsRepositoryProvider, dispatcherProvider);
  }

  // Builds the use case from resolved values, for callers that already hold both dependencies.
  public static GetWarningDetailUseCase newInstance(WarningsRepositoryContract warningsRepository, CoroutineDispatcher dispatcher) {
    return new GetWarningDetailUseCase(warningsRepository, dispatcher);
  }
}
