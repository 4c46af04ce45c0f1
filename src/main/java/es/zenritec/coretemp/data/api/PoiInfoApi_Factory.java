/*
 * Dagger factory that builds a PoiInfoApi from a PoiInfoService. get asks the stored provider for
 * a service each time and passes it to newInstance, so the factory caches nothing. create is the
 * public way to obtain the factory, and newInstance builds an api from a service already in hand.
 */
package es.zenritec.coretemp.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import es.zenritec.coretemp.data.service.PoiInfoService;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PoiInfoApi_Factory implements Factory<PoiInfoApi> {
  private final Provider<PoiInfoService> poiInfoServiceProvider;

  private PoiInfoApi_Factory(Provider<PoiInfoService> poiInfoServiceProvider) {
    this.poiInfoServiceProvider = poiInfoServiceProvider;
  }

  @Override
  public final PoiInfoApi get() {
    return newInstance(poiInfoServiceProvider.get());
  }

  public static PoiInfoApi_Factory create(Provider<PoiInfoService> poiInfoServiceProvider) {
    return new PoiInfoApi_Factory(poiInfoServiceProvider);
  }

  public static PoiInfoApi newInstance(PoiInfoService poiInfoService) {
    return new PoiInfoApi(poiInfoService);
  }
}
