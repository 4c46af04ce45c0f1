/*
 * Dagger factory that builds a CoastApi from a CoastService. create() keeps the provider, and
 * get() asks it for a service and passes that to newInstance.
 */
package es.zenritec.coasts.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CoastApi_Factory implements Factory<CoastApi> {
  private final Provider<CoastService> coastServiceProvider;

  private CoastApi_Factory(Provider<CoastService> coastServiceProvider) {
    this.coastServiceProvider = coastServiceProvider;
  }

  @Override
  public CoastApi get() {
    // The provider is asked on each call. Each get() therefore returns a new CoastApi, wired with
    // whatever service the provider hands out at that moment.
    return newInstance(coastServiceProvider.get());
  }

  public static CoastApi_Factory create(Provider<CoastService> coastServiceProvider) {
    return new CoastApi_Factory(coastServiceProvider);
  }

  public static CoastApi newInstance(CoastService coastService) {
    return new CoastApi(coastService);
  }
}
