/*
 * Supplies WorkManager. get reads the Application, goes through AppModule.providesWorkManager, and
 * returns to provideWorkManager, which fetches the process-wide instance and rejects a null
 * result.
 */
package es.zenritec.weatherapp.di.module

import android.app.Application
import androidx.work.WorkManager
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AppModule_ProvidesWorkManagerFactory(
    private val module: AppModule,
    private val applicationProvider: Provider<Application>,
  ) : Factory<WorkManager> {
  override fun get(): WorkManager {
    return providesWorkManager(module, applicationProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: AppModule, applicationProvider: Provider<Application>): AppModule_ProvidesWorkManagerFactory = AppModule_ProvidesWorkManagerFactory(module, applicationProvider)

    @JvmStatic
    fun providesWorkManager(instance: AppModule, application: Application): WorkManager = instance.providesWorkManager(application)

    @JvmStatic
    fun provideWorkManager(module: AppModule, application: Application): WorkManager {
      val applicationContext = application.applicationContext
      // getInstance returns the single WorkManager of the process, so repeated calls hand out the
      // same object.
      val instance = WorkManager.getInstance(applicationContext)
      // A null result throws NullPointerException here, so a null never enters the graph.
      Preconditions.checkNotNullFromProvides(instance)
      return instance
    }
  }
}
