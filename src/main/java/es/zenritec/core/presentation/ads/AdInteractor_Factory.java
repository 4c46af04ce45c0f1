/*
 * Supplies AdInteractor instances to Dagger from eight providers. They mix services (the
 * configuration repository, ad provider, Amazon TAM provider and billing provider) with plain
 * values: a default locale string, a coroutine dispatcher, a Huawei flag and a Context. create
 * stores them, and each get resolves every provider and passes the results to newInstance, which
 * calls the AdInteractor constructor.
 */
package es.zenritec.core.presentation.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import android.content.Context;
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract;
import es.zenritec.core.presentation.ads.interactor.AdProvider;
import es.zenritec.core.presentation.billing.BillingProvider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata lists Named and ApplicationContext, so some parameters are bound through
 * those qualifiers rather than by type alone. The bindings passed to create must be the qualified
 * ones.
 */
@ScopeMetadata
@QualifierMetadata({"javax.inject.Named", "dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class AdInteractor_Factory implements Factory<AdInteractor> {
  private final Provider<ConfigurationRepositoryContract> configRepositoryProvider;
  private final Provider<AdProvider> adProviderProvider;
  private final Provider<AmazonTamProvider> amazonTamProviderProvider;
  // The String, Boolean and Context values reach the constructor exactly as these providers return
  // them; nothing here checks them.
  private final Provider<String> defaultLocaleProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;
  private final Provider<Boolean> isHuaweiProvider;
  private final Provider<BillingProvider> billingProviderProvider;
  private final Provider<Context> contextProvider;

  private AdInteractor_Factory(Provider<ConfigurationRepositoryContract> configRepositoryProvider, Provider<AdProvider> adProviderProvider, Provider<AmazonTamProvider> amazonTamProviderProvider, Provider<String> defaultLocaleProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<Boolean> isHuaweiProvider, Provider<BillingProvider> billingProviderProvider, Provider<Context> contextProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.adProviderProvider = adProviderProvider;
    this.amazonTamProviderProvider = amazonTamProviderProvider;
    this.defaultLocaleProvider = defaultLocaleProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.isHuaweiProvider = isHuaweiProvider;
    this.billingProviderProvider = billingProviderProvider;
    this.contextProvider = contextProvider;
  }

  // isHuaweiProvider yields a Boolean that is unboxed for the boolean parameter of newInstance, so
  // a null value would throw NullPointerException before AdInteractor is built.
  @Override
  public AdInteractor get() {
    return newInstance(configRepositoryProvider.get(), adProviderProvider.get(), amazonTamProviderProvider.get(), defaultLocaleProvider.get(), dispatcherProvider.get(), isHuaweiProvider.get(), billingProviderProvider.get(), contextProvider.get());
  }

  public static AdInteractor_Factory create(Provider<ConfigurationRepositoryContract> configRepositoryProvider, Provider<AdProvider> adProviderProvider, Provider<AmazonTamProvider> amazonTamProviderProvider, Provider<String> defaultLocaleProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<Boolean> isHuaweiProvider, Provider<BillingProvider> billingProviderProvider, Provider<Context> contextProvider) {
    return new AdInteractor_Factory(configRepositoryProvider, adProviderProvider, amazonTamProviderProvider, defaultLocaleProvider, dispatcherProvider, isHuaweiProvider, billingProviderProvider, contextProvider);
  }

  // Takes isHuawei as a primitive boolean; the other arguments pass to the AdInteractor
  // constructor in the same order.
  public static AdInteractor newInstance(ConfigurationRepositoryContract configRepository, AdProvider adProvider, AmazonTamProvider amazonTamProvider, String defaultLocale, CoroutineDispatcher dispatcher, boolean isHuawei, BillingProvider billingProvider, Context context) {
    return new AdInteractor(configRepository, adProvider, amazonTamProvider, defaultLocale, dispatcher, isHuawei, billingProvider, context);
  }
}
