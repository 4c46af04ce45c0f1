/*
 * Dagger factory for BeachInfoViewModel, wiring six dependencies: the beach-info use case, a
 * display mapper, a current-conditions use case, the billing provider, a configuration use case
 * and a sponsor use case. create stores a provider for each. get obtains one value from every
 * provider on each call, and newInstance passes them by position to the view model constructor.
 */
package es.zenritec.beaches.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import es.zenritec.beaches.domain.GetBeachInfoUseCase;
import es.zenritec.beaches.presentation.mapper.BeachInfoDisplayMapper;
import es.zenritec.core.presentation.billing.BillingProvider;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract;
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BeachInfoViewModel_Factory implements Factory<BeachInfoViewModel> {
  /**
   * Each field feeds the constructor argument at the same position in newInstance.
   */
  private final Provider<GetBeachInfoUseCase> beachInfoUseCaseProvider;
  private final Provider<BeachInfoDisplayMapper> displayMapperProvider;
  /**
   * The name mentions location, but the type is the general GetCurrentConditionUseCaseContract, so
   * any binding of that contract is used.
   */
  private final Provider<GetCurrentConditionUseCaseContract> getLocationCurrentConditionsUseCaseProvider;
  private final Provider<BillingProvider> billingProviderProvider;
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;
  private final Provider<GetSectionSponsorUseCase> sponsorUseCaseProvider;

  /**
   * Private, so instances come only from create.
   */
  private BeachInfoViewModel_Factory(Provider<GetBeachInfoUseCase> beachInfoUseCaseProvider, Provider<BeachInfoDisplayMapper> displayMapperProvider, Provider<GetCurrentConditionUseCaseContract> getLocationCurrentConditionsUseCaseProvider, Provider<BillingProvider> billingProviderProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<GetSectionSponsorUseCase> sponsorUseCaseProvider) {
    this.beachInfoUseCaseProvider = beachInfoUseCaseProvider;
    this.displayMapperProvider = displayMapperProvider;
    this.getLocationCurrentConditionsUseCaseProvider = getLocationCurrentConditionsUseCaseProvider;
    this.billingProviderProvider = billingProviderProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.sponsorUseCaseProvider = sponsorUseCaseProvider;
  }

  @Override
  public BeachInfoViewModel get() {
    // Every call builds a new BeachInfoViewModel; whether it is reused afterwards depends on the
    // caller that caches it.
    return newInstance(beachInfoUseCaseProvider.get(), displayMapperProvider.get(), getLocationCurrentConditionsUseCaseProvider.get(), billingProviderProvider.get(), configurationUseCaseProvider.get(), sponsorUseCaseProvider.get());
  }

  /**
   * Argument order matches the private constructor and newInstance; nothing is resolved until get
   * runs.
   */
  public static BeachInfoViewModel_Factory create(Provider<GetBeachInfoUseCase> beachInfoUseCaseProvider, Provider<BeachInfoDisplayMapper> displayMapperProvider, Provider<GetCurrentConditionUseCaseContract> getLocationCurrentConditionsUseCaseProvider, Provider<BillingProvider> billingProviderProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<GetSectionSponsorUseCase> sponsorUseCaseProvider) {
    return new BeachInfoViewModel_Factory(beachInfoUseCaseProvider, displayMapperProvider, getLocationCurrentConditionsUseCaseProvider, billingProviderProvider, configurationUseCaseProvider, sponsorUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved values, with no provider lookups.
   */
  public static BeachInfoViewModel newInstance(GetBeachInfoUseCase beachInfoUseCase, BeachInfoDisplayMapper displayMapper, GetCurrentConditionUseCaseContract getLocationCurrentConditionsUseCase, BillingProvider billingProvider, ConfigurationUseCase configurationUseCase, GetSectionSponsorUseCase sponsorUseCase) {
    return new BeachInfoViewModel(beachInfoUseCase, displayMapper, getLocationCurrentConditionsUseCase, billingProvider, configurationUseCase, sponsorUseCase);
  }
}
