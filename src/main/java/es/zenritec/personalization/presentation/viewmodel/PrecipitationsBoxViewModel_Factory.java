package es.zenritec.personalization.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.core.domain.contract.GetDaysUseCaseContract;
import es.zenritec.personalization.presentation.mapper.PrecipitationsDisplayMapper;

@ScopeMetadata
public final class PrecipitationsBoxViewModel_Factory implements Factory<PrecipitationsBoxViewModel> {
  private final Provider<GetDaysUseCaseContract> getDaysUseCaseProvider;

  private final Provider<PrecipitationsDisplayMapper> displayMapperProvider;

  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  private PrecipitationsBoxViewModel_Factory(Provider<GetDaysUseCaseContract> getDaysUseCaseProvider, Provider<PrecipitationsDisplayMapper> displayMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    this.getDaysUseCaseProvider = getDaysUseCaseProvider;
    this.displayMapperProvider = displayMapperProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
  }

  @Override
  public PrecipitationsBoxViewModel get() {
    return newInstance(getDaysUseCaseProvider.get(), displayMapperProvider.get(), configurationUseCaseProvider.get());
  }

  public static PrecipitationsBoxViewModel_Factory create(Provider<GetDaysUseCaseContract> getDaysUseCaseProvider, Provider<PrecipitationsDisplayMapper> displayMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    return new PrecipitationsBoxViewModel_Factory(getDaysUseCaseProvider, displayMapperProvider, configurationUseCaseProvider);
  }

  public static PrecipitationsBoxViewModel newInstance(GetDaysUseCaseContract getDaysUseCase, PrecipitationsDisplayMapper displayMapper, ConfigurationUseCase configurationUseCase) {
    return new PrecipitationsBoxViewModel(getDaysUseCase, displayMapper, configurationUseCase);
  }
}
