/*
 * Builds PssApi from a PssService provider: create stores it, get() reads it on each call, and
 * newInstance calls the constructor with the service.
 */
package es.zenritec.pss.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PssApi_Factory implements Factory<PssApi> {
  private final Provider<PssService> serviceProvider;

  private PssApi_Factory(Provider<PssService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PssApi get() {
    return newInstance(serviceProvider.get());
  }

  public static PssApi_Factory create(Provider<PssService> serviceProvider) {
    return new PssApi_Factory(serviceProvider);
  }

  /**
   * Static, so a ready PssService can be wrapped without a factory instance.
   */
  public static PssApi newInstance(PssService service) {
    return new PssApi(service);
  }
}
