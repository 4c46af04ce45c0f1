package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Dagger Factory for the Permissions Retrofit binding; shares the Retrofit type with the JWPlayer
 * factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidesPermissionsRetrofitFactory implements Factory<Retrofit> {
  @Override
  public final Retrofit get() {
    throw null;
  }
}
