package es.zenritec.coretemp.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.helper.FlavorProvider;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;

/**
 * Dagger Factory bound to the RatingBottomSheetViewModel type.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class RatingBottomSheetViewModel_Factory implements Factory<RatingBottomSheetViewModel> {
    private final Provider<FlavorProvider> flavorProviderProvider;

    private final Provider<Boolean> shouldPromptRatingProvider;

    private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

    private RatingBottomSheetViewModel_Factory(Provider<FlavorProvider> flavorProviderProvider, Provider<Boolean> shouldPromptRatingProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
        this.flavorProviderProvider = flavorProviderProvider;
        this.shouldPromptRatingProvider = shouldPromptRatingProvider;
        this.configurationUseCaseProvider = configurationUseCaseProvider;
    }

    @Override
    public final RatingBottomSheetViewModel get() {
        return newInstance(flavorProviderProvider.get(), shouldPromptRatingProvider.get(), configurationUseCaseProvider.get());
    }

    public static RatingBottomSheetViewModel_Factory create(Provider<FlavorProvider> flavorProviderProvider, Provider<Boolean> shouldPromptRatingProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
        return new RatingBottomSheetViewModel_Factory(flavorProviderProvider, shouldPromptRatingProvider, configurationUseCaseProvider);
    }

    public static RatingBottomSheetViewModel newInstance(FlavorProvider flavorProvider, boolean shouldPromptRating, ConfigurationUseCase configurationUseCase) {
        return new RatingBottomSheetViewModel(flavorProvider, shouldPromptRating, configurationUseCase);
    }
}
