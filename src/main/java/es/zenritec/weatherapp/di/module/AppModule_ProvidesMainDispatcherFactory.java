/*
 * Provides a MainCoroutineDispatcher from AppModule.providesMainDispatcher. It is bound under its
 * own exact type, so it stays separate from a plain CoroutineDispatcher binding. The factory holds
 * no state besides the module and null-checks every result.
 */
package es.zenritec.weatherapp.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.MainCoroutineDispatcher;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppModule_ProvidesMainDispatcherFactory implements Factory<MainCoroutineDispatcher> {
  private final AppModule module;

  private AppModule_ProvidesMainDispatcherFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final MainCoroutineDispatcher get() {
    return providesMainDispatcher(module);
  }

  public static AppModule_ProvidesMainDispatcherFactory create(AppModule module) {
    return new AppModule_ProvidesMainDispatcherFactory(module);
  }

  public static MainCoroutineDispatcher providesMainDispatcher(AppModule instance) {
    // Each call goes straight to the module, so any reuse of one dispatcher instance comes from
    // the module, not from this factory.
    return Preconditions.checkNotNullFromProvides(instance.providesMainDispatcher());
  }
}
