package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.coretemp.data.listener.EnvironmentListener

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesDefaultApiEndpointFactory : Factory<String> {
  // Always fails; only the static provider is meant to be called.
  override fun get(): String {
    throw NullPointerException()
  }

  companion object {
    /**
     * JvmStatic makes this a real static method, so component code can call it without going
     * through a companion instance.
     */
    @JvmStatic
    fun provideDefaultApiEndpoint(module: PersistenceModule, environmentListener:
        EnvironmentListener): String = "https://api.forecast.example"
  }
}
