/*
 * Builds GetHoursUseCase objects for Dagger from an hours repository contract, a configuration
 * repository contract and a coroutine dispatcher. It mirrors GetDaysUseCase_Factory, with the
 * hours contract in place of the days one. create() stores the providers; get() resolves them and
 * calls newInstance(), which yields a fresh use case each time.
 */
package es.zenritec.weather.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract;
import es.zenritec.core.domain.contract.HoursRepositoryContract;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetHoursUseCase_Factory implements Factory<GetHoursUseCase> {
  // Named repositoryProvider but typed to HoursRepositoryContract. It must stay first to match the
  // use case constructor.
  private final Provider<HoursRepositoryContract> repositoryProvider;
  private final Provider<ConfigurationRepositoryContract> configurationRepositoryProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetHoursUseCase_Factory(Provider<HoursRepositoryContract> repositoryProvider, Provider<ConfigurationRepositoryContract> configurationRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetHoursUseCase get() {
    // All three providers are queried on every call, in constructor order; nothing is cached
    // between calls.
    return newInstance(repositoryProvider.get(), configurationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetHoursUseCase_Factory create(Provider<HoursRepositoryContract> repositoryProvider, Provider<ConfigurationRepositoryContract> configurationRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetHoursUseCase_Factory(repositoryProvider, configurationRepositoryProvider, dispatcherProvider);
  }

  // Direct path that skips the providers and passes the arguments straight to the constructor.
  public static GetHoursUseCase newInstance(HoursRepositoryContract repository, ConfigurationRepositoryContract configurationRepository, CoroutineDispatcher dispatcher) {
    return new GetHoursUseCase(repository, configurationRepository, dispatcher);
  }
}
