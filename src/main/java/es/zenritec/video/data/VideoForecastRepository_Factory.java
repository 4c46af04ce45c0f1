/*
 * Assembles VideoForecastRepository for Dagger from providers of the forecast API, the JW Player
 * API and a related-video entity mapper. get() reads each provider once per call and passes the
 * three values to newInstance, which invokes the repository constructor in the same argument
 * order. create() is the only way to build the factory, because its constructor is private.
 */
package es.zenritec.video.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import es.zenritec.video.data.mapper.RelatedVideoEntityMapper;

/**
 * Factory para VideoForecastRepository usada con Hilt.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class VideoForecastRepository_Factory implements Factory<VideoForecastRepository> {
  // The three providers are set once in the constructor and kept for the factory's lifetime.
  private final Provider<VideoForecastApi> forecastApiProvider;
  private final Provider<JWPlayerApi> jwPlayerApiProvider;
  private final Provider<RelatedVideoEntityMapper> relatedVideoMapperProvider;

  private VideoForecastRepository_Factory(Provider<VideoForecastApi> forecastApiProvider, Provider<JWPlayerApi> jwPlayerApiProvider, Provider<RelatedVideoEntityMapper> relatedVideoMapperProvider) {
    this.forecastApiProvider = forecastApiProvider;
    this.jwPlayerApiProvider = jwPlayerApiProvider;
    this.relatedVideoMapperProvider = relatedVideoMapperProvider;
  }

  @Override
  public VideoForecastRepository get() {
    // Provider order matches newInstance's parameters: forecast API first, JW Player API second,
    // mapper last.
    return newInstance(forecastApiProvider.get(), jwPlayerApiProvider.get(), relatedVideoMapperProvider.get());
  }

  public static VideoForecastRepository_Factory create(Provider<VideoForecastApi> forecastApiProvider, Provider<JWPlayerApi> jwPlayerApiProvider, Provider<RelatedVideoEntityMapper> relatedVideoMapperProvider) {
    return new VideoForecastRepository_Factory(forecastApiProvider, jwPlayerApiProvider, relatedVideoMapperProvider);
  }

  public static VideoForecastRepository newInstance(VideoForecastApi forecastApi, JWPlayerApi jwPlayerApi, RelatedVideoEntityMapper relatedVideoMapper) {
    return new VideoForecastRepository(forecastApi, jwPlayerApi, relatedVideoMapper);
  }
}
