package es.zenritec.weatherapp.di.module

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AppModule_ProvidesNotificationManagerFactory : Factory<NotificationManagerCompat> {
  override fun get(): NotificationManagerCompat {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun provideNotificationManager(module: AppModule, application: Application):
      NotificationManagerCompat {
      // Tied to the Application rather than to a screen. Each call to from creates a new wrapper
      // instance.
      return NotificationManagerCompat.from(application)
    }
  }
}
