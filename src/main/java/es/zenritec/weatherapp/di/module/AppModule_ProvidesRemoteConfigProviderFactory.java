/*
 * Builds a RemoteConfigInterface through AppModule.providesRemoteConfigProvider from the
 * Application and a Boolean flag, both pulled from providers when get() runs. The binding is
 * unqualified and unscoped, so each request calls the module again. Any sharing of one
 * remote-config instance has to come from the module.
 */
package es.zenritec.weatherapp.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.remoteconfig.RemoteConfigInterface;

import android.app.Application;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppModule_ProvidesRemoteConfigProviderFactory implements Factory<RemoteConfigInterface> {
  private final AppModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<Boolean> isHMSProvider;

  private AppModule_ProvidesRemoteConfigProviderFactory(AppModule module, Provider<Application> applicationProvider, Provider<Boolean> isHMSProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.isHMSProvider = isHMSProvider;
  }

  @Override
  public final RemoteConfigInterface get() {
    // Arguments are evaluated left to right, so the Application provider is queried before the
    // flag provider.
    return providesRemoteConfigProvider(module, applicationProvider.get(), isHMSProvider.get());
  }

  public static AppModule_ProvidesRemoteConfigProviderFactory create(AppModule module, Provider<Application> applicationProvider, Provider<Boolean> isHMSProvider) {
    return new AppModule_ProvidesRemoteConfigProviderFactory(module, applicationProvider, isHMSProvider);
  }

  public static RemoteConfigInterface providesRemoteConfigProvider(AppModule instance, Application application, Boolean isHMS) {
    // A null implementation from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteConfigProvider(application, isHMS));
  }
}
