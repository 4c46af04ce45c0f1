/*
 * Supplies a @Named String that holds the current environment value. get() gets an
 * EnvironmentListener from its provider and sends it, with the module, through
 * providesGetEnvironmentConfig to the module instance. provideEnvironmentConfig reads the value
 * straight from the listener's getEnvironment().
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
class PersistenceModule_ProvidesGetEnvironmentConfigFactory(
    private val module: PersistenceModule,
    private val environmentListenerProvider: Provider<EnvironmentListener>,
  ) : Factory<String> {
  // Always fails; only the static provider is meant to be called.
  override fun get(): String {
    return providesGetEnvironmentConfig(module, environmentListenerProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: PersistenceModule, environmentListenerProvider: Provider<EnvironmentListener>): PersistenceModule_ProvidesGetEnvironmentConfigFactory = PersistenceModule_ProvidesGetEnvironmentConfigFactory(module, environmentListenerProvider)

    @JvmStatic
    fun providesGetEnvironmentConfig(instance: PersistenceModule, environmentListener: EnvironmentListener): String = instance.providesGetEnvironmentConfig(environmentListener)

    /**
     * Nothing is cached, so each call returns whatever the listener reports at that moment. If the
     * environment changes between two calls, the two strings differ.
     */
    @JvmStatic
    fun provideEnvironmentConfig(module: PersistenceModule, environmentListener:
        EnvironmentListener): String = environmentListener.getEnvironment()
  }
}
