package es.zenritec.personalization.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.layoutcurrentconditions.domain.GetCurrentConditionsUseCase;
import es.zenritec.personalization.presentation.mapper.UvDisplayMapper;

@ScopeMetadata
public final class IndexUVBoxViewModel_Factory implements Factory<IndexUVBoxViewModel> {
  private final Provider<GetCurrentConditionsUseCase> currentConditionsUseCaseProvider;

  private final Provider<UvDisplayMapper> uvDisplayMapperProvider;

  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  private IndexUVBoxViewModel_Factory(Provider<GetCurrentConditionsUseCase> currentConditionsUseCaseProvider, Provider<UvDisplayMapper> uvDisplayMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    this.currentConditionsUseCaseProvider = currentConditionsUseCaseProvider;
    this.uvDisplayMapperProvider = uvDisplayMapperProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
  }

  @Override
  public IndexUVBoxViewModel get() {
    return newInstance(currentConditionsUseCaseProvider.get(), uvDisplayMapperProvider.get(), configurationUseCaseProvider.get());
  }

  public static IndexUVBoxViewModel_Factory create(Provider<GetCurrentConditionsUseCase> currentConditionsUseCaseProvider, Provider<UvDisplayMapper> uvDisplayMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    return new IndexUVBoxViewModel_Factory(currentConditionsUseCaseProvider, uvDisplayMapperProvider, configurationUseCaseProvider);
  }

  public static IndexUVBoxViewModel newInstance(GetCurrentConditionsUseCase currentConditionsUseCase, UvDisplayMapper uvDisplayMapper, ConfigurationUseCase configurationUseCase) {
    return new IndexUVBoxViewModel(currentConditionsUseCase, uvDisplayMapper, configurationUseCase);
  }
}
