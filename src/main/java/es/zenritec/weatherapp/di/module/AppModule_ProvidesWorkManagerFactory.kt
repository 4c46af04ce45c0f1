package es.zenritec.weatherapp.di.module

import android.app.Application
import androidx.work.WorkManager
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AppModule_ProvidesWorkManagerFactory : Factory<WorkManager> {
  override fun get(): WorkManager {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun provideWorkManager(module: AppModule, application: Application): WorkManager {
      val applicationContext = application.applicationContext
      // Returns the process-wide WorkManager, so every injection point shares one instance built
      // from the application context.
      val instance = WorkManager.getInstance(applicationContext)
      Preconditions.b(instance)
      return instance
    }
  }
}
