/*
 * Creates the app's RemoteConfig and chooses its backend when the object is built. get() gets the
 * Application, the SharedPreferencesHelper and the useHuawei flag, then goes through
 * providesRemoteConfig to ServiceModule.providesRemoteConfig. That method calls
 * provideRemoteConfig here, which picks the backend and wraps it with the helper.
 */
package es.zenritec.weatherapp.di.module.data

import android.app.Application
import android.content.Context

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.remoteconfig.RemoteConfig
import es.zenritec.remoteconfig.RemoteConfigInterface
import es.zenritec.remoteconfig.firebase.FirebaseRemoteConfig
import es.zenritec.remoteconfig.huawei.HuaweiRemoteConfig
import es.zenritec.storage.data.local.SharedPreferencesHelper

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class ServiceModule_ProvidesRemoteConfigFactory(
    private val module: ServiceModule,
    private val applicationProvider: Provider<Application>,
    private val helperProvider: Provider<SharedPreferencesHelper>,
    private val useHuaweiProvider: Provider<Boolean>,
  ) : Factory<RemoteConfig> {
  // Always fails; only the static provider is meant to be called.
  override fun get(): RemoteConfig {
    return providesRemoteConfig(module, applicationProvider.get(), helperProvider.get(), useHuaweiProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: ServiceModule, applicationProvider: Provider<Application>, helperProvider: Provider<SharedPreferencesHelper>, useHuaweiProvider: Provider<Boolean>): ServiceModule_ProvidesRemoteConfigFactory = ServiceModule_ProvidesRemoteConfigFactory(module, applicationProvider, helperProvider, useHuaweiProvider)

    @JvmStatic
    fun providesRemoteConfig(instance: ServiceModule, application: Application, helper: SharedPreferencesHelper, useHuawei: Boolean): RemoteConfig = instance.providesRemoteConfig(application, helper, useHuawei)

    @JvmStatic
    fun provideRemoteConfig(
      module: ServiceModule,
      application: Application,
      helper: SharedPreferencesHelper,
      useHuawei: Boolean
    ): RemoteConfig {
      val applicationContext: Context = application.applicationContext
      // Example: useHuawei set to false gives a FirebaseRemoteConfig, and true gives a
      // HuaweiRemoteConfig. Both are built on the application context.
      val remoteConfigInterface: RemoteConfigInterface = if (!useHuawei)
        FirebaseRemoteConfig(applicationContext) else HuaweiRemoteConfig(applicationContext)
      // Injection sites depend only on RemoteConfig, which pairs the chosen backend with the
      // preferences helper, so switching backends needs no change where it is injected.
      return RemoteConfig(remoteConfigInterface, helper)
    }
  }
}
