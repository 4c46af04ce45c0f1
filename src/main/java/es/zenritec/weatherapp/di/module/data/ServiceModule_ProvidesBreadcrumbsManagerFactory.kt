/*
 * Builds BreadcrumbsManager instances for the Dagger graph from four dependencies. get() gets the
 * Application, configuration repository, RemoteConfig and SaveLocationUseCase from their providers
 * in that order, then calls providesBreadcrumbsManager. That method passes them to
 * ServiceModule.providesBreadcrumbsManager, which calls back into provideBreadcrumbsManager here
 * to construct the object. So control runs from get() to the companion, then to the module
 * instance, then to the companion again.
 */
package es.zenritec.weatherapp.di.module.data

import android.app.Application
import android.content.Context

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.coretemp.domain.interactor.SaveLocationUseCase
import es.zenritec.pls.BreadcrumbsManager
import es.zenritec.remoteconfig.RemoteConfig

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ServiceModule_ProvidesBreadcrumbsManagerFactory(
    private val module: ServiceModule,
    private val applicationProvider: Provider<Application>,
    private val configurationRepositoryContractProvider: Provider<ConfigurationRepositoryContract>,
    private val remoteConfigProvider: Provider<RemoteConfig>,
    private val saveLocationUseCaseProvider: Provider<SaveLocationUseCase>,
  ) : Factory<BreadcrumbsManager> {
  // Always fails; only the static provider is meant to be called.
  override fun get(): BreadcrumbsManager {
    // RemoteConfig is fetched on every call. Because its binding is @Singleton, each manager
    // receives the same RemoteConfig instance.
    return providesBreadcrumbsManager(module, applicationProvider.get(), configurationRepositoryContractProvider.get(), remoteConfigProvider.get(), saveLocationUseCaseProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: ServiceModule, applicationProvider: Provider<Application>, configurationRepositoryContractProvider: Provider<ConfigurationRepositoryContract>, remoteConfigProvider: Provider<RemoteConfig>, saveLocationUseCaseProvider: Provider<SaveLocationUseCase>): ServiceModule_ProvidesBreadcrumbsManagerFactory = ServiceModule_ProvidesBreadcrumbsManagerFactory(module, applicationProvider, configurationRepositoryContractProvider, remoteConfigProvider, saveLocationUseCaseProvider)

    @JvmStatic
    fun providesBreadcrumbsManager(instance: ServiceModule, application: Application, configurationRepositoryContract: ConfigurationRepositoryContract, remoteConfig: RemoteConfig, saveLocationUseCase: SaveLocationUseCase): BreadcrumbsManager = instance.providesBreadcrumbsManager(application, configurationRepositoryContract, remoteConfig, saveLocationUseCase)

    @JvmStatic
    fun provideBreadcrumbsManager(
      module: ServiceModule,
      application: Application,
      configurationRepositoryContract: ConfigurationRepositoryContract,
      remoteConfig: RemoteConfig,
      saveLocationUseCase: SaveLocationUseCase
    ): BreadcrumbsManager {
      // Passing the application context rather than the Application object itself gives the
      // manager a context that is not tied to any single screen.
      val applicationContext: Context = application.applicationContext
      return BreadcrumbsManager(applicationContext, configurationRepositoryContract, remoteConfig,
          saveLocationUseCase)
    }
  }
}
