/*
 * Supplies the EnvironmentListener by passing the shared preferences to a factory build method,
 * which reads any stored endpoint override.
 */
package es.zenritec.weatherapp.di.module.data

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import android.content.SharedPreferences
import dagger.Provides
import es.zenritec.coretemp.data.listener.EnvironmentListener
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DataHelperModule {
  @Provides
  fun providesEnvironmentListener(sharedPreferences: SharedPreferences): EnvironmentListener =
    DataHelperModule_ProvidesEnvironmentListenerFactory.provideEnvironment(this, sharedPreferences)
}

