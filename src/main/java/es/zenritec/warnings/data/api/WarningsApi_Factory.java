/*
 * Dagger factory that builds a WarningsApi from a WarningsService provider: create wraps the
 * provider, get resolves it and hands the service to newInstance, and newInstance calls the
 * WarningsApi constructor.
 */
package es.zenritec.warnings.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.warnings.data.service.WarningsService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WarningsApi_Factory implements Factory<WarningsApi> {
  private final Provider<WarningsService> warningsServiceProvider;

  private WarningsApi_Factory(Provider<WarningsService> warningsServiceProvider) {
    this.warningsServiceProvider = warningsServiceProvider;
  }

  @Override
  public WarningsApi get() {
    // The provider is asked for a service on every call, and a new WarningsApi is built each time,
    // because nothing here caches the result.
    return newInstance(warningsServiceProvider.get());
  }

  public static WarningsApi_Factory create(Provider<WarningsService> warningsServiceProvider) {
    return new WarningsApi_Factory(warningsServiceProvider);
  }

  public static WarningsApi newInstance(WarningsService warningsService) {
    return new WarningsApi(warningsService);
  }
}
