/*
 * Dagger factory that builds PssRainGraphViewModel from five providers held as fields. create only
 * stores the providers. Each get asks every provider for one value, in constructor order, and
 * passes the values to newInstance, so each call builds a separate view model. newInstance can
 * also be called directly with five resolved instances, which skips the providers.
 */
package es.zenritec.pss.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import es.zenritec.core.domain.contract.GetHoursUseCaseContract;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.domain.interactor.GetPoiInfoUseCase;
import es.zenritec.coretemp.presentation.mapper.HeightDisplayMapper;
import es.zenritec.pss.presentation.mapper.PssPeriodDataDisplayMapper;

/**
 * The scope metadata names no scope, so the factory caches nothing and get builds a new view model
 * every time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PssRainGraphViewModel_Factory implements Factory<PssRainGraphViewModel> {
  /**
   * These are providers rather than values, so each dependency is fetched again on every get call.
   */
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;
  private final Provider<GetHoursUseCaseContract> getHoursUseCaseProvider;
  private final Provider<GetPoiInfoUseCase> getPoiInfoUseCaseProvider;
  private final Provider<PssPeriodDataDisplayMapper> periodDataMapperProvider;
  private final Provider<HeightDisplayMapper> heightDisplayMapperProvider;

  /**
   * Private, so the factory is made only through create; the parameter order matches create and
   * the view model constructor.
   */
  private PssRainGraphViewModel_Factory(Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<GetHoursUseCaseContract> getHoursUseCaseProvider, Provider<GetPoiInfoUseCase> getPoiInfoUseCaseProvider, Provider<PssPeriodDataDisplayMapper> periodDataMapperProvider, Provider<HeightDisplayMapper> heightDisplayMapperProvider) {
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.getHoursUseCaseProvider = getHoursUseCaseProvider;
    this.getPoiInfoUseCaseProvider = getPoiInfoUseCaseProvider;
    this.periodDataMapperProvider = periodDataMapperProvider;
    this.heightDisplayMapperProvider = heightDisplayMapperProvider;
  }

  @Override
  public PssRainGraphViewModel get() {
    // Each provider is called once per view model. The five parameter types are all different, so
    // a swapped argument is a compile error rather than a silent mis-wiring.
    return newInstance(configurationUseCaseProvider.get(), getHoursUseCaseProvider.get(), getPoiInfoUseCaseProvider.get(), periodDataMapperProvider.get(), heightDisplayMapperProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is created until get runs.
   */
  public static PssRainGraphViewModel_Factory create(Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<GetHoursUseCaseContract> getHoursUseCaseProvider, Provider<GetPoiInfoUseCase> getPoiInfoUseCaseProvider, Provider<PssPeriodDataDisplayMapper> periodDataMapperProvider, Provider<HeightDisplayMapper> heightDisplayMapperProvider) {
    return new PssRainGraphViewModel_Factory(configurationUseCaseProvider, getHoursUseCaseProvider, getPoiInfoUseCaseProvider, periodDataMapperProvider, heightDisplayMapperProvider);
  }

  /**
   * Constructs the view model from already resolved instances without touching any provider.
   */
  public static PssRainGraphViewModel newInstance(ConfigurationUseCase configurationUseCase, GetHoursUseCaseContract getHoursUseCase, GetPoiInfoUseCase getPoiInfoUseCase, PssPeriodDataDisplayMapper periodDataMapper, HeightDisplayMapper heightDisplayMapper) {
    return new PssRainGraphViewModel(configurationUseCase, getHoursUseCase, getPoiInfoUseCase, periodDataMapper, heightDisplayMapper);
  }
}
