package es.zenritec.coretemp.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.helper.LocationProvider;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;

/**
 * Dagger Factory bound to the RoundButtonBottomSheetViewModel type.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RoundButtonBottomSheetViewModel_Factory implements Factory<RoundButtonBottomSheetViewModel> {
    private final Provider<LocationProvider> locationProviderProvider;

    private final Provider<ConfigurationUseCase> cucProvider;

    private RoundButtonBottomSheetViewModel_Factory(Provider<LocationProvider> locationProviderProvider, Provider<ConfigurationUseCase> cucProvider) {
        this.locationProviderProvider = locationProviderProvider;
        this.cucProvider = cucProvider;
    }

    @Override
    public final RoundButtonBottomSheetViewModel get() {
        return newInstance(locationProviderProvider.get(), cucProvider.get());
    }

    public static RoundButtonBottomSheetViewModel_Factory create(Provider<LocationProvider> locationProviderProvider, Provider<ConfigurationUseCase> cucProvider) {
        return new RoundButtonBottomSheetViewModel_Factory(locationProviderProvider, cucProvider);
    }

    public static RoundButtonBottomSheetViewModel newInstance(LocationProvider locationProvider, ConfigurationUseCase cuc) {
        return new RoundButtonBottomSheetViewModel(locationProvider, cuc);
    }
}
