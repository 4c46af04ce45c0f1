/*
 * Builds HoursApi objects for dependency injection: the factory keeps a provider of HoursService,
 * and each get() asks that provider for a service and passes it to newInstance, which calls the
 * HoursApi constructor.
 */
package es.zenritec.weather.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.weather.data.service.HoursService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HoursApi_Factory implements Factory<HoursApi> {
  private final Provider<HoursService> hoursServiceProvider;

  private HoursApi_Factory(Provider<HoursService> hoursServiceProvider) {
    this.hoursServiceProvider = hoursServiceProvider;
  }

  @Override
  public HoursApi get() {
    // Every call builds a new HoursApi; whether the HoursService inside it is shared is decided by
    // the provider handed to create.
    return newInstance(hoursServiceProvider.get());
  }

  public static HoursApi_Factory create(Provider<HoursService> hoursServiceProvider) {
    return new HoursApi_Factory(hoursServiceProvider);
  }

  public static HoursApi newInstance(HoursService hoursService) {
    return new HoursApi(hoursService);
  }
}
