/*
 * Builds DaysApi objects for dependency injection: the factory keeps a provider of DaysService,
 * and each get() asks that provider for a service and passes it to newInstance, which calls the
 * DaysApi constructor.
 */
package es.zenritec.weather.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.weather.data.service.DaysService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaysApi_Factory implements Factory<DaysApi> {
  private final Provider<DaysService> daysServiceProvider;

  private DaysApi_Factory(Provider<DaysService> daysServiceProvider) {
    this.daysServiceProvider = daysServiceProvider;
  }

  @Override
  public DaysApi get() {
    // Every call builds a new DaysApi; whether the DaysService inside it is shared is up to the
    // provider given to create.
    return newInstance(daysServiceProvider.get());
  }

  public static DaysApi_Factory create(Provider<DaysService> daysServiceProvider) {
    return new DaysApi_Factory(daysServiceProvider);
  }

  public static DaysApi newInstance(DaysService daysService) {
    return new DaysApi(daysService);
  }
}
