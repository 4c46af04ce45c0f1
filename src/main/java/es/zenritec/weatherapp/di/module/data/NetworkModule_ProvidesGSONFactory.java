/*
 * Supplies the Gson instance by calling the module's providesGSON and rejecting a null result. No
 * provider is needed because the module method takes no arguments.
 */
package es.zenritec.weatherapp.di.module.data;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding is marked Singleton-scoped. This class still calls the module on every get, so any
 * single-instance caching happens outside it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesGSONFactory implements Factory<Gson> {
  private final NetworkModule module;

  private NetworkModule_ProvidesGSONFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public final Gson get() {
    return providesGSON(module);
  }

  public static NetworkModule_ProvidesGSONFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesGSONFactory(module);
  }

  public static Gson providesGSON(NetworkModule instance) {
    // A null from providesGSON raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesGSON());
  }
}
