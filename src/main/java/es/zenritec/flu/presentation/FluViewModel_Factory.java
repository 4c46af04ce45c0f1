/*
 * Dagger factory for FluViewModel, which needs the flu use case, the region and resume display
 * mappers, the configuration use case and the section sponsor use case. create() only stores the
 * five providers. get() reads each provider once, in constructor order, and passes the results to
 * newInstance, so every call builds a new view model from whatever instances the providers return.
 */
package es.zenritec.flu.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase;
import es.zenritec.flu.domain.GetFluUseCase;
import es.zenritec.flu.presentation.mapper.FluRegionDisplayMapper;
import es.zenritec.flu.presentation.mapper.FluResumeDisplayMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FluViewModel_Factory implements Factory<FluViewModel> {
  private final Provider<GetFluUseCase> getFluUseCaseProvider;

  private final Provider<FluRegionDisplayMapper> regionMapperProvider;

  private final Provider<FluResumeDisplayMapper> resumeMapperProvider;

  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  private final Provider<GetSectionSponsorUseCase> sectionSponsorUseCaseProvider;

  private FluViewModel_Factory(Provider<GetFluUseCase> getFluUseCaseProvider, Provider<FluRegionDisplayMapper> regionMapperProvider, Provider<FluResumeDisplayMapper> resumeMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<GetSectionSponsorUseCase> sectionSponsorUseCaseProvider) {
    this.getFluUseCaseProvider = getFluUseCaseProvider;
    this.regionMapperProvider = regionMapperProvider;
    this.resumeMapperProvider = resumeMapperProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.sectionSponsorUseCaseProvider = sectionSponsorUseCaseProvider;
  }

  @Override
  public FluViewModel get() {
    // If any provider throws here, the view model is never constructed, so no partly built
    // instance is returned.
    return newInstance(getFluUseCaseProvider.get(), regionMapperProvider.get(), resumeMapperProvider.get(), configurationUseCaseProvider.get(), sectionSponsorUseCaseProvider.get());
  }

  public static FluViewModel_Factory create(Provider<GetFluUseCase> getFluUseCaseProvider, Provider<FluRegionDisplayMapper> regionMapperProvider, Provider<FluResumeDisplayMapper> resumeMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<GetSectionSponsorUseCase> sectionSponsorUseCaseProvider) {
    return new FluViewModel_Factory(getFluUseCaseProvider, regionMapperProvider, resumeMapperProvider, configurationUseCaseProvider, sectionSponsorUseCaseProvider);
  }

  /**
   * Builds the view model straight from ready instances, without going through the providers.
   */
  public static FluViewModel newInstance(GetFluUseCase getFluUseCase, FluRegionDisplayMapper regionMapper, FluResumeDisplayMapper resumeMapper, ConfigurationUseCase configurationUseCase, GetSectionSponsorUseCase sectionSponsorUseCase) {
    return new FluViewModel(getFluUseCase, regionMapper, resumeMapper, configurationUseCase, sectionSponsorUseCase);
  }
}
