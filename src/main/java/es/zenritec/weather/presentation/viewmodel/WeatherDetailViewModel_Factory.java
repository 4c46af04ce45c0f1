/*
 * Builds WeatherDetailViewModel instances for Dagger from fourteen providers, which cover the days
 * and hours use cases, several display mappers for POIs, days, hours, heights and item details,
 * the current condition and GetObrivoDataUseCase use cases, a TrendObrivoDataDisplayMapper, the
 * configuration use case, the billing provider and the warning detail use case. create stores the
 * providers, get() asks each for one value per call, and newInstance passes those values by
 * position to the view model constructor. The same fourteen-item order runs through the fields,
 * the private constructor, create, get and newInstance, and all five must change together if a
 * dependency is added or removed.
 */
package es.zenritec.weather.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.presentation.billing.BillingProvider;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract;
import es.zenritec.coretemp.presentation.mapper.HeightDisplayMapper;
import es.zenritec.coretemp.presentation.mapper.PoiDisplayMapper;
import es.zenritec.historic.domain.interactor.GetObrivoDataUseCase;
import es.zenritec.warnings.domain.GetWarningDetailUseCase;
import es.zenritec.weather.domain.interactor.GetDaysUseCase;
import es.zenritec.weather.domain.interactor.GetHoursUseCase;
import es.zenritec.weather.presentation.mapper.DayInfoDisplayMapper;
import es.zenritec.weather.presentation.mapper.DayItemDetailDisplayMapper;
import es.zenritec.weather.presentation.mapper.HourDisplayMapper;
import es.zenritec.weather.presentation.mapper.HourItemDetailDisplayMapper;
import es.zenritec.weather.presentation.mapper.TrendObrivoDataDisplayMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherDetailViewModel_Factory implements Factory<WeatherDetailViewModel> {
  // One provider per constructor parameter, declared in the same order the values are later
  // passed; none of them is asked for a value until get() runs, so building the factory does not
  // touch the use cases or mappers.
  private final Provider<GetDaysUseCase> getDaysUseCaseProvider;
  private final Provider<GetHoursUseCase> getHoursUseCaseProvider;
  private final Provider<PoiDisplayMapper> poiDisplayMapperProvider;
  private final Provider<DayInfoDisplayMapper> dayInfoDisplayMapperProvider;
  private final Provider<HourDisplayMapper> hourDisplayMapperProvider;
  private final Provider<HeightDisplayMapper> heightDisplayMapperProvider;
  private final Provider<HourItemDetailDisplayMapper> hourItemDetailDisplayMapperProvider;
  private final Provider<DayItemDetailDisplayMapper> dayItemDetailDisplayMapperProvider;
  // Typed as the GetCurrentConditionUseCaseContract abstraction, so whatever binding Dagger has
  // for that type is what reaches the view model.
  private final Provider<GetCurrentConditionUseCaseContract> getLocationCurrentConditionsUseCaseProvider;
  private final Provider<GetObrivoDataUseCase> getObrivoDataUseCaseProvider;
  private final Provider<TrendObrivoDataDisplayMapper> trendObrivoDataDisplayMapperProvider;
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;
  private final Provider<BillingProvider> billingProviderProvider;
  private final Provider<GetWarningDetailUseCase> getWarningDetailUseCaseProvider;

  // Private so instances come only through create; it copies the fourteen providers into their
  // fields as given and performs no lookups or checks.
  private WeatherDetailViewModel_Factory(Provider<GetDaysUseCase> getDaysUseCaseProvider, Provider<GetHoursUseCase> getHoursUseCaseProvider, Provider<PoiDisplayMapper> poiDisplayMapperProvider, Provider<DayInfoDisplayMapper> dayInfoDisplayMapperProvider, Provider<HourDisplayMapper> hourDisplayMapperProvider, Provider<HeightDisplayMapper> heightDisplayMapperProvider, Provider<HourItemDetailDisplayMapper> hourItemDetailDisplayMapperProvider, Provider<DayItemDetailDisplayMapper> dayItemDetailDisplayMapperProvider, Provider<GetCurrentConditionUseCaseContract> getLocationCurrentConditionsUseCaseProvider, Provider<GetObrivoDataUseCase> getObrivoDataUseCaseProvider, Provider<TrendObrivoDataDisplayMapper> trendObrivoDataDisplayMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<BillingProvider> billingProviderProvider, Provider<GetWarningDetailUseCase> getWarningDetailUseCaseProvider) {
    this.getDaysUseCaseProvider = getDaysUseCaseProvider;
    this.getHoursUseCaseProvider = getHoursUseCaseProvider;
    this.poiDisplayMapperProvider = poiDisplayMapperProvider;
    this.dayInfoDisplayMapperProvider = dayInfoDisplayMapperProvider;
    this.hourDisplayMapperProvider = hourDisplayMapperProvider;
    this.heightDisplayMapperProvider = heightDisplayMapperProvider;
    this.hourItemDetailDisplayMapperProvider = hourItemDetailDisplayMapperProvider;
    this.dayItemDetailDisplayMapperProvider = dayItemDetailDisplayMapperProvider;
    this.getLocationCurrentConditionsUseCaseProvider = getLocationCurrentConditionsUseCaseProvider;
    this.getObrivoDataUseCaseProvider = getObrivoDataUseCaseProvider;
    this.trendObrivoDataDisplayMapperProvider = trendObrivoDataDisplayMapperProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.billingProviderProvider = billingProviderProvider;
    this.getWarningDetailUseCaseProvider = getWarningDetailUseCaseProvider;
  }

  // Arguments are evaluated left to right, so the providers are asked in order from the days use
  // case to the warning detail use case; each call makes a new WeatherDetailViewModel through
  // newInstance, and if any provider throws, the later providers are not asked and no view model
  // is built.
  @Override
  public WeatherDetailViewModel get() {
    return newInstance(getDaysUseCaseProvider.get(), getHoursUseCaseProvider.get(), poiDisplayMapperProvider.get(), dayInfoDisplayMapperProvider.get(), hourDisplayMapperProvider.get(), heightDisplayMapperProvider.get(), hourItemDetailDisplayMapperProvider.get(), dayItemDetailDisplayMapperProvider.get(), getLocationCurrentConditionsUseCaseProvider.get(), getObrivoDataUseCaseProvider.get(), trendObrivoDataDisplayMapperProvider.get(), configurationUseCaseProvider.get(), billingProviderProvider.get(), getWarningDetailUseCaseProvider.get());
  }

  // Only wraps the providers in a new factory; problems with an individual dependency surface
  // later, when get() calls its provider.
  public static WeatherDetailViewModel_Factory create(Provider<GetDaysUseCase> getDaysUseCaseProvider, Provider<GetHoursUseCase> getHoursUseCaseProvider, Provider<PoiDisplayMapper> poiDisplayMapperProvider, Provider<DayInfoDisplayMapper> dayInfoDisplayMapperProvider, Provider<HourDisplayMapper> hourDisplayMapperProvider, Provider<HeightDisplayMapper> heightDisplayMapperProvider, Provider<HourItemDetailDisplayMapper> hourItemDetailDisplayMapperProvider, Provider<DayItemDetailDisplayMapper> dayItemDetailDisplayMapperProvider, Provider<GetCurrentConditionUseCaseContract> getLocationCurrentConditionsUseCaseProvider, Provider<GetObrivoDataUseCase> getObrivoDataUseCaseProvider, Provider<TrendObrivoDataDisplayMapper> trendObrivoDataDisplayMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<BillingProvider> billingProviderProvider, Provider<GetWarningDetailUseCase> getWarningDetailUseCaseProvider) {
    return new WeatherDetailViewModel_Factory(getDaysUseCaseProvider, getHoursUseCaseProvider, poiDisplayMapperProvider, dayInfoDisplayMapperProvider, hourDisplayMapperProvider, heightDisplayMapperProvider, hourItemDetailDisplayMapperProvider, dayItemDetailDisplayMapperProvider, getLocationCurrentConditionsUseCaseProvider, getObrivoDataUseCaseProvider, trendObrivoDataDisplayMapperProvider, configurationUseCaseProvider, billingProviderProvider, getWarningDetailUseCaseProvider);
  }

  // Static, so a caller holding all fourteen dependencies, for example a test, can build the view
  // model without providers; the arguments go to the constructor by position, so this parameter
  // list must keep the constructor's exact order.
  public static WeatherDetailViewModel newInstance(GetDaysUseCase getDaysUseCase, GetHoursUseCase getHoursUseCase, PoiDisplayMapper poiDisplayMapper, DayInfoDisplayMapper dayInfoDisplayMapper, HourDisplayMapper hourDisplayMapper, HeightDisplayMapper heightDisplayMapper, HourItemDetailDisplayMapper hourItemDetailDisplayMapper, DayItemDetailDisplayMapper dayItemDetailDisplayMapper, GetCurrentConditionUseCaseContract getLocationCurrentConditionsUseCase, GetObrivoDataUseCase getObrivoDataUseCase, TrendObrivoDataDisplayMapper trendObrivoDataDisplayMapper, ConfigurationUseCase configurationUseCase, BillingProvider billingProvider, GetWarningDetailUseCase getWarningDetailUseCase) {
    return new WeatherDetailViewModel(getDaysUseCase, getHoursUseCase, poiDisplayMapper, dayInfoDisplayMapper, hourDisplayMapper, heightDisplayMapper, hourItemDetailDisplayMapper, dayItemDetailDisplayMapper, getLocationCurrentConditionsUseCase, getObrivoDataUseCase, trendObrivoDataDisplayMapper, configurationUseCase, billingProvider, getWarningDetailUseCase);
  }
}
