/*
 * Builds MapsApi from a MapsService provider: create stores the provider, get() reads it on each
 * call, and newInstance runs the constructor.
 */
package es.zenritec.maps.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapsApi_Factory implements Factory<MapsApi> {
  private final Provider<MapsService> mapsServiceProvider;

  private MapsApi_Factory(Provider<MapsService> mapsServiceProvider) {
    this.mapsServiceProvider = mapsServiceProvider;
  }

  @Override
  public MapsApi get() {
    return newInstance(mapsServiceProvider.get());
  }

  public static MapsApi_Factory create(Provider<MapsService> mapsServiceProvider) {
    return new MapsApi_Factory(mapsServiceProvider);
  }

  /**
   * Static, so a caller that already holds a MapsService can build a MapsApi without a factory
   * instance.
   */
  public static MapsApi newInstance(MapsService mapsService) {
    return new MapsApi(mapsService);
  }
}
