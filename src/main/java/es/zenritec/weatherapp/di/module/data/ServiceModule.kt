package es.zenritec.weatherapp.di.module.data

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Concrete so its instance can be passed as the module argument that the ServiceModule provider
 * factories take.
 */
@InstallIn
@Module
@StabilityInferred(parameters = 1)
class ServiceModule
