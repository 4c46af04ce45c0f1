/*
 * Builds DaysListViewModel instances for Dagger from seven providers: the days use case, the day
 * info and height display mappers, the billing provider, the warning detail use case, the current
 * condition use case and the configuration use case. create only stores the providers; get() asks
 * each one for a value and hands the values to newInstance, which calls the view model constructor
 * directly. Because newInstance is static, code that already holds the dependencies can build the
 * view model without a factory or providers.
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
import es.zenritec.warnings.domain.GetWarningDetailUseCase;
import es.zenritec.weather.domain.interactor.GetDaysUseCase;
import es.zenritec.weather.presentation.mapper.DayInfoDisplayMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaysListViewModel_Factory implements Factory<DaysListViewModel> {
  private final Provider<GetDaysUseCase> daysUseCaseProvider;
  private final Provider<DayInfoDisplayMapper> dayInfoMapperProvider;
  private final Provider<HeightDisplayMapper> heightMapperProvider;
  private final Provider<BillingProvider> billingProviderProvider;
  private final Provider<GetWarningDetailUseCase> gwducProvider;
  private final Provider<GetCurrentConditionUseCaseContract> getLocationCurrentConditionsUseCaseProvider;
  private final Provider<ConfigurationUseCase> cucProvider;

  // Private so instances come only from create; the providers are kept as given and are not asked
  // for anything until get() runs.
  private DaysListViewModel_Factory(Provider<GetDaysUseCase> daysUseCaseProvider, Provider<DayInfoDisplayMapper> dayInfoMapperProvider, Provider<HeightDisplayMapper> heightMapperProvider, Provider<BillingProvider> billingProviderProvider, Provider<GetWarningDetailUseCase> gwducProvider, Provider<GetCurrentConditionUseCaseContract> getLocationCurrentConditionsUseCaseProvider, Provider<ConfigurationUseCase> cucProvider) {
    this.daysUseCaseProvider = daysUseCaseProvider;
    this.dayInfoMapperProvider = dayInfoMapperProvider;
    this.heightMapperProvider = heightMapperProvider;
    this.billingProviderProvider = billingProviderProvider;
    this.gwducProvider = gwducProvider;
    this.getLocationCurrentConditionsUseCaseProvider = getLocationCurrentConditionsUseCaseProvider;
    this.cucProvider = cucProvider;
  }

  // Java evaluates the arguments left to right, so the providers are asked in constructor order,
  // and each call builds a new DaysListViewModel through newInstance.
  @Override
  public DaysListViewModel get() {
    return newInstance(daysUseCaseProvider.get(), dayInfoMapperProvider.get(), heightMapperProvider.get(), billingProviderProvider.get(), gwducProvider.get(), getLocationCurrentConditionsUseCaseProvider.get(), cucProvider.get());
  }

  // Wraps the providers in a new factory and performs no lookup, so a provider that cannot supply
  // its value fails only when get() is called.
  public static DaysListViewModel_Factory create(Provider<GetDaysUseCase> daysUseCaseProvider, Provider<DayInfoDisplayMapper> dayInfoMapperProvider, Provider<HeightDisplayMapper> heightMapperProvider, Provider<BillingProvider> billingProviderProvider, Provider<GetWarningDetailUseCase> gwducProvider, Provider<GetCurrentConditionUseCaseContract> getLocationCurrentConditionsUseCaseProvider, Provider<ConfigurationUseCase> cucProvider) {
    return new DaysListViewModel_Factory(daysUseCaseProvider, dayInfoMapperProvider, heightMapperProvider, billingProviderProvider, gwducProvider, getLocationCurrentConditionsUseCaseProvider, cucProvider);
  }

  // Parameter order mirrors the DaysListViewModel constructor exactly, because the values are
  // passed straight through by position.
  public static DaysListViewModel newInstance(GetDaysUseCase daysUseCase, DayInfoDisplayMapper dayInfoMapper, HeightDisplayMapper heightMapper, BillingProvider billingProvider, GetWarningDetailUseCase gwduc, GetCurrentConditionUseCaseContract getLocationCurrentConditionsUseCase, ConfigurationUseCase cuc) {
    return new DaysListViewModel(daysUseCase, dayInfoMapper, heightMapper, billingProvider, gwduc, getLocationCurrentConditionsUseCase, cuc);
  }
}
