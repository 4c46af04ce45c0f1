/*
 * Dagger factory for BeachesApi. create keeps a provider of BeachesService, and each get pulls one
 * service from it and hands it to newInstance, which calls the BeachesApi constructor.
 */
package es.zenritec.beaches.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import es.zenritec.beaches.data.BeachesService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BeachesApi_Factory implements Factory<BeachesApi> {
  private final Provider<BeachesService> beachesServiceProvider;

  private BeachesApi_Factory(Provider<BeachesService> beachesServiceProvider) {
    this.beachesServiceProvider = beachesServiceProvider;
  }

  @Override
  public BeachesApi get() {
    return newInstance(beachesServiceProvider.get());
  }

  public static BeachesApi_Factory create(Provider<BeachesService> beachesServiceProvider) {
    return new BeachesApi_Factory(beachesServiceProvider);
  }

  /**
   * Builds the API straight from a ready BeachesService, with no provider lookup.
   */
  public static BeachesApi newInstance(BeachesService beachesService) {
    return new BeachesApi(beachesService);
  }
}
