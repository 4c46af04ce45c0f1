/*
 * Dagger factory for SkiCamsViewModel. The view model takes six collaborators: the cams and info
 * use cases, a display mapper, a current-conditions use case typed to its contract, the
 * configuration use case and the section sponsor use case. create stores a provider for each. get
 * resolves all six and passes them to newInstance, which calls the constructor, so every get
 * returns a new view model. Within Hilt, this factory feeds the class-keyed view model binding
 * declared in SkiCamsViewModel_HiltModules.
 */
package es.zenritec.ski.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract;
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase;
import es.zenritec.ski.domain.GetSkiCamsUseCase;
import es.zenritec.ski.domain.GetSkiInfoUseCase;
import es.zenritec.ski.presentation.mapper.SkiCamsDisplayMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SkiCamsViewModel_Factory implements Factory<SkiCamsViewModel> {
  /**
   * Only providers are held; no use case is built until get runs.
   */
  private final Provider<GetSkiCamsUseCase> getSkiCamsUseCaseProvider;
  private final Provider<GetSkiInfoUseCase> getSkiInfoUseCaseProvider;
  private final Provider<SkiCamsDisplayMapper> skiCamsMapperProvider;
  /**
   * Typed to GetCurrentConditionUseCaseContract, so the view model receives whatever
   * implementation the graph binds to that contract.
   */
  private final Provider<GetCurrentConditionUseCaseContract> getLocationCurrentConditionsUseCaseProvider;
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;
  private final Provider<GetSectionSponsorUseCase> getSectionSponsorUseCaseProvider;

  /**
   * Private, so the only way to obtain this factory is create.
   */
  private SkiCamsViewModel_Factory(Provider<GetSkiCamsUseCase> getSkiCamsUseCaseProvider, Provider<GetSkiInfoUseCase> getSkiInfoUseCaseProvider, Provider<SkiCamsDisplayMapper> skiCamsMapperProvider, Provider<GetCurrentConditionUseCaseContract> getLocationCurrentConditionsUseCaseProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<GetSectionSponsorUseCase> getSectionSponsorUseCaseProvider) {
    this.getSkiCamsUseCaseProvider = getSkiCamsUseCaseProvider;
    this.getSkiInfoUseCaseProvider = getSkiInfoUseCaseProvider;
    this.skiCamsMapperProvider = skiCamsMapperProvider;
    this.getLocationCurrentConditionsUseCaseProvider = getLocationCurrentConditionsUseCaseProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.getSectionSponsorUseCaseProvider = getSectionSponsorUseCaseProvider;
  }

  @Override
  public SkiCamsViewModel get() {
    // Providers are resolved left to right in the constructor's argument order. A failing provider
    // aborts the call before the view model exists.
    return newInstance(getSkiCamsUseCaseProvider.get(), getSkiInfoUseCaseProvider.get(), skiCamsMapperProvider.get(), getLocationCurrentConditionsUseCaseProvider.get(), configurationUseCaseProvider.get(), getSectionSponsorUseCaseProvider.get());
  }

  /**
   * Called once by the component with the six providers; the returned factory is kept and get is
   * called on demand.
   */
  public static SkiCamsViewModel_Factory create(Provider<GetSkiCamsUseCase> getSkiCamsUseCaseProvider, Provider<GetSkiInfoUseCase> getSkiInfoUseCaseProvider, Provider<SkiCamsDisplayMapper> skiCamsMapperProvider, Provider<GetCurrentConditionUseCaseContract> getLocationCurrentConditionsUseCaseProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<GetSectionSponsorUseCase> getSectionSponsorUseCaseProvider) {
    return new SkiCamsViewModel_Factory(getSkiCamsUseCaseProvider, getSkiInfoUseCaseProvider, skiCamsMapperProvider, getLocationCurrentConditionsUseCaseProvider, configurationUseCaseProvider, getSectionSponsorUseCaseProvider);
  }

  /**
   * Static construction path that skips providers and uses the given objects as they are.
   */
  public static SkiCamsViewModel newInstance(GetSkiCamsUseCase getSkiCamsUseCase, GetSkiInfoUseCase getSkiInfoUseCase, SkiCamsDisplayMapper skiCamsMapper, GetCurrentConditionUseCaseContract getLocationCurrentConditionsUseCase, ConfigurationUseCase configurationUseCase, GetSectionSponsorUseCase getSectionSponsorUseCase) {
    return new SkiCamsViewModel(getSkiCamsUseCase, getSkiInfoUseCase, skiCamsMapper, getLocationCurrentConditionsUseCase, configurationUseCase, getSectionSponsorUseCase);
  }
}
