/*
 * Produces GetRelatedVideoDataUseCase for Dagger from two providers: the video forecast repository
 * contract and a coroutine dispatcher. create() captures both, and each get() reads them and
 * forwards them to newInstance, which calls the use-case constructor. The dispatcher is whichever
 * CoroutineDispatcher binding the graph offers.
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
public final class GetRelatedVideoDataUseCase_Factory implements Factory<GetRelatedVideoDataUseCase> {
  private final Provider<VideoForecastRepositoryContract> videoForecastRepositoryContractProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GetRelatedVideoDataUseCase_Factory(Provider<VideoForecastRepositoryContract> videoForecastRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.videoForecastRepositoryContractProvider = videoForecastRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetRelatedVideoDataUseCase get() {
    // The repository is read before the dispatcher, matching the constructor's parameter order.
    return newInstance(videoForecastRepositoryContractProvider.get(), dispatcherProvider.get());
  }

  public static GetRelatedVideoDataUseCase_Factory create(Provider<VideoForecastRepositoryContract> videoForecastRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetRelatedVideoDataUseCase_Factory(videoForecastRepositoryContractProvider, dispatcherProvider);
  }

  // Builds the use case from ready values without going through providers.
  public static GetRelatedVideoDataUseCase newInstance(VideoForecastRepositoryContract videoForecastRepositoryContract, CoroutineDispatcher dispatcher) {
    return new GetRelatedVideoDataUseCase(videoForecastRepositoryContract, dispatcher);
  }
}
