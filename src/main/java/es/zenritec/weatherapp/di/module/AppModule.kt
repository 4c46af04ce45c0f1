package es.zenritec.weatherapp.di.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so its bindings can be injected anywhere in the application.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppModule
