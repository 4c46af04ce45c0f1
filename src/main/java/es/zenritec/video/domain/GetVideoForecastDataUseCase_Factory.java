/*
 * Produces GetVideoForecastDataUseCase for Dagger from two providers: the video forecast
 * repository contract and a coroutine dispatcher. create() captures both, and each get() reads
 * them and forwards them to newInstance, which calls the use-case constructor. The dispatcher is
 * whichever CoroutineDispatcher binding the graph offers.
 */
package es.zenritec.video.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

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
public final class GetVideoForecastDataUseCase_Factory implements Factory<GetVideoForecastDataUseCase> {
  private final Provider<VideoForecastRepositoryContract> videoForecastRepositoryContractProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetVideoForecastDataUseCase_Factory(Provider<VideoForecastRepositoryContract> videoForecastRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.videoForecastRepositoryContractProvider = videoForecastRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetVideoForecastDataUseCase get() {
    // The repository is read before the dispatcher, matching the constructor's parameter order.
    return newInstance(videoForecastRepositoryContractProvider.get(), dispatcherProvider.get());
  }

  public static GetVideoForecastDataUseCase_Factory create(Provider<VideoForecastRepositoryContract> videoForecastRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetVideoForecastDataUseCase_Factory(videoForecastRepositoryContractProvider, dispatcherProvider);
  }

  // Builds the use case from ready values without going through providers.
  public static GetVideoForecastDataUseCase newInstance(VideoForecastRepositoryContract videoForecastRepositoryContract, CoroutineDispatcher dispatcher) {
    return new GetVideoForecastDataUseCase(videoForecastRepositoryContract, dispatcher);
  }
}
