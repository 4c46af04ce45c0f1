/*
 * Supplies app services that need construction logic, so it uses @Provides rather than @Binds.
 * Each method passes its arguments to the static build helper on its factory class, and that
 * helper does the actual construction.
 */
package es.zenritec.weatherapp.di.module.data

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import android.app.Application
import android.content.Context
import dagger.Provides
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.coretemp.domain.interactor.SaveLocationUseCase
import es.zenritec.pls.BreadcrumbsManager
import es.zenritec.remoteconfig.RemoteConfig
import es.zenritec.remoteconfig.RemoteConfigInterface
import es.zenritec.remoteconfig.firebase.FirebaseRemoteConfig
import es.zenritec.remoteconfig.huawei.HuaweiRemoteConfig
import es.zenritec.storage.data.local.SharedPreferencesHelper
import javax.inject.Named
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
@StabilityInferred(parameters = 1)
class ServiceModule {
  /**
   * Unscoped: each injection builds a new BreadcrumbsManager, while the shared dependencies come
   * from the graph.
   */
  @Provides
  fun providesBreadcrumbsManager(application: Application, configurationRepositoryContract: ConfigurationRepositoryContract, remoteConfig: RemoteConfig, saveLocationUseCase: SaveLocationUseCase): BreadcrumbsManager =
    ServiceModule_ProvidesBreadcrumbsManagerFactory.provideBreadcrumbsManager(this, application, configurationRepositoryContract, remoteConfig, saveLocationUseCase)

  @Provides
  @Singleton
  fun providesRemoteConfig(application: Application, helper: SharedPreferencesHelper, useHuawei: Boolean): RemoteConfig =
    ServiceModule_ProvidesRemoteConfigFactory.provideRemoteConfig(this, application, helper, useHuawei)
}

