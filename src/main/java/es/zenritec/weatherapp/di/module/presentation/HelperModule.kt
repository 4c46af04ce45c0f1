package es.zenritec.weatherapp.di.module.presentation

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Installed into no Hilt component, and declares no bindings.
 */
@Module
@InstallIn(value = [])
public abstract class HelperModule {
}
