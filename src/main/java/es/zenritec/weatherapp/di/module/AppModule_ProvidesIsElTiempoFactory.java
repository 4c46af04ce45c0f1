/*
 * Supplies the Boolean bound under a javax.inject.Named qualifier by AppModule.providesIsElTiempo.
 * The factory keeps the module instance passed to create(). Each get() calls the module method
 * again through the static helper. That helper rejects a null result through
 * checkNotNullFromProvides instead of letting it into the graph.
 */
package es.zenritec.weatherapp.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AppModule_ProvidesIsElTiempoFactory implements Factory<Boolean> {
  private final AppModule module;

  private AppModule_ProvidesIsElTiempoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final Boolean get() {
    return providesIsElTiempo(module);
  }

  public static AppModule_ProvidesIsElTiempoFactory create(AppModule module) {
    return new AppModule_ProvidesIsElTiempoFactory(module);
  }

  public static Boolean providesIsElTiempo(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesIsElTiempo());
  }
}
