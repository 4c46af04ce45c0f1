package es.zenritec.weatherapp.di.module.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import es.zenritec.coretemp.data.listener.EnvironmentListener

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesGetEnvironmentConfigFactory : Factory<String> {
  // Always fails; only the static provider is meant to be called.
  override fun get(): String {
    throw NullPointerException()
  }

  companion object {
    /**
     * Reads the config from environmentListener on every call; nothing is cached here, so each
     * injection sees the listener's current value.
     */
    @JvmStatic
    fun provideEnvironmentConfig(module: PersistenceModule, environmentListener:
        EnvironmentListener): String = environmentListener.getEnvironmentConfig()
  }
}
