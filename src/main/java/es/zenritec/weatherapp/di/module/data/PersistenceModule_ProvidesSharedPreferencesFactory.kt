/*
 * Provides the app's SharedPreferences store to the Dagger graph. get() gets the Application and
 * routes it through providesSharedPreferences to the module's own method. provideSharedPreferences
 * opens the named preferences file from that Application.
 */
package es.zenritec.weatherapp.di.module.data

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

/**
 * Singleton scope metadata marks this as one instance per component. The factory itself keeps no
 * instance and calls through on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesSharedPreferencesFactory(
    private val module: PersistenceModule,
    private val applicationProvider: Provider<Application>,
  ) : Factory<SharedPreferences> {
  // Always fails; only the static provider is meant to be called.
  override fun get(): SharedPreferences {
    return providesSharedPreferences(module, applicationProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: PersistenceModule, applicationProvider: Provider<Application>): PersistenceModule_ProvidesSharedPreferencesFactory = PersistenceModule_ProvidesSharedPreferencesFactory(module, applicationProvider)

    /**
     * Android hands back the same SharedPreferences object for the same file name within one
     * process, so repeated opens share one store.
     */
    @JvmStatic
    fun providesSharedPreferences(instance: PersistenceModule, application: Application): SharedPreferences = instance.providesSharedPreferences(application)

    /**
     * Context.MODE_PRIVATE lets only this app read the file. Renaming the file would
     * leave earlier stored preferences unread.
     */
    @JvmStatic
    fun provideSharedPreferences(module: PersistenceModule, application: Application):
        SharedPreferences = application.getSharedPreferences("ElTiempoPreferencesHelper", Context.MODE_PRIVATE)
  }
}
