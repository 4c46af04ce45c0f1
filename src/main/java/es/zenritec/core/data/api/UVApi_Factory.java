/*
 * Dagger factory that wraps a UVDiadService from a provider into a UVApi.
 */
package es.zenritec.core.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.data.service.UVDiadService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UVApi_Factory implements Factory<UVApi> {
  private final Provider<UVDiadService> uVDiadServiceProvider;

  private UVApi_Factory(Provider<UVDiadService> uVDiadServiceProvider) {
    this.uVDiadServiceProvider = uVDiadServiceProvider;
  }

  @Override
  public UVApi get() {
    // Every call fetches a service and builds a separate UVApi, so no instance lives in the
    // factory.
    return newInstance(uVDiadServiceProvider.get());
  }

  /**
   * Public way to create the factory, because the constructor is private.
   */
  public static UVApi_Factory create(Provider<UVDiadService> uVDiadServiceProvider) {
    return new UVApi_Factory(uVDiadServiceProvider);
  }

  /**
   * Builds the API from a service the caller already has.
   */
  public static UVApi newInstance(UVDiadService uVDiadService) {
    return new UVApi(uVDiadService);
  }
}
