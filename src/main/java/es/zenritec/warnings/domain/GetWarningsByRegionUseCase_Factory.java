/*
 * Builds GetWarningsByRegionUseCase for Dagger from a warnings repository and a coroutine
 * dispatcher. create() stores the two providers once, since the constructor is private. Each get()
 * then asks both providers for their current values and passes them to newInstance(), which calls
 * the use case constructor directly.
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
public final class GetWarningsByRegionUseCase_Factory implements Factory<GetWarningsByRegionUseCase> {
  private final Provider<WarningsRepositoryContract> warningsRepositoryProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetWarningsByRegionUseCase_Factory(Provider<WarningsRepositoryContract> warningsRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.warningsRepositoryProvider = warningsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetWarningsByRegionUseCase get() {
    // Arguments must follow the constructor order, repository first and dispatcher second. The
    // providers, not this factory, decide whether each get() sees shared or new instances.
    return newInstance(warningsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetWarningsByRegionUseCase_Factory create(Provider<WarningsRepositoryContract> warningsRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetWarningsByRegionUseCase_Factory(warningsRepositoryProvider, dispatcherProvider);
  }

  public static GetWarningsByRegionUseCase newInstance(WarningsRepositoryContract warningsRepository, CoroutineDispatcher dispatcher) {
    return new GetWarningsByRegionUseCase(warningsRepository, dispatcher);
  }
}
