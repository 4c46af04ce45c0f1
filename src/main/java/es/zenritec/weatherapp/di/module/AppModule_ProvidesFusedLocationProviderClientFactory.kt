package es.zenritec.weatherapp.di.module

import android.app.Application
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import org.norvevik.g.location.FusedLocationProviderClient
import org.norvevik.g.location.LocationServices

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AppModule_ProvidesFusedLocationProviderClientFactory : Factory<FusedLocationProviderClient> {
  override fun get(): FusedLocationProviderClient {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun provideFusedLocationProviderClient(module: AppModule, application: Application):
      FusedLocationProviderClient {
      // Built from the application context rather than an activity, so the client can live as long
      // as the singleton graph.
      return LocationServices.getFusedLocationProviderClient(application.applicationContext)
    }
  }
}
