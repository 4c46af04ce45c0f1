package es.zenritec.weatherapp.di.module.data

import android.app.Application
import android.content.Context

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.coretemp.domain.interactor.SaveLocationUseCase
import es.zenritec.pls.BreadcrumbsManager
import es.zenritec.remoteconfig.RemoteConfig

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ServiceModule_ProvidesBreadcrumbsManagerFactory : Factory<BreadcrumbsManager> {
  // Always fails; only the static provider is meant to be called.
  override fun get(): BreadcrumbsManager {
    throw NullPointerException()
  }

  companion object {
    /**
     * Builds a new BreadcrumbsManager on each call; this factory caches nothing, so sharing one
     * instance depends on the binding's scope.
     */
    @JvmStatic
    fun provideBreadcrumbsManager(
      module: ServiceModule,
      application: Application,
      configurationRepositoryContract: ConfigurationRepositoryContract,
      remoteConfig: RemoteConfig,
      saveLocationUseCase: SaveLocationUseCase
    ): BreadcrumbsManager {
      // The application context, not an Activity, is handed over so the manager can outlive any
      // screen without keeping it alive.
      val applicationContext: Context = application.applicationContext
      return BreadcrumbsManager(applicationContext, configurationRepositoryContract, remoteConfig,
          saveLocationUseCase)
    }
  }
}
