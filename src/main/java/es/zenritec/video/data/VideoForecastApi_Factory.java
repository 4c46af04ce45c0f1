/*
 * Creates VideoForecastApi objects for Dagger from a VideoForecastService provider; create()
 * stores the provider, and each get() fetches a service and routes it through newInstance to the
 * VideoForecastApi constructor.
 */
package es.zenritec.video.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

/**
 * Factory para VideoForecastApi usada con Hilt.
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
public final class VideoForecastApi_Factory implements Factory<VideoForecastApi> {
  private final Provider<VideoForecastService> videoForecastServiceProvider;

  private VideoForecastApi_Factory(Provider<VideoForecastService> videoForecastServiceProvider) {
    this.videoForecastServiceProvider = videoForecastServiceProvider;
  }

  @Override
  public VideoForecastApi get() {
    // A new VideoForecastApi is built on every call; any reuse has to come from scoping outside
    // this class.
    return newInstance(videoForecastServiceProvider.get());
  }

  public static VideoForecastApi_Factory create(Provider<VideoForecastService> videoForecastServiceProvider) {
    return new VideoForecastApi_Factory(videoForecastServiceProvider);
  }

  // Static, so a caller with a ready service can build the API without a provider.
  public static VideoForecastApi newInstance(VideoForecastService videoForecastService) {
    return new VideoForecastApi(videoForecastService);
  }
}
