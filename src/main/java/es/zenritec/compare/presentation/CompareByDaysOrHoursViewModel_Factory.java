/*
 * Creates CompareByDaysOrHoursViewModel instances for Dagger from eight providers, one for each
 * constructor dependency. The private constructor stores the providers and only create can reach
 * it. Each get pulls one value from every provider and hands them to newInstance, which calls the
 * constructor. Callers that already hold the dependencies can call newInstance directly and skip
 * the providers. Every get builds a fresh view model, so any sharing of instances depends on the
 * component that owns this factory.
 */
package es.zenritec.compare.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.compare.presentation.mapper.DayCompareDisplayMapper;
import es.zenritec.compare.presentation.mapper.HourCompareDisplayMapper;
import es.zenritec.core.domain.contract.GetDaysUseCaseContract;
import es.zenritec.core.domain.contract.GetHoursUseCaseContract;
import es.zenritec.coretemp.domain.helper.LocationProvider;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.domain.interactor.GetPoiInfoUseCase;
import es.zenritec.coretemp.presentation.mapper.PoiDisplayMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompareByDaysOrHoursViewModel_Factory implements Factory<CompareByDaysOrHoursViewModel> {
  // The fields hold providers rather than values, so no dependency is resolved until get runs.
  private final Provider<GetDaysUseCaseContract> getDaysUseCaseContractProvider;
  private final Provider<GetHoursUseCaseContract> getHoursUseCaseContractProvider;
  private final Provider<HourCompareDisplayMapper> hourCompareMapperProvider;
  private final Provider<DayCompareDisplayMapper> dayCompareMapperProvider;
  private final Provider<GetPoiInfoUseCase> getPoiInfoUseCaseProvider;
  private final Provider<PoiDisplayMapper> poiDisplayMapperProvider;
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;
  private final Provider<LocationProvider> locationProviderProvider;

  // Private so that instances come only from create, which takes the same eight providers in the
  // same order.
  private CompareByDaysOrHoursViewModel_Factory(Provider<GetDaysUseCaseContract> getDaysUseCaseContractProvider, Provider<GetHoursUseCaseContract> getHoursUseCaseContractProvider, Provider<HourCompareDisplayMapper> hourCompareMapperProvider, Provider<DayCompareDisplayMapper> dayCompareMapperProvider, Provider<GetPoiInfoUseCase> getPoiInfoUseCaseProvider, Provider<PoiDisplayMapper> poiDisplayMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<LocationProvider> locationProviderProvider) {
    this.getDaysUseCaseContractProvider = getDaysUseCaseContractProvider;
    this.getHoursUseCaseContractProvider = getHoursUseCaseContractProvider;
    this.hourCompareMapperProvider = hourCompareMapperProvider;
    this.dayCompareMapperProvider = dayCompareMapperProvider;
    this.getPoiInfoUseCaseProvider = getPoiInfoUseCaseProvider;
    this.poiDisplayMapperProvider = poiDisplayMapperProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.locationProviderProvider = locationProviderProvider;
  }

  // Resolves the providers in field order and passes the results by position; if any provider
  // throws, no view model is built and the exception reaches the caller.
  @Override
  public CompareByDaysOrHoursViewModel get() {
    return newInstance(getDaysUseCaseContractProvider.get(), getHoursUseCaseContractProvider.get(), hourCompareMapperProvider.get(), dayCompareMapperProvider.get(), getPoiInfoUseCaseProvider.get(), poiDisplayMapperProvider.get(), configurationUseCaseProvider.get(), locationProviderProvider.get());
  }

  // Takes the providers in the same order as the constructor and newInstance; each position has
  // its own type, so a reordering at the call site fails to compile instead of binding the wrong
  // dependency.
  public static CompareByDaysOrHoursViewModel_Factory create(Provider<GetDaysUseCaseContract> getDaysUseCaseContractProvider, Provider<GetHoursUseCaseContract> getHoursUseCaseContractProvider, Provider<HourCompareDisplayMapper> hourCompareMapperProvider, Provider<DayCompareDisplayMapper> dayCompareMapperProvider, Provider<GetPoiInfoUseCase> getPoiInfoUseCaseProvider, Provider<PoiDisplayMapper> poiDisplayMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<LocationProvider> locationProviderProvider) {
    return new CompareByDaysOrHoursViewModel_Factory(getDaysUseCaseContractProvider, getHoursUseCaseContractProvider, hourCompareMapperProvider, dayCompareMapperProvider, getPoiInfoUseCaseProvider, poiDisplayMapperProvider, configurationUseCaseProvider, locationProviderProvider);
  }

  // Holds the only call to the view model's constructor, which both get and direct callers use; a
  // change to that constructor must be mirrored here, in get and in create.
  public static CompareByDaysOrHoursViewModel newInstance(GetDaysUseCaseContract getDaysUseCaseContract, GetHoursUseCaseContract getHoursUseCaseContract, HourCompareDisplayMapper hourCompareMapper, DayCompareDisplayMapper dayCompareMapper, GetPoiInfoUseCase getPoiInfoUseCase, PoiDisplayMapper poiDisplayMapper, ConfigurationUseCase configurationUseCase, LocationProvider locationProvider) {
    return new CompareByDaysOrHoursViewModel(getDaysUseCaseContract, getHoursUseCaseContract, hourCompareMapper, dayCompareMapper, getPoiInfoUseCase, poiDisplayMapper, configurationUseCase, locationProvider);
  }
}
