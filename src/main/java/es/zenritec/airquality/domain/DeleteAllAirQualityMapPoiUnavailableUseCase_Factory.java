/*
 * Dagger factory for DeleteAllAirQualityMapPoiUnavailableUseCase. It stores providers for the
 * repository contract and the coroutine dispatcher, and resolves both only when get() runs.
 * Outside code obtains the factory through create(), because the constructor is private.
 * newInstance() builds the use case straight from dependencies the caller already holds.
 */
package es.zenritec.airquality.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteAllAirQualityMapPoiUnavailableUseCase_Factory implements Factory<DeleteAllAirQualityMapPoiUnavailableUseCase> {
  private final Provider<AirQualityRepositoryContract> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private DeleteAllAirQualityMapPoiUnavailableUseCase_Factory(Provider<AirQualityRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DeleteAllAirQualityMapPoiUnavailableUseCase get() {
    // Both providers are queried on every call, in the order the use case constructor expects:
    // repository first, then dispatcher.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static DeleteAllAirQualityMapPoiUnavailableUseCase_Factory create(Provider<AirQualityRepositoryContract> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DeleteAllAirQualityMapPoiUnavailableUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  // Skips the providers entirely, so the caller must supply both dependencies.
  public static DeleteAllAirQualityMapPoiUnavailableUseCase newInstance(AirQualityRepositoryContract repository, CoroutineDispatcher dispatcher) {
    return new DeleteAllAirQualityMapPoiUnavailableUseCase(repository, dispatcher);
  }
}
