package es.zenritec.personalization.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.personalization.domain.GetPersonalizationUseCase;
import es.zenritec.personalization.domain.UpdatePersonalizationUseCase;
import es.zenritec.personalization.presentation.mapper.PersonalizationSettingsDisplayMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalizationSettingsViewModel_Factory implements Factory<PersonalizationSettingsViewModel> {
  private final Provider<GetPersonalizationUseCase> getPersonalizationUseCaseProvider;

  private final Provider<UpdatePersonalizationUseCase> updatePersonalizationUseCaseProvider;

  private final Provider<PersonalizationSettingsDisplayMapper> displayMapperProvider;

  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  private PersonalizationSettingsViewModel_Factory(Provider<GetPersonalizationUseCase> getPersonalizationUseCaseProvider, Provider<UpdatePersonalizationUseCase> updatePersonalizationUseCaseProvider, Provider<PersonalizationSettingsDisplayMapper> displayMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    this.getPersonalizationUseCaseProvider = getPersonalizationUseCaseProvider;
    this.updatePersonalizationUseCaseProvider = updatePersonalizationUseCaseProvider;
    this.displayMapperProvider = displayMapperProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
  }

  @Override
  public PersonalizationSettingsViewModel get() {
    return newInstance(getPersonalizationUseCaseProvider.get(), updatePersonalizationUseCaseProvider.get(), displayMapperProvider.get(), configurationUseCaseProvider.get());
  }

  public static PersonalizationSettingsViewModel_Factory create(Provider<GetPersonalizationUseCase> getPersonalizationUseCaseProvider, Provider<UpdatePersonalizationUseCase> updatePersonalizationUseCaseProvider, Provider<PersonalizationSettingsDisplayMapper> displayMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    return new PersonalizationSettingsViewModel_Factory(getPersonalizationUseCaseProvider, updatePersonalizationUseCaseProvider, displayMapperProvider, configurationUseCaseProvider);
  }

  public static PersonalizationSettingsViewModel newInstance(GetPersonalizationUseCase getPersonalizationUseCase, UpdatePersonalizationUseCase updatePersonalizationUseCase, PersonalizationSettingsDisplayMapper displayMapper, ConfigurationUseCase configurationUseCase) {
    return new PersonalizationSettingsViewModel(getPersonalizationUseCase, updatePersonalizationUseCase, displayMapper, configurationUseCase);
  }
}
