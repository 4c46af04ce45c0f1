/*
 * Provides WebViewViewModel instances to Dagger from four providers. get resolves all four and
 * hands them to newInstance, which calls the constructor. No instance is kept, so each get yields
 * a new view model.
 */
package es.zenritec.webview.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import es.zenritec.core.presentation.billing.BillingProvider;
import es.zenritec.core.presentation.didomi.DidomiManager;
import es.zenritec.coretemp.domain.helper.FlavorProvider;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  /**
   * Stored unresolved; values are taken only when get runs.
   */
  private final Provider<DidomiManager> didomiManagerProvider;
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;
  private final Provider<FlavorProvider> flavorProviderProvider;
  private final Provider<BillingProvider> billingProviderProvider;

  private WebViewViewModel_Factory(Provider<DidomiManager> didomiManagerProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<FlavorProvider> flavorProviderProvider, Provider<BillingProvider> billingProviderProvider) {
    this.didomiManagerProvider = didomiManagerProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.flavorProviderProvider = flavorProviderProvider;
    this.billingProviderProvider = billingProviderProvider;
  }

  /**
   * Resolution order matches the constructor's parameter order, and a provider that fails stops
   * the call before any view model exists.
   */
  @Override
  public WebViewViewModel get() {
    return newInstance(didomiManagerProvider.get(), configurationUseCaseProvider.get(), flavorProviderProvider.get(), billingProviderProvider.get());
  }

  /**
   * Because the constructor is private, this is the only way to build the factory.
   */
  public static WebViewViewModel_Factory create(Provider<DidomiManager> didomiManagerProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<FlavorProvider> flavorProviderProvider, Provider<BillingProvider> billingProviderProvider) {
    return new WebViewViewModel_Factory(didomiManagerProvider, configurationUseCaseProvider, flavorProviderProvider, billingProviderProvider);
  }

  /**
   * Lets callers that already have resolved dependencies build the view model without providers.
   */
  public static WebViewViewModel newInstance(DidomiManager didomiManager, ConfigurationUseCase configurationUseCase, FlavorProvider flavorProvider, BillingProvider billingProvider) {
    return new WebViewViewModel(didomiManager, configurationUseCase, flavorProvider, billingProvider);
  }
}
