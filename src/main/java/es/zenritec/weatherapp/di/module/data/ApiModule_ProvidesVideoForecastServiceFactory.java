package es.zenritec.weatherapp.di.module.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import es.zenritec.video.data.VideoForecastService;

/**
 * Dagger Factory for the VideoForecastService binding declared by ApiModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvidesVideoForecastServiceFactory implements Factory<VideoForecastService> {
  @Override
  public final VideoForecastService get() {
    throw null;
  }
}
