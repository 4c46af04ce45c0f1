package es.zenritec.weatherapp.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.remoteconfig.RemoteConfigInterface;

/**
 * Binds the RemoteConfigInterface type, so consumers depend on the interface rather than a
 * concrete provider.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppModule_ProvidesRemoteConfigProviderFactory implements Factory<RemoteConfigInterface> {
  @Override
  public final RemoteConfigInterface get() {
    throw null;
  }
}
