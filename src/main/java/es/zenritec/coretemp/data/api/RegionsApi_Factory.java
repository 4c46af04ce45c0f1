/*
 * Dagger factory that builds a RegionsApi from a RegionsService supplied through a javax.inject
 * Provider. Each get resolves the service afresh and constructs a new api via newInstance. create
 * is the only public route to a factory, because the constructor is private.
 */
package es.zenritec.coretemp.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.data.service.RegionsService;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegionsApi_Factory implements Factory<RegionsApi> {
  private final Provider<RegionsService> regionsServiceProvider;

  private RegionsApi_Factory(Provider<RegionsService> regionsServiceProvider) {
    this.regionsServiceProvider = regionsServiceProvider;
  }

  @Override
  public final RegionsApi get() {
    return newInstance(regionsServiceProvider.get());
  }

  public static RegionsApi_Factory create(Provider<RegionsService> regionsServiceProvider) {
    return new RegionsApi_Factory(regionsServiceProvider);
  }

  public static RegionsApi newInstance(RegionsService regionsService) {
    return new RegionsApi(regionsService);
  }
}
