/*
 * Lets Dagger obtain a BillingProvider. get pulls the five dependencies from their providers and
 * goes through providesBilling into AppModule.providesBilling, which then calls back into
 * provideBilling, where the concrete class is chosen. The two names are easy to mix up:
 * providesBilling only delegates to the module, while provideBilling builds the object. The
 * factory caches nothing, so every get produces a new billing object.
 */
package es.zenritec.weatherapp.di.module

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.core.domain.contract.RemoveSponsorsUseCaseContract
import es.zenritec.core.presentation.billing.BillingProvider
import es.zenritec.core.presentation.billing.GoogleBilling
import es.zenritec.core.presentation.billing.HuaweiBilling
import es.zenritec.core.presentation.didomi.DidomiManager
import kotlinx.coroutines.CoroutineDispatcher

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AppModule_ProvidesBillingFactory(
    private val module: AppModule,
    private val configurationRepositoryProvider: Provider<ConfigurationRepositoryContract>,
    private val dispatcherProvider: Provider<CoroutineDispatcher>,
    private val isHuaweiProvider: Provider<Boolean>,
    private val removeSponsorsUseCaseProvider: Provider<RemoveSponsorsUseCaseContract>,
    private val didomiManagerProvider: Provider<DidomiManager>,
  ) : Factory<BillingProvider> {
  /**
   * Every provider is read on each call, so each call sees the current bindings for the
   * repository, dispatcher, flag, use case and consent manager.
   */
  override fun get(): BillingProvider {
    return providesBilling(module, configurationRepositoryProvider.get(), dispatcherProvider.get(), isHuaweiProvider.get(), removeSponsorsUseCaseProvider.get(), didomiManagerProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(module: AppModule, configurationRepositoryProvider: Provider<ConfigurationRepositoryContract>, dispatcherProvider: Provider<CoroutineDispatcher>, isHuaweiProvider: Provider<Boolean>, removeSponsorsUseCaseProvider: Provider<RemoveSponsorsUseCaseContract>, didomiManagerProvider: Provider<DidomiManager>): AppModule_ProvidesBillingFactory = AppModule_ProvidesBillingFactory(module, configurationRepositoryProvider, dispatcherProvider, isHuaweiProvider, removeSponsorsUseCaseProvider, didomiManagerProvider)

    @JvmStatic
    fun providesBilling(instance: AppModule, configurationRepository: ConfigurationRepositoryContract, dispatcher: CoroutineDispatcher, isHuawei: Boolean, removeSponsorsUseCase: RemoveSponsorsUseCaseContract, didomiManager: DidomiManager): BillingProvider = instance.providesBilling(configurationRepository, dispatcher, isHuawei, removeSponsorsUseCase, didomiManager)

    @JvmStatic
    fun provideBilling(
      module: AppModule,
      configurationRepository: ConfigurationRepositoryContract,
      dispatcher: CoroutineDispatcher,
      isHuawei: Boolean,
      removeSponsorsUseCase: RemoveSponsorsUseCaseContract,
      didomiManager: DidomiManager,
    ): BillingProvider {
      // Both classes take the repository, dispatcher, DidomiManager and use case in that order,
      // which differs from this method's parameter order. The order has to be kept when either
      // constructor changes. Only isHuawei chooses between them, and with providesIsHMS returning
      // false, GoogleBilling is returned.
      if (isHuawei) {
        return HuaweiBilling(configurationRepository, dispatcher, didomiManager, removeSponsorsUseCase)
      }
      return GoogleBilling(configurationRepository, dispatcher, didomiManager, removeSponsorsUseCase)
    }
  }
}
