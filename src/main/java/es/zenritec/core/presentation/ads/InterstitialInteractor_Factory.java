/*
 * Supplies InterstitialInteractor instances to Dagger from five providers: an application Context,
 * an AdInteractorContract, an AdProvider, the configuration repository contract and a coroutine
 * dispatcher. create stores them, and each get resolves all five in order and passes the results
 * to newInstance.
 */
package es.zenritec.core.presentation.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import android.content.Context;
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract;
import es.zenritec.core.presentation.ads.interactor.AdInteractorContract;
import es.zenritec.core.presentation.ads.interactor.AdProvider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * ApplicationContext is the only qualifier recorded, and Context is the only parameter of that
 * platform type, so the injected Context must be the application-wide one.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class InterstitialInteractor_Factory implements Factory<InterstitialInteractor> {
  private final Provider<Context> contextProvider;
  /**
   * The interactor depends on the AdInteractorContract interface, so get passes whichever binding
   * the component holds for that contract.
   */
  private final Provider<AdInteractorContract> adInteractorProvider;
  private final Provider<AdProvider> adProviderProvider;
  private final Provider<ConfigurationRepositoryContract> configurationRepositoryContractProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private InterstitialInteractor_Factory(Provider<Context> contextProvider, Provider<AdInteractorContract> adInteractorProvider, Provider<AdProvider> adProviderProvider, Provider<ConfigurationRepositoryContract> configurationRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.adInteractorProvider = adInteractorProvider;
    this.adProviderProvider = adProviderProvider;
    this.configurationRepositoryContractProvider = configurationRepositoryContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Resolves all five providers left to right and constructs a new InterstitialInteractor on every
   * call; nothing is cached.
   */
  @Override
  public InterstitialInteractor get() {
    return newInstance(contextProvider.get(), adInteractorProvider.get(), adProviderProvider.get(), configurationRepositoryContractProvider.get(), dispatcherProvider.get());
  }

  public static InterstitialInteractor_Factory create(Provider<Context> contextProvider, Provider<AdInteractorContract> adInteractorProvider, Provider<AdProvider> adProviderProvider, Provider<ConfigurationRepositoryContract> configurationRepositoryContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new InterstitialInteractor_Factory(contextProvider, adInteractorProvider, adProviderProvider, configurationRepositoryContractProvider, dispatcherProvider);
  }

  /**
   * Parameter order follows the InterstitialInteractor constructor, starting with the Context.
   */
  public static InterstitialInteractor newInstance(Context context, AdInteractorContract adInteractor, AdProvider adProvider, ConfigurationRepositoryContract configurationRepositoryContract, CoroutineDispatcher dispatcher) {
    return new InterstitialInteractor(context, adInteractor, adProvider, configurationRepositoryContract, dispatcher);
  }
}
