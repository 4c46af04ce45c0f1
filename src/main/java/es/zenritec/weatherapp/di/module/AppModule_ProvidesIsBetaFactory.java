/*
 * Provides a named, boxed Boolean from AppModule.providesIsBeta. Each get() asks the module again.
 * A null return throws a NullPointerException in the null check instead of being unboxed later.
 */
package es.zenritec.weatherapp.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Because of the Named qualifier, consumers request this flag by name, not as a plain Boolean.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@ScopeMetadata
public final class AppModule_ProvidesIsBetaFactory implements Factory<Boolean> {
  private final AppModule module;

  private AppModule_ProvidesIsBetaFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final Boolean get() {
    return providesIsBeta(module);
  }

  public static AppModule_ProvidesIsBetaFactory create(AppModule module) {
    return new AppModule_ProvidesIsBetaFactory(module);
  }

  public static Boolean providesIsBeta(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesIsBeta());
  }
}
