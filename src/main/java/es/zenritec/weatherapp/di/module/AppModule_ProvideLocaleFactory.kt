package es.zenritec.weatherapp.di.module

import android.app.Application
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AppModule_ProvideLocaleFactory : Factory<String> {
  override fun get(): String {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun provideLocale(module: AppModule, application: Application): String {
      // Read from a string resource, so the value follows the resource qualifiers of the
      // application's current configuration.
      return application.getString(2132083826)
    }
  }
}
