/*
 * Dagger factory that builds PollenRegionDetailsViewModel from six providers held as fields.
 * create only stores the providers. Each get asks every provider for one value, in constructor
 * order, and passes the values to newInstance, so every call yields a separate view model.
 * newInstance can also be called directly with six resolved instances, which bypasses the
 * providers.
 */
package es.zenritec.pollen.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.domain.interactor.GetPoiInfoUseCase;
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase;
import es.zenritec.pollen.domain.GetPollenByRegionUseCase;
import es.zenritec.pollen.domain.GetPollenDailyByCoordinatesUseCase;
import es.zenritec.pollen.presentation.mapper.PollenDetailsDisplayMapper;

/**
 * The scope metadata names no scope, so nothing is cached and get constructs a new view model each
 * time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PollenRegionDetailsViewModel_Factory implements Factory<PollenRegionDetailsViewModel> {
  /**
   * Every field is a provider rather than a value, so dependencies are fetched on each get call,
   * not when the factory is created.
   */
  private final Provider<GetPollenByRegionUseCase> pollenByRegionUseCaseProvider;

  private final Provider<GetPollenDailyByCoordinatesUseCase> pollenDailyUseCaseProvider;

  private final Provider<GetPoiInfoUseCase> poiInfoUseCaseProvider;

  private final Provider<PollenDetailsDisplayMapper> pollenDetailsMapperProvider;

  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  private final Provider<GetSectionSponsorUseCase> sectionSponsorUseCaseProvider;

  /**
   * Private, so instances come only through create; the parameter order here matches create and
   * the view model constructor.
   */
  private PollenRegionDetailsViewModel_Factory(Provider<GetPollenByRegionUseCase> pollenByRegionUseCaseProvider, Provider<GetPollenDailyByCoordinatesUseCase> pollenDailyUseCaseProvider, Provider<GetPoiInfoUseCase> poiInfoUseCaseProvider, Provider<PollenDetailsDisplayMapper> pollenDetailsMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<GetSectionSponsorUseCase> sectionSponsorUseCaseProvider) {
    this.pollenByRegionUseCaseProvider = pollenByRegionUseCaseProvider;
    this.pollenDailyUseCaseProvider = pollenDailyUseCaseProvider;
    this.poiInfoUseCaseProvider = poiInfoUseCaseProvider;
    this.pollenDetailsMapperProvider = pollenDetailsMapperProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.sectionSponsorUseCaseProvider = sectionSponsorUseCaseProvider;
  }

  @Override
  public PollenRegionDetailsViewModel get() {
    // Each provider is called once per view model. All six parameter types differ, so a misplaced
    // argument fails to compile instead of silently mis-wiring.
    return newInstance(pollenByRegionUseCaseProvider.get(), pollenDailyUseCaseProvider.get(), poiInfoUseCaseProvider.get(), pollenDetailsMapperProvider.get(), configurationUseCaseProvider.get(), sectionSponsorUseCaseProvider.get());
  }

  /**
   * Wraps the providers without calling any; no dependency exists until get is invoked.
   */
  public static PollenRegionDetailsViewModel_Factory create(Provider<GetPollenByRegionUseCase> pollenByRegionUseCaseProvider, Provider<GetPollenDailyByCoordinatesUseCase> pollenDailyUseCaseProvider, Provider<GetPoiInfoUseCase> poiInfoUseCaseProvider, Provider<PollenDetailsDisplayMapper> pollenDetailsMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<GetSectionSponsorUseCase> sectionSponsorUseCaseProvider) {
    return new PollenRegionDetailsViewModel_Factory(pollenByRegionUseCaseProvider, pollenDailyUseCaseProvider, poiInfoUseCaseProvider, pollenDetailsMapperProvider, configurationUseCaseProvider, sectionSponsorUseCaseProvider);
  }

  /**
   * Constructs the view model from already resolved dependencies without touching any provider.
   */
  public static PollenRegionDetailsViewModel newInstance(GetPollenByRegionUseCase pollenByRegionUseCase, GetPollenDailyByCoordinatesUseCase pollenDailyUseCase, GetPoiInfoUseCase poiInfoUseCase, PollenDetailsDisplayMapper pollenDetailsMapper, ConfigurationUseCase configurationUseCase, GetSectionSponsorUseCase sectionSponsorUseCase) {
    return new PollenRegionDetailsViewModel(pollenByRegionUseCase, pollenDailyUseCase, poiInfoUseCase, pollenDetailsMapper, configurationUseCase, sectionSponsorUseCase);
  }
}
