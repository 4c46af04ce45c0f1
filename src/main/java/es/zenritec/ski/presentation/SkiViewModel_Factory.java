/*
 * Builds SkiViewModel for Dagger from eleven providers: the ski stations use case, location, two
 * display mappers, current conditions, configuration, saving recents, the section sponsor, the
 * coordMapCenter triple, flavor and billing. Because the constructor is private, create is the
 * only way to obtain a factory. get then resolves every provider and passes the results through
 * newInstance, which also serves callers that already hold the dependencies.
 */
package es.zenritec.ski.presentation;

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
import es.zenritec.ski.domain.GetSkiStationsUseCase;
import kotlin.Triple;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SkiViewModel_Factory implements Factory<SkiViewModel> {
  /**
   * Fields follow the SkiViewModel constructor's parameter order, and both get and newInstance
   * keep that order.
   */
  private final Provider<GetSkiStationsUseCase> skiStationsUseCaseProvider;
  private final Provider<LocationProvider> locationProviderProvider;
  private final Provider<WeatherPoiDisplayMapper> weatherPoiDisplayMapperProvider;
  private final Provider<FilterDisplayMapper> filterDisplayMapperProvider;
  private final Provider<GetCurrentConditionUseCaseContract> getCurrentConditionUseCaseContractProvider;
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;
  private final Provider<SaveRecentUseCase> saveRecentUseCaseProvider;
  private final Provider<GetSectionSponsorUseCase> injectedSponsorUseCaseProvider;
  /**
   * Supplies a Triple<Integer, Double, Double> passed unchanged as coordMapCenter. No qualifier is
   * attached, so the binding is matched by this exact generic type alone.
   */
  private final Provider<Triple<Integer, Double, Double>> coordMapCenterProvider;
  private final Provider<FlavorProvider> flavorProviderProvider;
  private final Provider<BillingProvider> billingProviderProvider;

  /**
   * Private, so factories come only from create; each argument is stored as given, with no null
   * checks.
   */
  private SkiViewModel_Factory(Provider<GetSkiStationsUseCase> skiStationsUseCaseProvider, Provider<LocationProvider> locationProviderProvider, Provider<WeatherPoiDisplayMapper> weatherPoiDisplayMapperProvider, Provider<FilterDisplayMapper> filterDisplayMapperProvider, Provider<GetCurrentConditionUseCaseContract> getCurrentConditionUseCaseContractProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<SaveRecentUseCase> saveRecentUseCaseProvider, Provider<GetSectionSponsorUseCase> injectedSponsorUseCaseProvider, Provider<Triple<Integer, Double, Double>> coordMapCenterProvider, Provider<FlavorProvider> flavorProviderProvider, Provider<BillingProvider> billingProviderProvider) {
    this.skiStationsUseCaseProvider = skiStationsUseCaseProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.weatherPoiDisplayMapperProvider = weatherPoiDisplayMapperProvider;
    this.filterDisplayMapperProvider = filterDisplayMapperProvider;
    this.getCurrentConditionUseCaseContractProvider = getCurrentConditionUseCaseContractProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.saveRecentUseCaseProvider = saveRecentUseCaseProvider;
    this.injectedSponsorUseCaseProvider = injectedSponsorUseCaseProvider;
    this.coordMapCenterProvider = coordMapCenterProvider;
    this.flavorProviderProvider = flavorProviderProvider;
    this.billingProviderProvider = billingProviderProvider;
  }

  @Override
  public SkiViewModel get() {
    return newInstance(skiStationsUseCaseProvider.get(), locationProviderProvider.get(), weatherPoiDisplayMapperProvider.get(), filterDisplayMapperProvider.get(), getCurrentConditionUseCaseContractProvider.get(), configurationUseCaseProvider.get(), saveRecentUseCaseProvider.get(), injectedSponsorUseCaseProvider.get(), coordMapCenterProvider.get(), flavorProviderProvider.get(), billingProviderProvider.get());
  }

  /**
   * Only wraps the providers without resolving any of them, so nothing is built until get runs.
   */
  public static SkiViewModel_Factory create(Provider<GetSkiStationsUseCase> skiStationsUseCaseProvider, Provider<LocationProvider> locationProviderProvider, Provider<WeatherPoiDisplayMapper> weatherPoiDisplayMapperProvider, Provider<FilterDisplayMapper> filterDisplayMapperProvider, Provider<GetCurrentConditionUseCaseContract> getCurrentConditionUseCaseContractProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<SaveRecentUseCase> saveRecentUseCaseProvider, Provider<GetSectionSponsorUseCase> injectedSponsorUseCaseProvider, Provider<Triple<Integer, Double, Double>> coordMapCenterProvider, Provider<FlavorProvider> flavorProviderProvider, Provider<BillingProvider> billingProviderProvider) {
    return new SkiViewModel_Factory(skiStationsUseCaseProvider, locationProviderProvider, weatherPoiDisplayMapperProvider, filterDisplayMapperProvider, getCurrentConditionUseCaseContractProvider, configurationUseCaseProvider, saveRecentUseCaseProvider, injectedSponsorUseCaseProvider, coordMapCenterProvider, flavorProviderProvider, billingProviderProvider);
  }

  /**
   * Builds the view model straight from ready dependencies. Every parameter has a distinct type,
   * so passing them in the wrong order against the SkiViewModel constructor fails to compile
   * instead of silently swapping values.
   */
  public static SkiViewModel newInstance(GetSkiStationsUseCase skiStationsUseCase, LocationProvider locationProvider, WeatherPoiDisplayMapper weatherPoiDisplayMapper, FilterDisplayMapper filterDisplayMapper, GetCurrentConditionUseCaseContract getCurrentConditionUseCaseContract, ConfigurationUseCase configurationUseCase, SaveRecentUseCase saveRecentUseCase, GetSectionSponsorUseCase injectedSponsorUseCase, Triple<Integer, Double, Double> coordMapCenter, FlavorProvider flavorProvider, BillingProvider billingProvider) {
    return new SkiViewModel(skiStationsUseCase, locationProvider, weatherPoiDisplayMapper, filterDisplayMapper, getCurrentConditionUseCaseContract, configurationUseCase, saveRecentUseCase, injectedSponsorUseCase, coordMapCenter, flavorProvider, billingProvider);
  }
}
