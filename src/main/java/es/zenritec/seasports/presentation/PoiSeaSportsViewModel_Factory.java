/*
 * Builds PoiSeaSportsViewModel for Dagger from eleven providers covering the sea sports use case,
 * location, display and filter mappers, configuration, current conditions, recents, sponsor, a map
 * center triple, flavor and billing. create stores all eleven providers, and get resolves every
 * one of them on each call and passes the results to newInstance in constructor order. Each get
 * returns a new view model, which Hilt reaches through the ViewModel map entry registered for
 * PoiSeaSportsViewModel. When adding or removing a constructor parameter, the field, the
 * constructor, create, get and newInstance must all change in the same position.
 */
package es.zenritec.seasports.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import es.zenritec.core.presentation.billing.BillingProvider;
import es.zenritec.coretemp.domain.helper.FlavorProvider;
import es.zenritec.coretemp.domain.helper.LocationProvider;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract;
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase;
import es.zenritec.coretemp.presentation.mapper.FilterDisplayMapper;
import es.zenritec.coretemp.presentation.mapper.WeatherPoiDisplayMapper;
import es.zenritec.recent.domain.interactor.SaveRecentUseCase;
import es.zenritec.seasports.domain.GetPoiSeaSportsUseCase;
import kotlin.Triple;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PoiSeaSportsViewModel_Factory implements Factory<PoiSeaSportsViewModel> {
  /**
   * Supplies GetPoiSeaSportsUseCase, the first constructor argument.
   */
  private final Provider<GetPoiSeaSportsUseCase> seaSportsUseCaseProvider;
  /**
   * Supplies the LocationProvider; it is resolved on each get, like the others.
   */
  private final Provider<LocationProvider> locationProviderProvider;
  /**
   * Supplies the WeatherPoiDisplayMapper passed as the mapper argument.
   */
  private final Provider<WeatherPoiDisplayMapper> mapperProvider;
  /**
   * Supplies the FilterDisplayMapper, the fourth constructor argument.
   */
  private final Provider<FilterDisplayMapper> filterMapperProvider;
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;
  /**
   * Supplies the current conditions use case through its contract type, so the binding must be for
   * GetCurrentConditionUseCaseContract itself.
   */
  private final Provider<GetCurrentConditionUseCaseContract> getCurrentConditionUseCaseContractProvider;
  /**
   * Supplies SaveRecentUseCase from the recent module.
   */
  private final Provider<SaveRecentUseCase> saveRecentUseCaseProvider;
  private final Provider<GetSectionSponsorUseCase> getSectionSponsorUseCaseProvider;
  /**
   * Dagger matches bindings by their full generic type, so whatever supplies this must bind
   * exactly Triple<Integer, Double, Double>; a triple with other type arguments will not satisfy
   * it.
   */
  private final Provider<Triple<Integer, Double, Double>> coordMapCenterProvider;
  private final Provider<FlavorProvider> flavorProviderProvider;
  /**
   * Supplies BillingProvider from the core billing package, the last constructor argument.
   */
  private final Provider<BillingProvider> billingProviderProvider;

  /**
   * Private, so instances only come from create.
   */
  private PoiSeaSportsViewModel_Factory(Provider<GetPoiSeaSportsUseCase> seaSportsUseCaseProvider, Provider<LocationProvider> locationProviderProvider, Provider<WeatherPoiDisplayMapper> mapperProvider, Provider<FilterDisplayMapper> filterMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<GetCurrentConditionUseCaseContract> getCurrentConditionUseCaseContractProvider, Provider<SaveRecentUseCase> saveRecentUseCaseProvider, Provider<GetSectionSponsorUseCase> getSectionSponsorUseCaseProvider, Provider<Triple<Integer, Double, Double>> coordMapCenterProvider, Provider<FlavorProvider> flavorProviderProvider, Provider<BillingProvider> billingProviderProvider) {
    this.seaSportsUseCaseProvider = seaSportsUseCaseProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.mapperProvider = mapperProvider;
    this.filterMapperProvider = filterMapperProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.getCurrentConditionUseCaseContractProvider = getCurrentConditionUseCaseContractProvider;
    this.saveRecentUseCaseProvider = saveRecentUseCaseProvider;
    this.getSectionSponsorUseCaseProvider = getSectionSponsorUseCaseProvider;
    this.coordMapCenterProvider = coordMapCenterProvider;
    this.flavorProviderProvider = flavorProviderProvider;
    this.billingProviderProvider = billingProviderProvider;
  }

  @Override
  public PoiSeaSportsViewModel get() {
    // All eleven providers are resolved before the constructor runs; if any of them throws, no
    // view model is built.
    return newInstance(seaSportsUseCaseProvider.get(), locationProviderProvider.get(), mapperProvider.get(), filterMapperProvider.get(), configurationUseCaseProvider.get(), getCurrentConditionUseCaseContractProvider.get(), saveRecentUseCaseProvider.get(), getSectionSponsorUseCaseProvider.get(), coordMapCenterProvider.get(), flavorProviderProvider.get(), billingProviderProvider.get());
  }

  /**
   * Argument order here matches the constructor order and is easy to misalign, since several
   * parameters are providers of similar use cases.
   */
  public static PoiSeaSportsViewModel_Factory create(Provider<GetPoiSeaSportsUseCase> seaSportsUseCaseProvider, Provider<LocationProvider> locationProviderProvider, Provider<WeatherPoiDisplayMapper> mapperProvider, Provider<FilterDisplayMapper> filterMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<GetCurrentConditionUseCaseContract> getCurrentConditionUseCaseContractProvider, Provider<SaveRecentUseCase> saveRecentUseCaseProvider, Provider<GetSectionSponsorUseCase> getSectionSponsorUseCaseProvider, Provider<Triple<Integer, Double, Double>> coordMapCenterProvider, Provider<FlavorProvider> flavorProviderProvider, Provider<BillingProvider> billingProviderProvider) {
    return new PoiSeaSportsViewModel_Factory(seaSportsUseCaseProvider, locationProviderProvider, mapperProvider, filterMapperProvider, configurationUseCaseProvider, getCurrentConditionUseCaseContractProvider, saveRecentUseCaseProvider, getSectionSponsorUseCaseProvider, coordMapCenterProvider, flavorProviderProvider, billingProviderProvider);
  }

  public static PoiSeaSportsViewModel newInstance(GetPoiSeaSportsUseCase seaSportsUseCase, LocationProvider locationProvider, WeatherPoiDisplayMapper mapper, FilterDisplayMapper filterMapper, ConfigurationUseCase configurationUseCase, GetCurrentConditionUseCaseContract getCurrentConditionUseCaseContract, SaveRecentUseCase saveRecentUseCase, GetSectionSponsorUseCase getSectionSponsorUseCase, Triple<Integer, Double, Double> coordMapCenter, FlavorProvider flavorProvider, BillingProvider billingProvider) {
    // Passes the values straight to the constructor, with no defaults applied for any argument.
    return new PoiSeaSportsViewModel(seaSportsUseCase, locationProvider, mapper, filterMapper, configurationUseCase, getCurrentConditionUseCaseContract, saveRecentUseCase, getSectionSponsorUseCase, coordMapCenter, flavorProvider, billingProvider);
  }
}
