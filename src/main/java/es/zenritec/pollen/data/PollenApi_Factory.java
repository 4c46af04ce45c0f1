/*
 * Dagger factory that produces PollenApi objects. create wraps a PollenService provider, and each
 * get pulls a service from that provider and hands it to newInstance, which calls the PollenApi
 * constructor.
 */
package es.zenritec.pollen.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PollenApi_Factory implements Factory<PollenApi> {
  private final Provider<PollenService> serviceProvider;

  /**
   * Private, so instances come only from create.
   */
  private PollenApi_Factory(Provider<PollenService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PollenApi get() {
    return newInstance(serviceProvider.get());
  }

  public static PollenApi_Factory create(Provider<PollenService> serviceProvider) {
    return new PollenApi_Factory(serviceProvider);
  }

  /**
   * Static, so a PollenApi can be built from a service already in hand without a factory object;
   * get routes through it too.
   */
  public static PollenApi newInstance(PollenService service) {
    return new PollenApi(service);
  }
}
