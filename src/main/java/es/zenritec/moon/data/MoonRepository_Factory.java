/*
 * Builds MoonRepository objects through Dagger's Factory interface from two providers, one for
 * MoonApi and one for MoonEntityMapper. The static create method only stores the providers. Get
 * resolves both, the API first and then the mapper, and hands them to newInstance, which calls the
 * repository constructor directly.
 */
package es.zenritec.moon.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.moon.data.mapper.MoonEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoonRepository_Factory implements Factory<MoonRepository> {
  private final Provider<MoonApi> moonApiProvider;
  private final Provider<MoonEntityMapper> moonEntityMapperProvider;

  private MoonRepository_Factory(Provider<MoonApi> moonApiProvider, Provider<MoonEntityMapper> moonEntityMapperProvider) {
    this.moonApiProvider = moonApiProvider;
    this.moonEntityMapperProvider = moonEntityMapperProvider;
  }

  @Override
  public MoonRepository get() {
    // Both dependencies are fetched on every call, so a new repository is returned each time
    // unless the providers themselves hand back shared objects.
    return newInstance(moonApiProvider.get(), moonEntityMapperProvider.get());
  }

  public static MoonRepository_Factory create(Provider<MoonApi> moonApiProvider, Provider<MoonEntityMapper> moonEntityMapperProvider) {
    return new MoonRepository_Factory(moonApiProvider, moonEntityMapperProvider);
  }

  // Bypasses the providers, so code that already holds a MoonApi and a mapper can build a
  // repository directly.
  public static MoonRepository newInstance(MoonApi moonApi, MoonEntityMapper moonEntityMapper) {
    return new MoonRepository(moonApi, moonEntityMapper);
  }
}
