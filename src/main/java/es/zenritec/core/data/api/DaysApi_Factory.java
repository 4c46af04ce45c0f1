/*
 * Dagger factory that turns a provided DaysDiadService into a DaysApi.
 */
package es.zenritec.core.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.data.service.DaysDiadService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaysApi_Factory implements Factory<DaysApi> {
  private final Provider<DaysDiadService> daysDiadServiceProvider;

  private DaysApi_Factory(Provider<DaysDiadService> daysDiadServiceProvider) {
    this.daysDiadServiceProvider = daysDiadServiceProvider;
  }

  @Override
  public DaysApi get() {
    // Each call fetches a service from the provider and returns a separate DaysApi, so the factory
    // keeps no instance.
    return newInstance(daysDiadServiceProvider.get());
  }

  /**
   * The only way to get the factory from outside, because its constructor is private.
   */
  public static DaysApi_Factory create(Provider<DaysDiadService> daysDiadServiceProvider) {
    return new DaysApi_Factory(daysDiadServiceProvider);
  }

  /**
   * Builds directly from a ready service, without using the provider.
   */
  public static DaysApi newInstance(DaysDiadService daysDiadService) {
    return new DaysApi(daysDiadService);
  }
}
