/*
 * Supplies the Named AppEndpoint string. get reads the configuration repository, goes through
 * NetworkModule.providesAppEndpoint, and returns to provideAppEndpoint, which asks the repository
 * for the endpoint and rejects a null.
 */
package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
class NetworkModule_ProvidesAppEndpointFactory(
    private val module: NetworkModule,
    private val configurationRepositoryContractProvider: Provider<ConfigurationRepositoryContract>,
  ) : Factory<String> {
  /**
   * The repository is read on each call, so this factory itself never caches the endpoint.
   */
  override fun get(): String {
    return providesAppEndpoint(module, configurationRepositoryContractProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: NetworkModule, configurationRepositoryContractProvider: Provider<ConfigurationRepositoryContract>): NetworkModule_ProvidesAppEndpointFactory = NetworkModule_ProvidesAppEndpointFactory(module, configurationRepositoryContractProvider)

    @JvmStatic
    fun providesAppEndpoint(instance: NetworkModule, configurationRepositoryContract: ConfigurationRepositoryContract): String = instance.providesAppEndpoint(configurationRepositoryContract)

    @JvmStatic
    fun provideAppEndpoint(module: NetworkModule, configurationRepositoryContract: ConfigurationRepositoryContract):
      String {
      val appEndpoint = configurationRepositoryContract.getAppEndpoint()
      // A null endpoint throws NullPointerException here, before it can reach
      // Retrofit.Builder.baseUrl in the default, long-timeout or permissions Retrofit.
      Preconditions.checkNotNullFromProvides(appEndpoint)
      return appEndpoint
    }
  }
}
