/*
 * Builds VideoViewModel for Dagger from seven providers: the related-video use case, configuration
 * use case, related-video display mapper, Didomi manager, flavor provider, current-conditions use
 * case and billing provider. create() stores them in a new factory, and each get() reads every
 * provider once and passes the values, in that order, to newInstance, which calls the view-model
 * constructor. The factory keeps no cache, so each get() yields a new view model.
 */
package es.zenritec.video.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import es.zenritec.core.presentation.billing.BillingProvider;
import es.zenritec.core.presentation.didomi.DidomiManager;
import es.zenritec.coretemp.domain.helper.FlavorProvider;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract;
import es.zenritec.video.domain.GetRelatedVideoDataUseCase;
import es.zenritec.video.presentation.mapper.RelatedVideoDisplayMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
  // Field order mirrors the constructor's parameters; a new dependency needs a field, a
  // constructor and create parameter, a get() argument and a newInstance parameter, each in the
  // same position.
  private final Provider<GetRelatedVideoDataUseCase> relatedVideoDataUseCaseProvider;
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;
  private final Provider<RelatedVideoDisplayMapper> relatedVideoDisplayMapperProvider;
  private final Provider<DidomiManager> didomiManagerProvider;
  private final Provider<FlavorProvider> flavorProviderProvider;
  private final Provider<GetCurrentConditionUseCaseContract> getCurrentConditionsUseCaseProvider;
  private final Provider<BillingProvider> billingProviderProvider;

  private VideoViewModel_Factory(Provider<GetRelatedVideoDataUseCase> relatedVideoDataUseCaseProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<RelatedVideoDisplayMapper> relatedVideoDisplayMapperProvider, Provider<DidomiManager> didomiManagerProvider, Provider<FlavorProvider> flavorProviderProvider, Provider<GetCurrentConditionUseCaseContract> getCurrentConditionsUseCaseProvider, Provider<BillingProvider> billingProviderProvider) {
    this.relatedVideoDataUseCaseProvider = relatedVideoDataUseCaseProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.relatedVideoDisplayMapperProvider = relatedVideoDisplayMapperProvider;
    this.didomiManagerProvider = didomiManagerProvider;
    this.flavorProviderProvider = flavorProviderProvider;
    this.getCurrentConditionsUseCaseProvider = getCurrentConditionsUseCaseProvider;
    this.billingProviderProvider = billingProviderProvider;
  }

  @Override
  public VideoViewModel get() {
    // Providers are asked left to right; if one throws, the later ones are not called and no view
    // model is built.
    return newInstance(relatedVideoDataUseCaseProvider.get(), configurationUseCaseProvider.get(), relatedVideoDisplayMapperProvider.get(), didomiManagerProvider.get(), flavorProviderProvider.get(), getCurrentConditionsUseCaseProvider.get(), billingProviderProvider.get());
  }

  // The constructor is private, so this is the only way to obtain the factory; each call returns a
  // new factory object.
  public static VideoViewModel_Factory create(Provider<GetRelatedVideoDataUseCase> relatedVideoDataUseCaseProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<RelatedVideoDisplayMapper> relatedVideoDisplayMapperProvider, Provider<DidomiManager> didomiManagerProvider, Provider<FlavorProvider> flavorProviderProvider, Provider<GetCurrentConditionUseCaseContract> getCurrentConditionsUseCaseProvider, Provider<BillingProvider> billingProviderProvider) {
    return new VideoViewModel_Factory(relatedVideoDataUseCaseProvider, configurationUseCaseProvider, relatedVideoDisplayMapperProvider, didomiManagerProvider, flavorProviderProvider, getCurrentConditionsUseCaseProvider, billingProviderProvider);
  }

  // Builds the view model from ready values with no provider lookups.
  public static VideoViewModel newInstance(GetRelatedVideoDataUseCase relatedVideoDataUseCase, ConfigurationUseCase configurationUseCase, RelatedVideoDisplayMapper relatedVideoDisplayMapper, DidomiManager didomiManager, FlavorProvider flavorProvider, GetCurrentConditionUseCaseContract getCurrentConditionsUseCase, BillingProvider billingProvider) {
    return new VideoViewModel(relatedVideoDataUseCase, configurationUseCase, relatedVideoDisplayMapper, didomiManager, flavorProvider, getCurrentConditionsUseCase, billingProvider);
  }
}
