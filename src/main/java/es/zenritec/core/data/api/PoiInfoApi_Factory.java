/*
 * Produces PoiInfoApi objects for Dagger by resolving a PoiInfoService provider on each get and
 * handing the result to newInstance, which calls the PoiInfoApi constructor.
 */
package es.zenritec.core.data.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.data.service.PoiInfoService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PoiInfoApi_Factory implements Factory<PoiInfoApi> {
  private final Provider<PoiInfoService> poiInfoServiceProvider;

  private PoiInfoApi_Factory(Provider<PoiInfoService> poiInfoServiceProvider) {
    this.poiInfoServiceProvider = poiInfoServiceProvider;
  }

  @Override
  public PoiInfoApi get() {
    return newInstance(poiInfoServiceProvider.get());
  }

  public static PoiInfoApi_Factory create(Provider<PoiInfoService> poiInfoServiceProvider) {
    return new PoiInfoApi_Factory(poiInfoServiceProvider);
  }

  /**
   * Can be called without any provider when a PoiInfoService is already available.
   */
  public static PoiInfoApi newInstance(PoiInfoService poiInfoService) {
    return new PoiInfoApi(poiInfoService);
  }
}
