/*
 * Creates RegionsApi objects for Dagger. The stored RegionsService provider is resolved at every
 * get, and the service then goes through newInstance into the RegionsApi constructor.
 */
package es.zenritec.core.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.data.service.RegionsService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegionsApi_Factory implements Factory<RegionsApi> {
  private final Provider<RegionsService> regionsServiceProvider;

  private RegionsApi_Factory(Provider<RegionsService> regionsServiceProvider) {
    this.regionsServiceProvider = regionsServiceProvider;
  }

  @Override
  public RegionsApi get() {
    // Returns a new RegionsApi on every call, because nothing in this class keeps the previous
    // one.
    return newInstance(regionsServiceProvider.get());
  }

  public static RegionsApi_Factory create(Provider<RegionsService> regionsServiceProvider) {
    return new RegionsApi_Factory(regionsServiceProvider);
  }

  public static RegionsApi newInstance(RegionsService regionsService) {
    return new RegionsApi(regionsService);
  }
}
