/*
 * Dagger factory that builds a SkiApi around a SkiService. The component passes a service provider
 * to create once, then calls get whenever it needs a SkiApi.
 */
package es.zenritec.ski.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SkiApi_Factory implements Factory<SkiApi> {
  private final Provider<SkiService> skiServiceProvider;

  private SkiApi_Factory(Provider<SkiService> skiServiceProvider) {
    this.skiServiceProvider = skiServiceProvider;
  }

  @Override
  public SkiApi get() {
    // The service is pulled from the provider on every call, so whether calls share one service
    // depends on how that provider is scoped; the SkiApi itself is always new.
    return newInstance(skiServiceProvider.get());
  }

  public static SkiApi_Factory create(Provider<SkiService> skiServiceProvider) {
    return new SkiApi_Factory(skiServiceProvider);
  }

  public static SkiApi newInstance(SkiService skiService) {
    return new SkiApi(skiService);
  }
}
