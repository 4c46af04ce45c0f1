/*
 * Creates AnalyticsHelper objects from four injected providers. A caller first gets the factory
 * through create, which only stores the providers. Each later get call asks every provider for a
 * value, in the order configuration repository, environment string, context, billing provider, and
 * passes them to newInstance. The factory keeps no instance of its own, so every get call builds a
 * fresh AnalyticsHelper.
 */
package es.zenritec.coretemp.presentation.analytics;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract;
import es.zenritec.core.presentation.billing.BillingProvider;

/**
 * Dagger factory for AnalyticsHelper, a singleton.
 */
@QualifierMetadata({"javax.inject.Named", "dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class AnalyticsHelper_Factory implements Factory<AnalyticsHelper> {
    private final Provider<ConfigurationRepositoryContract> configurationRepositoryContractProvider;
    private final Provider<String> environmentConfigProvider;
    private final Provider<Context> contextProvider;
    private final Provider<BillingProvider> billingProviderProvider;

    // Private, so create is the only way to build a factory from outside this class.
    private AnalyticsHelper_Factory(Provider<ConfigurationRepositoryContract> configurationRepositoryContractProvider, Provider<String> environmentConfigProvider, Provider<Context> contextProvider, Provider<BillingProvider> billingProviderProvider) {
        this.configurationRepositoryContractProvider = configurationRepositoryContractProvider;
        this.environmentConfigProvider = environmentConfigProvider;
        this.contextProvider = contextProvider;
        this.billingProviderProvider = billingProviderProvider;
    }

    @Override
    public final AnalyticsHelper get() {
        // Provider values are fetched here on each call, not at construction, so a change in what
        // a provider returns shows up in the next helper built.
        return newInstance(configurationRepositoryContractProvider.get(), environmentConfigProvider.get(), contextProvider.get(), billingProviderProvider.get());
    }

    public static AnalyticsHelper_Factory create(Provider<ConfigurationRepositoryContract> configurationRepositoryContractProvider, Provider<String> environmentConfigProvider, Provider<Context> contextProvider, Provider<BillingProvider> billingProviderProvider) {
        return new AnalyticsHelper_Factory(configurationRepositoryContractProvider, environmentConfigProvider, contextProvider, billingProviderProvider);
    }

    // Builds the helper directly from ready values, bypassing the providers; get relies on it, so
    // both paths construct the helper the same way.
    public static AnalyticsHelper newInstance(ConfigurationRepositoryContract configurationRepositoryContract, String environmentConfig, Context context, BillingProvider billingProvider) {
        return new AnalyticsHelper(configurationRepositoryContract, environmentConfig, context, billingProvider);
    }
}
