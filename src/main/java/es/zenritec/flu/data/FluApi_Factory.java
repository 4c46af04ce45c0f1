/*
 * Dagger factory that builds a FluApi from a FluService provider. Each get() asks the provider for
 * a service and passes it to newInstance, which calls the FluApi constructor, so every get()
 * yields a new FluApi.
 */
package es.zenritec.flu.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FluApi_Factory implements Factory<FluApi> {
  private final Provider<FluService> fluServiceProvider;

  private FluApi_Factory(Provider<FluService> fluServiceProvider) {
    this.fluServiceProvider = fluServiceProvider;
  }

  @Override
  public FluApi get() {
    return newInstance(fluServiceProvider.get());
  }

  public static FluApi_Factory create(Provider<FluService> fluServiceProvider) {
    return new FluApi_Factory(fluServiceProvider);
  }

  public static FluApi newInstance(FluService fluService) {
    return new FluApi(fluService);
  }
}
