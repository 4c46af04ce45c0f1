/*
 * Supplies MoonApi instances through Dagger's Factory interface: create stores a MoonService
 * provider, and each get call asks that provider for a service and passes it to newInstance, which
 * calls the MoonApi constructor.
 */
package es.zenritec.moon.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoonApi_Factory implements Factory<MoonApi> {
  private final Provider<MoonService> moonServiceProvider;

  private MoonApi_Factory(Provider<MoonService> moonServiceProvider) {
    this.moonServiceProvider = moonServiceProvider;
  }

  @Override
  public MoonApi get() {
    // Nothing is cached here, so every get call pulls the service again and returns a new MoonApi.
    return newInstance(moonServiceProvider.get());
  }

  public static MoonApi_Factory create(Provider<MoonService> moonServiceProvider) {
    return new MoonApi_Factory(moonServiceProvider);
  }

  public static MoonApi newInstance(MoonService moonService) {
    return new MoonApi(moonService);
  }
}
