/*
 * Dagger factory that builds an HoursApi around an HoursDiadService supplied by a provider.
 */
package es.zenritec.core.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.data.service.HoursDiadService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HoursApi_Factory implements Factory<HoursApi> {
  private final Provider<HoursDiadService> hoursServiceProvider;

  private HoursApi_Factory(Provider<HoursDiadService> hoursServiceProvider) {
    this.hoursServiceProvider = hoursServiceProvider;
  }

  @Override
  public HoursApi get() {
    // Queries the provider on every call and returns a new HoursApi; this class keeps nothing
    // cached.
    return newInstance(hoursServiceProvider.get());
  }

  /**
   * The entry point for obtaining the factory, because the constructor is private.
   */
  public static HoursApi_Factory create(Provider<HoursDiadService> hoursServiceProvider) {
    return new HoursApi_Factory(hoursServiceProvider);
  }

  /**
   * Takes the service directly, with no provider involved.
   */
  public static HoursApi newInstance(HoursDiadService hoursService) {
    return new HoursApi(hoursService);
  }
}
