/*
 * Builds MoreViewModel instances for Dagger from six providers: create() stores them, get() reads
 * them in constructor order and passes the values to newInstance(), which calls the constructor,
 * so each get() yields a new view model and nothing is cached.
 */
package es.zenritec.weatherapp.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.hilt.android.lifecycle.HiltViewModel;
import es.zenritec.core.presentation.billing.BillingProvider;
import es.zenritec.coretemp.domain.helper.FlavorProvider;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.domain.interactor.GetSponsorUseCase;
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel;
import es.zenritec.layoutcurrentconditions.presentation.mapper.BoxDisplayMapper;
import es.zenritec.core.presentation.model.boxes.BoxDisplayModel;
import es.zenritec.weatherapp.domain.interactor.GetMoreLayoutInfoUseCase;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  /**
   * Position 1 of 6, the layout info use case; resolved only inside get().
   */
  private final Provider<GetMoreLayoutInfoUseCase> moreLayoutInfoUseCaseProvider;
  /**
   * Position 2 of 6; the same GetSponsorUseCase type feeds the Home and PoiDetails factories.
   */
  private final Provider<GetSponsorUseCase> sponsorUseCaseProvider;
  /**
   * Position 3 of 6; the Home and PoiDetails factories also take BoxDisplayMapper.
   */
  private final Provider<BoxDisplayMapper> boxDisplayMapperProvider;
  /**
   * Position 4 of 6; MainViewModel's factory takes FlavorProvider too.
   */
  private final Provider<FlavorProvider> flavorProviderProvider;
  /**
   * Position 5 of 6, the billing dependency, which comes first in the Home and PoiDetails lists
   * instead.
   */
  private final Provider<BillingProvider> billingProviderProvider;
  /**
   * Position 6 of 6, the last argument.
   */
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  /**
   * Private, so create() is the only way in; no provider is called here.
   */
  private MoreViewModel_Factory(Provider<GetMoreLayoutInfoUseCase> moreLayoutInfoUseCaseProvider, Provider<GetSponsorUseCase> sponsorUseCaseProvider, Provider<BoxDisplayMapper> boxDisplayMapperProvider, Provider<FlavorProvider> flavorProviderProvider, Provider<BillingProvider> billingProviderProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    this.moreLayoutInfoUseCaseProvider = moreLayoutInfoUseCaseProvider;
    this.sponsorUseCaseProvider = sponsorUseCaseProvider;
    this.boxDisplayMapperProvider = boxDisplayMapperProvider;
    this.flavorProviderProvider = flavorProviderProvider;
    this.billingProviderProvider = billingProviderProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
  }

  @Override
  public final MoreViewModel get() {
    // Reads the six providers left to right; if one throws, the later ones are skipped and no view
    // model is built.
    return newInstance(moreLayoutInfoUseCaseProvider.get(), sponsorUseCaseProvider.get(), boxDisplayMapperProvider.get(), flavorProviderProvider.get(), billingProviderProvider.get(), configurationUseCaseProvider.get());
  }

  public static MoreViewModel_Factory create(Provider<GetMoreLayoutInfoUseCase> moreLayoutInfoUseCaseProvider, Provider<GetSponsorUseCase> sponsorUseCaseProvider, Provider<BoxDisplayMapper> boxDisplayMapperProvider, Provider<FlavorProvider> flavorProviderProvider, Provider<BillingProvider> billingProviderProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    // Static entry for the component, passing the providers through unchanged.
    return new MoreViewModel_Factory(moreLayoutInfoUseCaseProvider, sponsorUseCaseProvider, boxDisplayMapperProvider, flavorProviderProvider, billingProviderProvider, configurationUseCaseProvider);
  }

  public static MoreViewModel newInstance(GetMoreLayoutInfoUseCase moreLayoutInfoUseCase, GetSponsorUseCase sponsorUseCase, BoxDisplayMapper boxDisplayMapper, FlavorProvider flavorProvider, BillingProvider billingProvider, ConfigurationUseCase configurationUseCase) {
    // Builds directly from resolved values; the one place the constructor is called.
    return new MoreViewModel(moreLayoutInfoUseCase, sponsorUseCase, boxDisplayMapper, flavorProvider, billingProvider, configurationUseCase);
  }
}
