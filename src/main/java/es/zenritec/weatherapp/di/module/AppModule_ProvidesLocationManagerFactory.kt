package es.zenritec.weatherapp.di.module

import android.app.Application
import android.content.Context
import android.location.LocationManager
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AppModule_ProvidesLocationManagerFactory(
    private val module: AppModule,
    private val applicationProvider: Provider<Application>,
  ) : Factory<LocationManager> {
  override fun get(): LocationManager {
    return providesLocationManager(module, applicationProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: AppModule, applicationProvider: Provider<Application>): AppModule_ProvidesLocationManagerFactory = AppModule_ProvidesLocationManagerFactory(module, applicationProvider)

    @JvmStatic
    fun providesLocationManager(instance: AppModule, application: Application): LocationManager = instance.providesLocationManager(application)

    // The system location service of the application; LocationHelper reads its providers.
    @JvmStatic
    fun provideLocationManager(module: AppModule, application: Application): LocationManager =
      application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
  }
}
