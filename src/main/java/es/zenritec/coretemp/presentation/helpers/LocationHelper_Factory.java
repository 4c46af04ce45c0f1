/*
 * Builds LocationHelper for Dagger from nine inputs: a fused location client, the platform
 * LocationManager, the application Context, the broadcast, permission and build-version helpers, a
 * ConfigurationUseCase, a boolean flag and a FlavorProvider. create() wraps the nine providers,
 * get() resolves them all, and newInstance() passes the values to the LocationHelper constructor
 * in a fixed order. Nothing is cached: every get() pulls fresh values from each provider and
 * constructs a new helper, even though the Singleton scope appears in the metadata.
 */
package es.zenritec.coretemp.presentation.helpers;

import android.content.Context;
import android.location.LocationManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.helper.FlavorProvider;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import org.norvevik.g.location.FusedLocationProviderClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LocationHelper_Factory implements Factory<LocationHelper> {
    private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;
    private final Provider<LocationManager> locationManagerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<BroadcastHelper> broadcastHelperProvider;
    private final Provider<PermissionHelper> permissionHelperProvider;
    private final Provider<ConfigurationUseCase> configurationUseCaseProvider;
    /**
     * Supplies a boxed Boolean that is unboxed into the primitive skipAddressFormat parameter when
     * get() calls newInstance, so a provider returning null makes get() throw a
     * NullPointerException.
     */
    private final Provider<Boolean> skipAddressFormatProvider;
    private final Provider<FlavorProvider> flavorProviderProvider;
    private final Provider<BuildVersionHelper> buildVersionHelperProvider;

    /**
     * Each provider is stored as given with no null check; a null provider fails only later, when
     * get() dereferences it.
     */
    private LocationHelper_Factory(Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider, Provider<LocationManager> locationManagerProvider, Provider<Context> contextProvider, Provider<BroadcastHelper> broadcastHelperProvider, Provider<PermissionHelper> permissionHelperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<Boolean> skipAddressFormatProvider, Provider<FlavorProvider> flavorProviderProvider, Provider<BuildVersionHelper> buildVersionHelperProvider) {
        this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
        this.locationManagerProvider = locationManagerProvider;
        this.contextProvider = contextProvider;
        this.broadcastHelperProvider = broadcastHelperProvider;
        this.permissionHelperProvider = permissionHelperProvider;
        this.configurationUseCaseProvider = configurationUseCaseProvider;
        this.skipAddressFormatProvider = skipAddressFormatProvider;
        this.flavorProviderProvider = flavorProviderProvider;
        this.buildVersionHelperProvider = buildVersionHelperProvider;
    }

    @Override
    public LocationHelper get() {
        // Providers are resolved left to right and each value fills the constructor slot at the
        // same position, so reordering LocationHelper's parameters requires the same reordering
        // here and in newInstance.
        return newInstance(fusedLocationProviderClientProvider.get(), locationManagerProvider.get(), contextProvider.get(), broadcastHelperProvider.get(), permissionHelperProvider.get(), configurationUseCaseProvider.get(), skipAddressFormatProvider.get(), flavorProviderProvider.get(), buildVersionHelperProvider.get());
    }

    public static LocationHelper_Factory create(Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider, Provider<LocationManager> locationManagerProvider, Provider<Context> contextProvider, Provider<BroadcastHelper> broadcastHelperProvider, Provider<PermissionHelper> permissionHelperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<Boolean> skipAddressFormatProvider, Provider<FlavorProvider> flavorProviderProvider, Provider<BuildVersionHelper> buildVersionHelperProvider) {
        return new LocationHelper_Factory(fusedLocationProviderClientProvider, locationManagerProvider, contextProvider, broadcastHelperProvider, permissionHelperProvider, configurationUseCaseProvider, skipAddressFormatProvider, flavorProviderProvider, buildVersionHelperProvider);
    }

    /**
     * Can be called directly with ready values, bypassing the providers; the skipAddressFormat
     * value is then whatever the caller passes instead of a bound value.
     */
    public static LocationHelper newInstance(FusedLocationProviderClient fusedLocationProviderClient, LocationManager locationManager, Context context, BroadcastHelper broadcastHelper, PermissionHelper permissionHelper, ConfigurationUseCase configurationUseCase, boolean skipAddressFormat, FlavorProvider flavorProvider, BuildVersionHelper buildVersionHelper) {
        return new LocationHelper(fusedLocationProviderClient, locationManager, context, broadcastHelper, permissionHelper, configurationUseCase, skipAddressFormat, flavorProvider, buildVersionHelper);
    }
}
