/*
 * Dagger factory that assembles GetLocationUseCase from a location repository provider and a
 * dispatcher provider. create keeps the providers. get resolves them per call and passes them to
 * newInstance, which holds the one constructor call.
 */
package es.zenritec.coretemp.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.repository.LocationRepositoryContract;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLocationUseCase_Factory implements Factory<GetLocationUseCase> {
  private final Provider<LocationRepositoryContract> locationRepositoryProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private; instances are made only by create, which passes the providers through unchanged.
   */
  private GetLocationUseCase_Factory(Provider<LocationRepositoryContract> locationRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetLocationUseCase get() {
    // Each call reads both providers again, location repository first, and returns a new use case.
    return newInstance(locationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetLocationUseCase_Factory create(Provider<LocationRepositoryContract> locationRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetLocationUseCase_Factory(locationRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from values already in hand, skipping the providers.
   */
  public static GetLocationUseCase newInstance(LocationRepositoryContract locationRepository, CoroutineDispatcher dispatcher) {
    return new GetLocationUseCase(locationRepository, dispatcher);
  }
}
