/*
 * Supplies a String holding a fixed API endpoint to the Dagger graph. get() takes an
 * EnvironmentListener from its provider and passes it, with the module, to the companion
 * providesDefaultApiEndpoint, which calls the module's own method. provideDefaultApiEndpoint
 * returns the endpoint string directly.
 */
package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.coretemp.data.listener.EnvironmentListener

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
class PersistenceModule_ProvidesDefaultApiEndpointFactory(
    private val module: PersistenceModule,
    private val environmentListenerProvider: Provider<EnvironmentListener>,
  ) : Factory<String> {
  // Always fails; only the static provider is meant to be called.
  override fun get(): String {
    return providesDefaultApiEndpoint(module, environmentListenerProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: PersistenceModule, environmentListenerProvider: Provider<EnvironmentListener>): PersistenceModule_ProvidesDefaultApiEndpointFactory = PersistenceModule_ProvidesDefaultApiEndpointFactory(module, environmentListenerProvider)

    @JvmStatic
    fun providesDefaultApiEndpoint(instance: PersistenceModule, environmentListener: EnvironmentListener): String = instance.providesDefaultApiEndpoint(environmentListener)

    @JvmStatic
    fun provideDefaultApiEndpoint(module: PersistenceModule, environmentListener:
        EnvironmentListener): String = "https://api.forecast.example"
  }
}
