package es.zenritec.weatherapp.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  private VideoViewModel_Factory(Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    this.configurationUseCaseProvider = configurationUseCaseProvider;
  }

  @Override
  public VideoViewModel get() {
    return newInstance(configurationUseCaseProvider.get());
  }

  public static VideoViewModel_Factory create(Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    return new VideoViewModel_Factory(configurationUseCaseProvider);
  }

  public static VideoViewModel newInstance(ConfigurationUseCase configurationUseCase) {
    return new VideoViewModel(configurationUseCase);
  }
}
