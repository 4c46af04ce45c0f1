/*
 * Dagger factory for SkiInfoViewModel, whose six dependencies are the ski info use case, its
 * display mapper, a current-conditions use case typed to its contract, a BillingProvider, the
 * configuration use case and the section sponsor use case. The component calls create with one
 * provider each and keeps the factory. Every get resolves all six and constructs a new view model
 * through newInstance. This is the factory behind the map binding declared in
 * SkiInfoViewModel_HiltModules.
 */
package es.zenritec.ski.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import es.zenritec.core.presentation.billing.BillingProvider;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract;
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase;
import es.zenritec.ski.domain.GetSkiInfoUseCase;
import es.zenritec.ski.presentation.mapper.SkiInfoDisplayMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SkiInfoViewModel_Factory implements Factory<SkiInfoViewModel> {
  /**
   * Providers, not instances, are stored, so nothing is created until get is called.
   */
  private final Provider<GetSkiInfoUseCase> skiInfoUseCaseProvider;
  private final Provider<SkiInfoDisplayMapper> skiInfoDisplayMapperProvider;
  /**
   * Declared against GetCurrentConditionUseCaseContract, so the bound implementation is what the
   * view model receives.
   */
  private final Provider<GetCurrentConditionUseCaseContract> getLocationCurrentConditionsUseCaseProvider;
  /**
   * Supplies the BillingProvider; whether it is shared across view models depends on how its
   * binding is scoped.
   */
  private final Provider<BillingProvider> billingProviderProvider;
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;
  private final Provider<GetSectionSponsorUseCase> getSectionSponsorUseCaseProvider;

  /**
   * Private; instances come only from create.
   */
  private SkiInfoViewModel_Factory(Provider<GetSkiInfoUseCase> skiInfoUseCaseProvider, Provider<SkiInfoDisplayMapper> skiInfoDisplayMapperProvider, Provider<GetCurrentConditionUseCaseContract> getLocationCurrentConditionsUseCaseProvider, Provider<BillingProvider> billingProviderProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<GetSectionSponsorUseCase> getSectionSponsorUseCaseProvider) {
    this.skiInfoUseCaseProvider = skiInfoUseCaseProvider;
    this.skiInfoDisplayMapperProvider = skiInfoDisplayMapperProvider;
    this.getLocationCurrentConditionsUseCaseProvider = getLocationCurrentConditionsUseCaseProvider;
    this.billingProviderProvider = billingProviderProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.getSectionSponsorUseCaseProvider = getSectionSponsorUseCaseProvider;
  }

  @Override
  public SkiInfoViewModel get() {
    // Resolution follows constructor order from left to right. An exception from any provider
    // stops construction before the view model is created.
    return newInstance(skiInfoUseCaseProvider.get(), skiInfoDisplayMapperProvider.get(), getLocationCurrentConditionsUseCaseProvider.get(), billingProviderProvider.get(), configurationUseCaseProvider.get(), getSectionSponsorUseCaseProvider.get());
  }

  /**
   * The component calls this once with all six providers and reuses the returned factory for each
   * request.
   */
  public static SkiInfoViewModel_Factory create(Provider<GetSkiInfoUseCase> skiInfoUseCaseProvider, Provider<SkiInfoDisplayMapper> skiInfoDisplayMapperProvider, Provider<GetCurrentConditionUseCaseContract> getLocationCurrentConditionsUseCaseProvider, Provider<BillingProvider> billingProviderProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<GetSectionSponsorUseCase> getSectionSponsorUseCaseProvider) {
    return new SkiInfoViewModel_Factory(skiInfoUseCaseProvider, skiInfoDisplayMapperProvider, getLocationCurrentConditionsUseCaseProvider, billingProviderProvider, configurationUseCaseProvider, getSectionSponsorUseCaseProvider);
  }

  /**
   * Static path that builds the view model from ready objects without touching any provider.
   */
  public static SkiInfoViewModel newInstance(GetSkiInfoUseCase skiInfoUseCase, SkiInfoDisplayMapper skiInfoDisplayMapper, GetCurrentConditionUseCaseContract getLocationCurrentConditionsUseCase, BillingProvider billingProvider, ConfigurationUseCase configurationUseCase, GetSectionSponsorUseCase getSectionSponsorUseCase) {
    return new SkiInfoViewModel(skiInfoUseCase, skiInfoDisplayMapper, getLocationCurrentConditionsUseCase, billingProvider, configurationUseCase, getSectionSponsorUseCase);
  }
}
