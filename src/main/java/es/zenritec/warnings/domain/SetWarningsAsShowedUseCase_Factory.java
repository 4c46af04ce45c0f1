/*
 * Dagger factory that creates SetWarningsAsShowedUseCase objects, passing each one a warnings
 * repository contract and a coroutine dispatcher. The factory keeps both providers, resolves them
 * anew on every get(), and delegates the actual construction to newInstance().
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
public final class SetWarningsAsShowedUseCase_Factory implements Factory<SetWarningsAsShowedUseCase> {
  // Resolved first in get(), matching the constructor's first parameter.
  private final Provider<WarningsRepositoryContract> warningsRepositoryProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private SetWarningsAsShowedUseCase_Factory(Provider<WarningsRepositoryContract> warningsRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.warningsRepositoryProvider = warningsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SetWarningsAsShowedUseCase get() {
    return newInstance(warningsRepositoryProvider.get(), dispatcherProvider.get());
  }

  // Wraps the providers without resolving them; nothing is looked up until get() is called.
  public static SetWarningsAsShowedUseCase_Factory create(Provider<WarningsRepositoryContract> warningsRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SetWarningsAsShowedUseCase_Factory(warningsRepositoryProvider, dispatcherProvider);
  }

  // Builds the use case straight from resolved values, so callers holding both dependencies can
  // skip the providers.
  public static SetWarningsAsShowedUseCase newInstance(WarningsRepositoryContract warningsRepository, CoroutineDispatcher dispatcher) {
    return new SetWarningsAsShowedUseCase(warningsRepository, dispatcher);
  }
}
