/*
 * Dagger factory that builds a BeachInfoApi from a BeachInfoService obtained through a provider.
 */
package es.zenritec.core.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.data.service.BeachInfoService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BeachInfoApi_Factory implements Factory<BeachInfoApi> {
  private final Provider<BeachInfoService> beachInfoServiceProvider;

  /**
   * Private, so instances come only from create.
   */
  private BeachInfoApi_Factory(Provider<BeachInfoService> beachInfoServiceProvider) {
    this.beachInfoServiceProvider = beachInfoServiceProvider;
  }

  @Override
  public BeachInfoApi get() {
    // Asks the provider for a service on every call and wraps it in a new BeachInfoApi; nothing is
    // cached here.
    return newInstance(beachInfoServiceProvider.get());
  }

  public static BeachInfoApi_Factory create(Provider<BeachInfoService> beachInfoServiceProvider) {
    return new BeachInfoApi_Factory(beachInfoServiceProvider);
  }

  /**
   * Static path that builds the API from a service already in hand, without using the provider.
   */
  public static BeachInfoApi newInstance(BeachInfoService beachInfoService) {
    return new BeachInfoApi(beachInfoService);
  }
}
