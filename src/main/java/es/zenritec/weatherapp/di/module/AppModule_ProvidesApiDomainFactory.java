/*
 * Supplies a String to the dependency graph by calling providesApiDomain on the AppModule it
 * holds. Nothing is cached, so each get() runs that module method again and passes the result
 * through a null check.
 */
package es.zenritec.weatherapp.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding carries a javax.inject.Named qualifier, so consumers must request it with the
 * matching name rather than as a plain String.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@ScopeMetadata
public final class AppModule_ProvidesApiDomainFactory implements Factory<String> {
  private final AppModule module;

  private AppModule_ProvidesApiDomainFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final String get() {
    return providesApiDomain(module);
  }

  public static AppModule_ProvidesApiDomainFactory create(AppModule module) {
    return new AppModule_ProvidesApiDomainFactory(module);
  }

  public static String providesApiDomain(AppModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here, so
    // a missing domain fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providesApiDomain());
  }
}
