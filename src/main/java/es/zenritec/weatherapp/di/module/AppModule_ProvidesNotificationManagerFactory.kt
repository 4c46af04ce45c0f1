/*
 * Supplies NotificationManagerCompat. get reads the Application, goes through
 * AppModule.providesNotificationManager, and returns to provideNotificationManager, which wraps
 * the notification service for that context.
 */
package es.zenritec.weatherapp.di.module

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AppModule_ProvidesNotificationManagerFactory(
    private val module: AppModule,
    private val applicationProvider: Provider<Application>,
  ) : Factory<NotificationManagerCompat> {
  /**
   * The factory is unscoped, so every injection reaches NotificationManagerCompat.from again.
   */
  override fun get(): NotificationManagerCompat {
    return providesNotificationManager(module, applicationProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: AppModule, applicationProvider: Provider<Application>): AppModule_ProvidesNotificationManagerFactory = AppModule_ProvidesNotificationManagerFactory(module, applicationProvider)

    @JvmStatic
    fun providesNotificationManager(instance: AppModule, application: Application): NotificationManagerCompat = instance.providesNotificationManager(application)

    @JvmStatic
    fun provideNotificationManager(module: AppModule, application: Application):
      NotificationManagerCompat {
      return NotificationManagerCompat.from(application)
    }
  }
}
