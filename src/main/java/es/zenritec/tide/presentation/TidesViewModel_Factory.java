/*
 * Builds TidesViewModel objects for Dagger from five providers: the tide-data use case, a
 * current-conditions use case requested through its contract interface, the tide-details display
 * mapper, the configuration use case and the section-sponsor use case. create stores the
 * providers, each get resolves all five in order, and newInstance passes them to the view-model
 * constructor. TidesViewModel_HiltModules registers the same class in Hilt's view-model map.
 */
package es.zenritec.tide.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract;
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase;
import es.zenritec.tide.domain.GetTideDataUseCase;
import es.zenritec.tide.presentation.mapper.TideDetailsDisplayMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TidesViewModel_Factory implements Factory<TidesViewModel> {
  private final Provider<GetTideDataUseCase> tideDataUseCaseProvider;
  // The provider yields the GetCurrentConditionUseCaseContract interface, so whatever
  // implementation the graph binds to that contract is injected, whatever the field name suggests.
  private final Provider<GetCurrentConditionUseCaseContract> getLocationCurrentConditionsUseCaseProvider;
  private final Provider<TideDetailsDisplayMapper> tideDetailsMapperProvider;
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;
  private final Provider<GetSectionSponsorUseCase> getSponsorUseCaseProvider;

  // Private; instances come only from create.
  private TidesViewModel_Factory(Provider<GetTideDataUseCase> tideDataUseCaseProvider, Provider<GetCurrentConditionUseCaseContract> getLocationCurrentConditionsUseCaseProvider, Provider<TideDetailsDisplayMapper> tideDetailsMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<GetSectionSponsorUseCase> getSponsorUseCaseProvider) {
    this.tideDataUseCaseProvider = tideDataUseCaseProvider;
    this.getLocationCurrentConditionsUseCaseProvider = getLocationCurrentConditionsUseCaseProvider;
    this.tideDetailsMapperProvider = tideDetailsMapperProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.getSponsorUseCaseProvider = getSponsorUseCaseProvider;
  }

  @Override
  public TidesViewModel get() {
    // A fresh view model on each get; keeping one across configuration changes is the job of the
    // ViewModelStore, not of this factory.
    return newInstance(tideDataUseCaseProvider.get(), getLocationCurrentConditionsUseCaseProvider.get(), tideDetailsMapperProvider.get(), configurationUseCaseProvider.get(), getSponsorUseCaseProvider.get());
  }

  public static TidesViewModel_Factory create(Provider<GetTideDataUseCase> tideDataUseCaseProvider, Provider<GetCurrentConditionUseCaseContract> getLocationCurrentConditionsUseCaseProvider, Provider<TideDetailsDisplayMapper> tideDetailsMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<GetSectionSponsorUseCase> getSponsorUseCaseProvider) {
    return new TidesViewModel_Factory(tideDataUseCaseProvider, getLocationCurrentConditionsUseCaseProvider, tideDetailsMapperProvider, configurationUseCaseProvider, getSponsorUseCaseProvider);
  }

  public static TidesViewModel newInstance(GetTideDataUseCase tideDataUseCase, GetCurrentConditionUseCaseContract getLocationCurrentConditionsUseCase, TideDetailsDisplayMapper tideDetailsMapper, ConfigurationUseCase configurationUseCase, GetSectionSponsorUseCase getSponsorUseCase) {
    // Plain constructor call in the same parameter order get uses, so a view model can be built
    // from ready values without providers.
    return new TidesViewModel(tideDataUseCase, getLocationCurrentConditionsUseCase, tideDetailsMapper, configurationUseCase, getSponsorUseCase);
  }
}
