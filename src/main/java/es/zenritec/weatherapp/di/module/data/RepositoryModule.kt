package es.zenritec.weatherapp.di.module.data

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Abstract, so Dagger never creates an instance; any binding added here must be an abstract
 * binding or a static provider.
 */
@InstallIn(SingletonComponent::class)
@Module
@StabilityInferred(parameters = 1)
abstract class RepositoryModule
