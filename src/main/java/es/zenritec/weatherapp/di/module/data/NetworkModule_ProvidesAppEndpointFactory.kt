package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvidesAppEndpointFactory : Factory<String> {
  override fun get(): String {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun provideAppEndpoint(module: NetworkModule, configurationRepositoryContract: ConfigurationRepositoryContract):
      String {
      // The endpoint is read when this provider runs. Retrofit keeps that value as its base URL,
      // and later changes do not alter an instance already built.
      val appEndpoint = configurationRepositoryContract.getAppEndpoint()
      Preconditions.b(appEndpoint)
      return appEndpoint
    }
  }
}
