package es.zenritec.weatherapp.di.module.data

import android.app.Application
import android.content.SharedPreferences

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PersistenceModule_ProvidesSharedPreferencesFactory : Factory<SharedPreferences> {
  // Always fails; only the static provider is meant to be called.
  override fun get(): SharedPreferences {
    throw NullPointerException()
  }

  companion object {
    /**
     * Mode 0 is Context.MODE_PRIVATE, so only this app can read the file. Renaming the file would
     * leave earlier stored preferences unread.
     */
    @JvmStatic
    fun provideSharedPreferences(module: PersistenceModule, application: Application):
        SharedPreferences = application.getSharedPreferences("ElTiempoPreferencesHelper", 0)
  }
}
