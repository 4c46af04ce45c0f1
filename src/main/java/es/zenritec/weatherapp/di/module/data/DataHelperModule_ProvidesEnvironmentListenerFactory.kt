/*
 * Supplies EnvironmentListener. get reads SharedPreferences, goes through
 * DataHelperModule.providesEnvironmentListener, and returns to provideEnvironment, which wraps the
 * endpoint it reads in an EnvironmentImpl.
 */
package es.zenritec.weatherapp.di.module.data

import android.content.SharedPreferences
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import es.zenritec.coretemp.data.listener.EnvironmentListener
import es.zenritec.weatherapp.data.helper.EnvironmentImpl

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataHelperModule_ProvidesEnvironmentListenerFactory(
    private val module: DataHelperModule,
    private val sharedPreferencesProvider: Provider<SharedPreferences>,
  ) : Factory<EnvironmentListener> {
  /**
   * The preferences are read on each call, so a new EnvironmentImpl reflects whatever endpoint is
   * stored at that moment.
   */
  override fun get(): EnvironmentListener {
    return providesEnvironmentListener(module, sharedPreferencesProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: DataHelperModule, sharedPreferencesProvider: Provider<SharedPreferences>): DataHelperModule_ProvidesEnvironmentListenerFactory = DataHelperModule_ProvidesEnvironmentListenerFactory(module, sharedPreferencesProvider)

    @JvmStatic
    fun providesEnvironmentListener(instance: DataHelperModule, sharedPreferences: SharedPreferences): EnvironmentListener = instance.providesEnvironmentListener(sharedPreferences)

    @JvmStatic
    fun provideEnvironment(module: DataHelperModule, sharedPreferences: SharedPreferences):
      EnvironmentImpl {
      // A stored endpoint overrides the default one
      val endpoint = sharedPreferences.getString("NEW_APP_ENDPOINT", "https://api.weather-service.example")
      // getString is typed as nullable, so the elvis gives EnvironmentImpl a non-null String. Both
      // fallbacks are the same value, so a missing key and a null read end the same way. The
      // module method returns this object as an EnvironmentListener.
      return EnvironmentImpl(endpoint ?: "https://api.weather-service.example")
    }
  }
}
