/*
 * Hands out a named String from AppModule.providesAppScheme, which needs no input besides the
 * module. Every get() calls the module again and rejects a null result.
 */
package es.zenritec.weatherapp.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@ScopeMetadata
public final class AppModule_ProvidesAppSchemeFactory implements Factory<String> {
  private final AppModule module;

  private AppModule_ProvidesAppSchemeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final String get() {
    return providesAppScheme(module);
  }

  public static AppModule_ProvidesAppSchemeFactory create(AppModule module) {
    return new AppModule_ProvidesAppSchemeFactory(module);
  }

  public static String providesAppScheme(AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing scheme shows up at injection rather than later.
    return Preconditions.checkNotNullFromProvides(instance.providesAppScheme());
  }
}
