/*
 * Builds GetWeatherStructureUseCase for Dagger from a structure repository contract and a
 * coroutine dispatcher. create() keeps both providers, because the constructor is private. Every
 * get() resolves them and forwards the values to newInstance(), which calls the use case
 * constructor.
 */
package es.zenritec.weather.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.weather.domain.repository.WeatherStructureRepositoryContract;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetWeatherStructureUseCase_Factory implements Factory<GetWeatherStructureUseCase> {
  private final Provider<WeatherStructureRepositoryContract> repositoryProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetWeatherStructureUseCase_Factory(Provider<WeatherStructureRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetWeatherStructureUseCase get() {
    // Order matters: repository first, then dispatcher, matching the constructor. Both are fetched
    // fresh on each call, so scoping is left to the providers.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetWeatherStructureUseCase_Factory create(Provider<WeatherStructureRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetWeatherStructureUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetWeatherStructureUseCase newInstance(WeatherStructureRepositoryContract repository, CoroutineDispatcher dispatcher) {
    return new GetWeatherStructureUseCase(repository, dispatcher);
  }
}
