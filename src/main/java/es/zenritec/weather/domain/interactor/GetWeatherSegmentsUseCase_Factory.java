/*
 * Builds GetWeatherSegmentsUseCase objects for Dagger from a WeatherSegmentRepositoryContract, a
 * configuration repository contract and a coroutine dispatcher. It has the same shape as the days
 * and hours use case factories. Its repository type, however, comes from this module's domain
 * package rather than from core. get() resolves the providers and hands them to newInstance(),
 * building a new use case on each call.
 */
package es.zenritec.weather.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract;
import es.zenritec.weather.domain.repository.WeatherSegmentRepositoryContract;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetWeatherSegmentsUseCase_Factory implements Factory<GetWeatherSegmentsUseCase> {
  // Typed to the contract rather than WeatherSegmentRepository, so which implementation arrives
  // depends on how the contract is bound.
  private final Provider<WeatherSegmentRepositoryContract> weatherSegmentRepositoryContractProvider;
  private final Provider<ConfigurationRepositoryContract> configurationRepositoryProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetWeatherSegmentsUseCase_Factory(Provider<WeatherSegmentRepositoryContract> weatherSegmentRepositoryContractProvider, Provider<ConfigurationRepositoryContract> configurationRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.weatherSegmentRepositoryContractProvider = weatherSegmentRepositoryContractProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetWeatherSegmentsUseCase get() {
    // Providers are called in constructor order. An exception from any of them reaches the caller,
    // and no use case is built.
    return newInstance(weatherSegmentRepositoryContractProvider.get(), configurationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetWeatherSegmentsUseCase_Factory create(Provider<WeatherSegmentRepositoryContract> weatherSegmentRepositoryContractProvider, Provider<ConfigurationRepositoryContract> configurationRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetWeatherSegmentsUseCase_Factory(weatherSegmentRepositoryContractProvider, configurationRepositoryProvider, dispatcherProvider);
  }

  // Forwards already-resolved dependencies by position to the constructor.
  public static GetWeatherSegmentsUseCase newInstance(WeatherSegmentRepositoryContract weatherSegmentRepositoryContract, ConfigurationRepositoryContract configurationRepository, CoroutineDispatcher dispatcher) {
    return new GetWeatherSegmentsUseCase(weatherSegmentRepositoryContract, configurationRepository, dispatcher);
  }
}
