package es.zenritec.weatherapp.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Typed as MainCoroutineDispatcher, so only a main dispatcher fits, while the IO binding takes any
 * dispatcher.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppModule_ProvidesMainDispatcherFactory implements Factory<MainCoroutineDispatcher> {
  @Override
  public final MainCoroutineDispatcher get() {
    throw null;
  }
}
