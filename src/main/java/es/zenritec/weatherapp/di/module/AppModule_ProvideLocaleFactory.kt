/*
 * Supplies the Named Locale string to Dagger by reading a string resource from the Application
 * each time get is called.
 */
package es.zenritec.weatherapp.di.module

import android.app.Application
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
class AppModule_ProvideLocaleFactory(
    private val module: AppModule,
    private val applicationProvider: Provider<Application>,
  ) : Factory<String> {
  /**
   * Unlike the other factories, this get calls provideLocale directly and skips
   * AppModule.provideLocale. Both paths end in the same resource read.
   */
  override fun get(): String {
    return provideLocale(module, applicationProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: AppModule, applicationProvider: Provider<Application>): AppModule_ProvideLocaleFactory = AppModule_ProvideLocaleFactory(module, applicationProvider)

    @JvmStatic
    fun provideLocale(module: AppModule, application: Application): String {
      return application.getString(2132083826)
    }
  }
}
