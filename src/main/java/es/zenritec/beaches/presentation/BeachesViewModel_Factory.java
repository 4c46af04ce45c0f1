/*
 * Dagger factory for BeachesViewModel, which takes eleven dependencies: a beaches use case, a
 * location provider, two display mappers, four further use cases, a map-centre triple, a flavor
 * provider and the billing provider. create stores one provider per dependency, and get resolves
 * every provider on each call. newInstance passes the values by position to the view model
 * constructor, so create, get, newInstance and that constructor must keep the same parameter
 * order.
 */
package es.zenritec.beaches.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import es.zenritec.beaches.domain.GetBeachesUseCase;
import es.zenritec.core.presentation.billing.BillingProvider;
import es.zenritec.coretemp.domain.helper.FlavorProvider;
import es.zenritec.coretemp.domain.helper.LocationProvider;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract;
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase;
import es.zenritec.coretemp.presentation.mapper.FilterDisplayMapper;
import es.zenritec.coretemp.presentation.mapper.WeatherPoiDisplayMapper;
import es.zenritec.recent.domain.interactor.SaveRecentUseCase;
import kotlin.Triple;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BeachesViewModel_Factory implements Factory<BeachesViewModel> {
  private final Provider<GetBeachesUseCase> beachesUseCaseProvider;
  private final Provider<LocationProvider> locationProviderProvider;
  /**
   * mapper has the type WeatherPoiDisplayMapper; filterDisplayMapper is a separate
   * FilterDisplayMapper dependency.
   */
  private final Provider<WeatherPoiDisplayMapper> mapperProvider;
  private final Provider<FilterDisplayMapper> filterDisplayMapperProvider;
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;
  private final Provider<GetCurrentConditionUseCaseContract> getCurrentConditionUseCaseContractProvider;
  /**
   * SaveRecentUseCase is imported from the es.zenritec.recent package, so building this factory
   * needs a binding from that package.
   */
  private final Provider<SaveRecentUseCase> saveRecentUseCaseProvider;
  private final Provider<GetSectionSponsorUseCase> getSectionSponsorUseCaseProvider;
  /**
   * This provider is matched by the full generic type Triple<Integer, Double, Double>, so a Triple
   * with other type arguments will not satisfy it. Its two Double slots share a type and are told
   * apart only by position.
   */
  private final Provider<Triple<Integer, Double, Double>> coordMapCenterProvider;
  private final Provider<FlavorProvider> flavorProviderProvider;
  private final Provider<BillingProvider> billingProviderProvider;

  /**
   * Private, so instances are made only through create.
   */
  private BeachesViewModel_Factory(Provider<GetBeachesUseCase> beachesUseCaseProvider, Provider<LocationProvider> locationProviderProvider, Provider<WeatherPoiDisplayMapper> mapperProvider, Provider<FilterDisplayMapper> filterDisplayMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<GetCurrentConditionUseCaseContract> getCurrentConditionUseCaseContractProvider, Provider<SaveRecentUseCase> saveRecentUseCaseProvider, Provider<GetSectionSponsorUseCase> getSectionSponsorUseCaseProvider, Provider<Triple<Integer, Double, Double>> coordMapCenterProvider, Provider<FlavorProvider> flavorProviderProvider, Provider<BillingProvider> billingProviderProvider) {
    this.beachesUseCaseProvider = beachesUseCaseProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.mapperProvider = mapperProvider;
    this.filterDisplayMapperProvider = filterDisplayMapperProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.getCurrentConditionUseCaseContractProvider = getCurrentConditionUseCaseContractProvider;
    this.saveRecentUseCaseProvider = saveRecentUseCaseProvider;
    this.getSectionSponsorUseCaseProvider = getSectionSponsorUseCaseProvider;
    this.coordMapCenterProvider = coordMapCenterProvider;
    this.flavorProviderProvider = flavorProviderProvider;
    this.billingProviderProvider = billingProviderProvider;
  }

  @Override
  public BeachesViewModel get() {
    // Resolves all eleven providers in constructor order on every call. A provider that throws
    // stops the build before the view model is constructed.
    return newInstance(beachesUseCaseProvider.get(), locationProviderProvider.get(), mapperProvider.get(), filterDisplayMapperProvider.get(), configurationUseCaseProvider.get(), getCurrentConditionUseCaseContractProvider.get(), saveRecentUseCaseProvider.get(), getSectionSponsorUseCaseProvider.get(), coordMapCenterProvider.get(), flavorProviderProvider.get(), billingProviderProvider.get());
  }

  /**
   * Each argument is stored as given; nothing is resolved until get runs.
   */
  public static BeachesViewModel_Factory create(Provider<GetBeachesUseCase> beachesUseCaseProvider, Provider<LocationProvider> locationProviderProvider, Provider<WeatherPoiDisplayMapper> mapperProvider, Provider<FilterDisplayMapper> filterDisplayMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<GetCurrentConditionUseCaseContract> getCurrentConditionUseCaseContractProvider, Provider<SaveRecentUseCase> saveRecentUseCaseProvider, Provider<GetSectionSponsorUseCase> getSectionSponsorUseCaseProvider, Provider<Triple<Integer, Double, Double>> coordMapCenterProvider, Provider<FlavorProvider> flavorProviderProvider, Provider<BillingProvider> billingProviderProvider) {
    return new BeachesViewModel_Factory(beachesUseCaseProvider, locationProviderProvider, mapperProvider, filterDisplayMapperProvider, configurationUseCaseProvider, getCurrentConditionUseCaseContractProvider, saveRecentUseCaseProvider, getSectionSponsorUseCaseProvider, coordMapCenterProvider, flavorProviderProvider, billingProviderProvider);
  }

  /**
   * Constructs the view model directly from resolved values. A change to the view model
   * constructor must be mirrored here, in get and in create.
   */
  public static BeachesViewModel newInstance(GetBeachesUseCase beachesUseCase, LocationProvider locationProvider, WeatherPoiDisplayMapper mapper, FilterDisplayMapper filterDisplayMapper, ConfigurationUseCase configurationUseCase, GetCurrentConditionUseCaseContract getCurrentConditionUseCaseContract, SaveRecentUseCase saveRecentUseCase, GetSectionSponsorUseCase getSectionSponsorUseCase, Triple<Integer, Double, Double> coordMapCenter, FlavorProvider flavorProvider, BillingProvider billingProvider) {
    return new BeachesViewModel(beachesUseCase, locationProvider, mapper, filterDisplayMapper, configurationUseCase, getCurrentConditionUseCaseContract, saveRecentUseCase, getSectionSponsorUseCase, coordMapCenter, flavorProvider, billingProvider);
  }
}
