/*
 * Builds SeaSportsViewModel for Dagger from four providers: GetSeaSportUseCase,
 * SeaSportsDisplayMapper, ConfigurationUseCase and GetSectionSponsorUseCase. create keeps the
 * providers, get resolves all four on every call, and newInstance passes them to the constructor
 * in that order. Each get yields a new view model, reached by Hilt through the map entry in
 * SeaSportsViewModel_HiltModules. Keep the field, create, get and newInstance parameter order
 * aligned with the constructor whenever a dependency changes.
 */
package es.zenritec.seasports.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase;
import es.zenritec.seasports.domain.GetSeaSportUseCase;
import es.zenritec.seasports.presentation.mapper.SeaSportsDisplayMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeaSportsViewModel_Factory implements Factory<SeaSportsViewModel> {
  private final Provider<GetSeaSportUseCase> seaSportUseCaseProvider;
  private final Provider<SeaSportsDisplayMapper> displayMapperProvider;
  /**
   * cucProvider holds the ConfigurationUseCase; it is the third constructor argument.
   */
  private final Provider<ConfigurationUseCase> cucProvider;
  /**
   * gssucProvider holds the GetSectionSponsorUseCase; it is the fourth and last constructor
   * argument.
   */
  private final Provider<GetSectionSponsorUseCase> gssucProvider;

  private SeaSportsViewModel_Factory(Provider<GetSeaSportUseCase> seaSportUseCaseProvider, Provider<SeaSportsDisplayMapper> displayMapperProvider, Provider<ConfigurationUseCase> cucProvider, Provider<GetSectionSponsorUseCase> gssucProvider) {
    this.seaSportUseCaseProvider = seaSportUseCaseProvider;
    this.displayMapperProvider = displayMapperProvider;
    this.cucProvider = cucProvider;
    this.gssucProvider = gssucProvider;
  }

  @Override
  public SeaSportsViewModel get() {
    // All four providers are resolved before construction, so a failing provider means no view
    // model is returned.
    return newInstance(seaSportUseCaseProvider.get(), displayMapperProvider.get(), cucProvider.get(), gssucProvider.get());
  }

  public static SeaSportsViewModel_Factory create(Provider<GetSeaSportUseCase> seaSportUseCaseProvider, Provider<SeaSportsDisplayMapper> displayMapperProvider, Provider<ConfigurationUseCase> cucProvider, Provider<GetSectionSponsorUseCase> gssucProvider) {
    return new SeaSportsViewModel_Factory(seaSportUseCaseProvider, displayMapperProvider, cucProvider, gssucProvider);
  }

  public static SeaSportsViewModel newInstance(GetSeaSportUseCase seaSportUseCase, SeaSportsDisplayMapper displayMapper, ConfigurationUseCase cuc, GetSectionSponsorUseCase gssuc) {
    return new SeaSportsViewModel(seaSportUseCase, displayMapper, cuc, gssuc);
  }
}
