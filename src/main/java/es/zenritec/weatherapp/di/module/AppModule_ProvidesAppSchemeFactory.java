package es.zenritec.weatherapp.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppModule_ProvidesAppSchemeFactory implements Factory<String> {
  /**
   * Returns void, so the scheme itself is never produced here; a value has to come through get().
   */
  public static void providesAppScheme(AppModule module) {
    // Only checks that the module is not null
    module.getClass();
  }

  @Override
  public final String get() {
    throw null;
  }
}
