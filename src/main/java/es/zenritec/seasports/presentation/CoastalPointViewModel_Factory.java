/*
 * Builds CoastalPointViewModel for Dagger from three providers: GetSeaSpotLocationUseCase,
 * ConfigurationUseCase and GetSectionSponsorUseCase. create captures the providers, get resolves
 * all three on each call, and newInstance passes them to the view model constructor in that order.
 * Hilt uses this factory through the ViewModel map entry in CoastalPointViewModel_HiltModules, and
 * each get makes a new view model. It shares the sea spot location use case with
 * CoastalPointInfoViewModel but uses a sponsor lookup instead of a display mapper.
 */
package es.zenritec.seasports.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase;
import es.zenritec.seasports.domain.GetSeaSpotLocationUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoastalPointViewModel_Factory implements Factory<CoastalPointViewModel> {
  private final Provider<GetSeaSpotLocationUseCase> seaSpotLocationUseCaseProvider;
  private final Provider<ConfigurationUseCase> getConfigurationUseCaseProvider;
  /**
   * Sponsor use case provider; it is the third constructor argument and is resolved on every get.
   */
  private final Provider<GetSectionSponsorUseCase> getSectionSponsorUseCaseProvider;

  private CoastalPointViewModel_Factory(Provider<GetSeaSpotLocationUseCase> seaSpotLocationUseCaseProvider, Provider<ConfigurationUseCase> getConfigurationUseCaseProvider, Provider<GetSectionSponsorUseCase> getSectionSponsorUseCaseProvider) {
    this.seaSpotLocationUseCaseProvider = seaSpotLocationUseCaseProvider;
    this.getConfigurationUseCaseProvider = getConfigurationUseCaseProvider;
    this.getSectionSponsorUseCaseProvider = getSectionSponsorUseCaseProvider;
  }

  @Override
  public CoastalPointViewModel get() {
    // If any provider throws, no view model is built and the exception reaches the caller of get.
    return newInstance(seaSpotLocationUseCaseProvider.get(), getConfigurationUseCaseProvider.get(), getSectionSponsorUseCaseProvider.get());
  }

  public static CoastalPointViewModel_Factory create(Provider<GetSeaSpotLocationUseCase> seaSpotLocationUseCaseProvider, Provider<ConfigurationUseCase> getConfigurationUseCaseProvider, Provider<GetSectionSponsorUseCase> getSectionSponsorUseCaseProvider) {
    return new CoastalPointViewModel_Factory(seaSpotLocationUseCaseProvider, getConfigurationUseCaseProvider, getSectionSponsorUseCaseProvider);
  }

  public static CoastalPointViewModel newInstance(GetSeaSpotLocationUseCase seaSpotLocationUseCase, ConfigurationUseCase getConfigurationUseCase, GetSectionSponsorUseCase getSectionSponsorUseCase) {
    return new CoastalPointViewModel(seaSpotLocationUseCase, getConfigurationUseCase, getSectionSponsorUseCase);
  }
}
