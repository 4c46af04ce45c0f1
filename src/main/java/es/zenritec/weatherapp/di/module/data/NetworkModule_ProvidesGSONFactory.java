package es.zenritec.weatherapp.di.module.data;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for the Gson binding declared by NetworkModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesGSONFactory implements Factory<Gson> {
  @Override
  public final Gson get() {
    throw null;
  }
}
