/*
 * Supplies a CoroutineDispatcher by calling AppModule.providesIODispatcher. The binding is
 * unqualified, so it is matched by the CoroutineDispatcher type alone. The factory caches nothing,
 * so whether successive get() calls yield the same dispatcher depends entirely on what the module
 * method returns.
 */
package es.zenritec.weatherapp.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppModule_ProvidesIODispatcherFactory implements Factory<CoroutineDispatcher> {
  private final AppModule module;

  private AppModule_ProvidesIODispatcherFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public final CoroutineDispatcher get() {
    return providesIODispatcher(module);
  }

  public static AppModule_ProvidesIODispatcherFactory create(AppModule module) {
    return new AppModule_ProvidesIODispatcherFactory(module);
  }

  public static CoroutineDispatcher providesIODispatcher(AppModule instance) {
    // A null dispatcher from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesIODispatcher());
  }
}
