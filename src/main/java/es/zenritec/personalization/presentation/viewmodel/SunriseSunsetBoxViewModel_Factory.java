package es.zenritec.personalization.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.moon.domain.GetMoonDataUseCase;

@ScopeMetadata
public final class SunriseSunsetBoxViewModel_Factory implements Factory<SunriseSunsetBoxViewModel> {
  private final Provider<GetMoonDataUseCase> moonDataUseCaseProvider;

  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  private SunriseSunsetBoxViewModel_Factory(Provider<GetMoonDataUseCase> moonDataUseCaseProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    this.moonDataUseCaseProvider = moonDataUseCaseProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
  }

  @Override
  public SunriseSunsetBoxViewModel get() {
    return newInstance(moonDataUseCaseProvider.get(), configurationUseCaseProvider.get());
  }

  public static SunriseSunsetBoxViewModel_Factory create(Provider<GetMoonDataUseCase> moonDataUseCaseProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    return new SunriseSunsetBoxViewModel_Factory(moonDataUseCaseProvider, configurationUseCaseProvider);
  }

  public static SunriseSunsetBoxViewModel newInstance(GetMoonDataUseCase moonDataUseCase, ConfigurationUseCase configurationUseCase) {
    return new SunriseSunsetBoxViewModel(moonDataUseCase, configurationUseCase);
  }
}
