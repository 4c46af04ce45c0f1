/*
 * Creates CompareSelectorViewModel instances for Dagger from two providers. Each get resolves both
 * providers and passes the results to newInstance, which calls the constructor, so every call
 * yields a new view model.
 */
package es.zenritec.compare.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompareSelectorViewModel_Factory implements Factory<CompareSelectorViewModel> {
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;
  private final Provider<GetSectionSponsorUseCase> getSectionSponsorUseCaseProvider;

  // Private so that the factory can only be built through create, which takes the providers in the
  // same order.
  private CompareSelectorViewModel_Factory(Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<GetSectionSponsorUseCase> getSectionSponsorUseCaseProvider) {
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.getSectionSponsorUseCaseProvider = getSectionSponsorUseCaseProvider;
  }

  @Override
  public CompareSelectorViewModel get() {
    // Resolves the configuration provider before the sponsor provider; if either throws, the
    // exception reaches the caller and no view model is built.
    return newInstance(configurationUseCaseProvider.get(), getSectionSponsorUseCaseProvider.get());
  }

  public static CompareSelectorViewModel_Factory create(Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<GetSectionSponsorUseCase> getSectionSponsorUseCaseProvider) {
    return new CompareSelectorViewModel_Factory(configurationUseCaseProvider, getSectionSponsorUseCaseProvider);
  }

  // Can be called directly with ready dependencies; its parameter order must follow the view
  // model's constructor.
  public static CompareSelectorViewModel newInstance(ConfigurationUseCase configurationUseCase, GetSectionSponsorUseCase getSectionSponsorUseCase) {
    return new CompareSelectorViewModel(configurationUseCase, getSectionSponsorUseCase);
  }
}
