/*
 * Supplies a FusedLocationProviderClient. get reads the Application, routes through
 * AppModule.providesFusedLocationProviderClient, and comes back to
 * provideFusedLocationProviderClient, which asks LocationServices for a client.
 */
package es.zenritec.weatherapp.di.module

import android.app.Application
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import org.norvevik.g.location.FusedLocationProviderClient
import org.norvevik.g.location.LocationServices

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AppModule_ProvidesFusedLocationProviderClientFactory(
    private val module: AppModule,
    private val applicationProvider: Provider<Application>,
  ) : Factory<FusedLocationProviderClient> {
  /**
   * Nothing is cached here, so each call asks LocationServices for a client again.
   */
  override fun get(): FusedLocationProviderClient {
    return providesFusedLocationProviderClient(module, applicationProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: AppModule, applicationProvider: Provider<Application>): AppModule_ProvidesFusedLocationProviderClientFactory = AppModule_ProvidesFusedLocationProviderClientFactory(module, applicationProvider)

    @JvmStatic
    fun providesFusedLocationProviderClient(instance: AppModule, application: Application): FusedLocationProviderClient = instance.providesFusedLocationProviderClient(application)

    @JvmStatic
    fun provideFusedLocationProviderClient(module: AppModule, application: Application):
      FusedLocationProviderClient {
      // Passes the application context, so the client is tied to the process and not to any
      // screen.
      return LocationServices.getFusedLocationProviderClient(application.applicationContext)
    }
  }
}
