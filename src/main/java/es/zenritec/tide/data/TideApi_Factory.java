/*
 * Creates TideApi objects for Dagger, each wrapping the TideService taken from the stored provider
 * when get is called; create builds the factory and newInstance performs the plain constructor
 * call.
 */
package es.zenritec.tide.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TideApi_Factory implements Factory<TideApi> {
  private final Provider<TideService> tideServiceProvider;

  private TideApi_Factory(Provider<TideService> tideServiceProvider) {
    this.tideServiceProvider = tideServiceProvider;
  }

  @Override
  public TideApi get() {
    // The service is fetched per call, so scoping of TideService decides whether separate TideApi
    // objects share one service.
    return newInstance(tideServiceProvider.get());
  }

  public static TideApi_Factory create(Provider<TideService> tideServiceProvider) {
    return new TideApi_Factory(tideServiceProvider);
  }

  public static TideApi newInstance(TideService tideService) {
    return new TideApi(tideService);
  }
}
