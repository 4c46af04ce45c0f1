/*
 * Produces ReservoirApi objects for Dagger from one ReservoirService provider. create keeps the
 * provider, get resolves it once per call, and newInstance hands the service to the ReservoirApi
 * constructor.
 */
package es.zenritec.reservoir.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.reservoir.data.service.ReservoirService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReservoirApi_Factory implements Factory<ReservoirApi> {
  private final Provider<ReservoirService> searchServiceProvider;

  private ReservoirApi_Factory(Provider<ReservoirService> searchServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
  }

  @Override
  public ReservoirApi get() {
    // No caching happens here: each call builds a new ReservoirApi, even if the provider returns
    // the same service every time.
    return newInstance(searchServiceProvider.get());
  }

  public static ReservoirApi_Factory create(Provider<ReservoirService> searchServiceProvider) {
    return new ReservoirApi_Factory(searchServiceProvider);
  }

  public static ReservoirApi newInstance(ReservoirService searchService) {
    return new ReservoirApi(searchService);
  }
}
