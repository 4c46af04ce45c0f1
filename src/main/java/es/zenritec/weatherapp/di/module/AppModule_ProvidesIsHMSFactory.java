/*
 * Supplies an unqualified Boolean from AppModule.providesIsHMS and computes it again on every
 * get(). Since it has no qualifier, it is matched by the Boolean type alone.
 */
package es.zenritec.weatherapp.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppModule_ProvidesIsHMSFactory implements Factory<Boolean> {
  private final AppModule module;

  private AppModule_ProvidesIsHMSFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final Boolean get() {
    return providesIsHMS(module);
  }

  public static AppModule_ProvidesIsHMSFactory create(AppModule module) {
    return new AppModule_ProvidesIsHMSFactory(module);
  }

  public static Boolean providesIsHMS(AppModule instance) {
    // A null flag from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesIsHMS());
  }
}
