/*
 * Builds HourListViewModel instances for Dagger from seven providers: the hours use case, the hour
 * and height display mappers, the billing provider, a GetWarningDetailUseCase, the current
 * condition use case and the configuration use case. create stores the providers without resolving
 * them; get() asks every provider for a value and passes the values to newInstance, which calls
 * the HourListViewModel constructor. newInstance is static, so the view model can also be built
 * directly from ready dependencies, for example in a test.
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
import es.zenritec.weather.domain.interactor.GetHoursUseCase;
import es.zenritec.weather.presentation.mapper.HourDisplayMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HourListViewModel_Factory implements Factory<HourListViewModel> {
  private final Provider<GetHoursUseCase> hoursUseCaseProvider;
  private final Provider<HourDisplayMapper> hourDisplayMapperProvider;
  private final Provider<HeightDisplayMapper> heightDisplayMapperProvider;
  private final Provider<BillingProvider> billingProviderProvider;
  // Holds a GetWarningDetailUseCase provider despite the warnings name; it is passed on as the
  // view model's fifth constructor argument.
  private final Provider<GetWarningDetailUseCase> getWarningsUseCaseProvider;
  private final Provider<GetCurrentConditionUseCaseContract> getLocationCurrentConditionsUseCaseProvider;
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  // Private so the factory is made only through create; the providers are stored unchanged and
  // none is asked for a value here.
  private HourListViewModel_Factory(Provider<GetHoursUseCase> hoursUseCaseProvider, Provider<HourDisplayMapper> hourDisplayMapperProvider, Provider<HeightDisplayMapper> heightDisplayMapperProvider, Provider<BillingProvider> billingProviderProvider, Provider<GetWarningDetailUseCase> getWarningsUseCaseProvider, Provider<GetCurrentConditionUseCaseContract> getLocationCurrentConditionsUseCaseProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    this.hoursUseCaseProvider = hoursUseCaseProvider;
    this.hourDisplayMapperProvider = hourDisplayMapperProvider;
    this.heightDisplayMapperProvider = heightDisplayMapperProvider;
    this.billingProviderProvider = billingProviderProvider;
    this.getWarningsUseCaseProvider = getWarningsUseCaseProvider;
    this.getLocationCurrentConditionsUseCaseProvider = getLocationCurrentConditionsUseCaseProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
  }

  // The providers are asked in constructor order because Java evaluates arguments left to right;
  // every call yields a new HourListViewModel, since newInstance always uses new.
  @Override
  public HourListViewModel get() {
    return newInstance(hoursUseCaseProvider.get(), hourDisplayMapperProvider.get(), heightDisplayMapperProvider.get(), billingProviderProvider.get(), getWarningsUseCaseProvider.get(), getLocationCurrentConditionsUseCaseProvider.get(), configurationUseCaseProvider.get());
  }

  // Only wraps the seven providers; any failure to supply a dependency shows up later, when get()
  // calls that provider.
  public static HourListViewModel_Factory create(Provider<GetHoursUseCase> hoursUseCaseProvider, Provider<HourDisplayMapper> hourDisplayMapperProvider, Provider<HeightDisplayMapper> heightDisplayMapperProvider, Provider<BillingProvider> billingProviderProvider, Provider<GetWarningDetailUseCase> getWarningsUseCaseProvider, Provider<GetCurrentConditionUseCaseContract> getLocationCurrentConditionsUseCaseProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    return new HourListViewModel_Factory(hoursUseCaseProvider, hourDisplayMapperProvider, heightDisplayMapperProvider, billingProviderProvider, getWarningsUseCaseProvider, getLocationCurrentConditionsUseCaseProvider, configurationUseCaseProvider);
  }

  // Arguments go to the HourListViewModel constructor by position, so this parameter list must
  // keep the constructor's order.
  public static HourListViewModel newInstance(GetHoursUseCase hoursUseCase, HourDisplayMapper hourDisplayMapper, HeightDisplayMapper heightDisplayMapper, BillingProvider billingProvider, GetWarningDetailUseCase getWarningsUseCase, GetCurrentConditionUseCaseContract getLocationCurrentConditionsUseCase, ConfigurationUseCase configurationUseCase) {
    return new HourListViewModel(hoursUseCase, hourDisplayMapper, heightDisplayMapper, billingProvider, getWarningsUseCase, getLocationCurrentConditionsUseCase, configurationUseCase);
  }
}
