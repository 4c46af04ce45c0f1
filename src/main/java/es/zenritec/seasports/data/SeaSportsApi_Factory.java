/*
 * Dagger factory that builds SeaSportsApi from a SeaSportsService provider; create stores the
 * provider, and get resolves it and delegates to newInstance.
 */
package es.zenritec.seasports.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeaSportsApi_Factory implements Factory<SeaSportsApi> {
  private final Provider<SeaSportsService> seaSportsServiceProvider;

  private SeaSportsApi_Factory(Provider<SeaSportsService> seaSportsServiceProvider) {
    this.seaSportsServiceProvider = seaSportsServiceProvider;
  }

  @Override
  public SeaSportsApi get() {
    // Each call resolves the provider again and constructs a new SeaSportsApi; the factory keeps
    // no instance.
    return newInstance(seaSportsServiceProvider.get());
  }

  public static SeaSportsApi_Factory create(Provider<SeaSportsService> seaSportsServiceProvider) {
    return new SeaSportsApi_Factory(seaSportsServiceProvider);
  }

  public static SeaSportsApi newInstance(SeaSportsService seaSportsService) {
    return new SeaSportsApi(seaSportsService);
  }
}
