/*
 * Builds RatingAppLogic objects for Dagger from five providers: an interstitial interactor, a
 * billing provider, an analytics helper, a configuration repository and a coroutine dispatcher.
 * create() stores the providers once. Each get() then asks every provider for a value and passes
 * the five values to newInstance, which calls the RatingAppLogic constructor with them in the same
 * order.
 */
package es.zenritec.weatherapp.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract;
import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract;
import es.zenritec.core.presentation.billing.BillingProvider;
import es.zenritec.coretemp.domain.interactor.RatingInteractor;
import es.zenritec.coretemp.presentation.analytics.AnalyticsHelper;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Keeps no instance of its own, so every get() constructs a new RatingAppLogic. Whether the
 * dependencies are shared between those objects depends only on what the providers return.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingAppLogic_Factory implements Factory<RatingAppLogic> {
  private final Provider<InterstitialInteractorContract> interstitialHelperProvider;
  private final Provider<BillingProvider> billingProviderProvider;
  private final Provider<AnalyticsHelper> analyticsHelperProvider;
  private final Provider<ConfigurationRepositoryContract> configurationRepositoryContractProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so create() is the only way to obtain a factory. The five fields are set here and
   * never reassigned.
   */
  private RatingAppLogic_Factory(Provider<InterstitialInteractorContract> interstitialHelperProvider, Provider<BillingProvider> billingProviderProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<ConfigurationRepositoryContract> configurationRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.interstitialHelperProvider = interstitialHelperProvider;
    this.billingProviderProvider = billingProviderProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.configurationRepositoryContractProvider = configurationRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }


    @Override
    public final RatingAppLogic get() {
        // The providers are queried left to right, interstitial first and dispatcher last. If one
        // throws, the later providers are not asked and no RatingAppLogic is built.
        return newInstance(interstitialHelperProvider.get(), billingProviderProvider.get(), analyticsHelperProvider.get(), configurationRepositoryContractProvider.get(), dispatcherProvider.get());
    }

  public static RatingAppLogic_Factory create(Provider<InterstitialInteractorContract> interstitialHelperProvider, Provider<BillingProvider> billingProviderProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<ConfigurationRepositoryContract> configurationRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RatingAppLogic_Factory(interstitialHelperProvider, billingProviderProvider, analyticsHelperProvider, configurationRepositoryContractProvider, dispatcherProvider);
  }

  /**
   * Builds from ready values without going through the providers. get() also routes through here,
   * so both paths reach the same constructor.
   */
  public static RatingAppLogic newInstance(InterstitialInteractorContract interstitialHelper, BillingProvider billingProvider, AnalyticsHelper analyticsHelper, ConfigurationRepositoryContract configurationRepositoryContract, CoroutineDispatcher dispatcher) {
    return new RatingAppLogic(interstitialHelper, billingProvider, analyticsHelper, configurationRepositoryContract, dispatcher);
  }
}
