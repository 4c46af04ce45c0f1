package es.zenritec.weatherapp.di.module.data

import android.app.Application
import android.content.Context

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.remoteconfig.RemoteConfig
import es.zenritec.remoteconfig.RemoteConfigInterface
import es.zenritec.remoteconfig.firebase.FirebaseRemoteConfig
import es.zenritec.remoteconfig.huawei.HuaweiRemoteConfig
import es.zenritec.storage.data.local.SharedPreferencesHelper

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ServiceModule_ProvidesRemoteConfigFactory : Factory<RemoteConfig> {
  // Always fails; only the static provider is meant to be called.
  override fun get(): RemoteConfig {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun provideRemoteConfig(
      module: ServiceModule,
      application: Application,
      helper: SharedPreferencesHelper,
      useHuawei: Boolean
    ): RemoteConfig {
      // Using the application context keeps the backend from holding on to any Activity.
      val applicationContext: Context = application.applicationContext
      // Firebase is the default backend; Huawei is used only when useHuawei is true.
      val remoteConfigInterface: RemoteConfigInterface = if (!useHuawei)
        FirebaseRemoteConfig(applicationContext) else HuaweiRemoteConfig(applicationContext)
      // Both backends are wrapped in the same RemoteConfig together with helper, so callers
      // receive one type whichever backend is chosen.
      return RemoteConfig(remoteConfigInterface, helper)
    }
  }
}
