/*
 * Builds GoogleAdProvider objects for Dagger from four injected dependencies: an application
 * Context, a configuration repository, a DidomiManager and a coroutine dispatcher. create() wraps
 * the four Providers in a factory, and each get() pulls one value from every Provider and passes
 * them to newInstance. newInstance is the single place the constructor is called.
 */
package es.zenritec.ads;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract;
import es.zenritec.core.presentation.didomi.DidomiManager;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier recorded here marks the Context dependency as the application-level one, not an
 * activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GoogleAdProvider_Factory implements Factory<GoogleAdProvider> {
  private final Provider<Context> contextProvider;
  private final Provider<ConfigurationRepositoryContract> configurationRepositoryContractProvider;
  /**
   * Despite its name, this field supplies the DidomiManager class itself.
   */
  private final Provider<DidomiManager> didomiContractProvider;
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private GoogleAdProvider_Factory(Provider<Context> contextProvider, Provider<ConfigurationRepositoryContract> configurationRepositoryContractProvider, Provider<DidomiManager> didomiContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.configurationRepositoryContractProvider = configurationRepositoryContractProvider;
    this.didomiContractProvider = didomiContractProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GoogleAdProvider get() {
    // Each call reads every Provider anew in constructor order, so whether two GoogleAdProvider
    // objects share a dependency depends only on how that Provider is scoped.
    return newInstance(contextProvider.get(), configurationRepositoryContractProvider.get(), didomiContractProvider.get(), dispatcherProvider.get());
  }

  /**
   * The only way to obtain a factory, since the constructor is private.
   */
  public static GoogleAdProvider_Factory create(Provider<Context> contextProvider, Provider<ConfigurationRepositoryContract> configurationRepositoryContractProvider, Provider<DidomiManager> didomiContractProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GoogleAdProvider_Factory(contextProvider, configurationRepositoryContractProvider, didomiContractProvider, dispatcherProvider);
  }

  /**
   * Calls the constructor directly with already-resolved values, bypassing the Providers, e.g.
   * when a caller holds the dependencies itself.
   */
  public static GoogleAdProvider newInstance(Context context, ConfigurationRepositoryContract configurationRepositoryContract, DidomiManager didomiContract, CoroutineDispatcher dispatcher) {
    return new GoogleAdProvider(context, configurationRepositoryContract, didomiContract, dispatcher);
  }
}
