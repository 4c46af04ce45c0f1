/*
 * Builds MeteogramInfoViewModel instances for Dagger from four providers: the hours use case, the
 * meteogram display mapper, the POI info use case and the configuration use case. create stores
 * the providers, get() asks each one for a value, and newInstance passes those values to the view
 * model constructor, so each get() call returns a new view model.
 */
package es.zenritec.weather.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.domain.interactor.GetPoiInfoUseCase;
import es.zenritec.weather.domain.interactor.GetHoursUseCase;
import es.zenritec.weather.presentation.mapper.MeteogramDisplayMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeteogramInfoViewModel_Factory implements Factory<MeteogramInfoViewModel> {
  private final Provider<GetHoursUseCase> getHoursUseCaseProvider;
  private final Provider<MeteogramDisplayMapper> mapperProvider;
  private final Provider<GetPoiInfoUseCase> getPoiInfoUseCaseProvider;
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  private MeteogramInfoViewModel_Factory(Provider<GetHoursUseCase> getHoursUseCaseProvider, Provider<MeteogramDisplayMapper> mapperProvider, Provider<GetPoiInfoUseCase> getPoiInfoUseCaseProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    this.getHoursUseCaseProvider = getHoursUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.getPoiInfoUseCaseProvider = getPoiInfoUseCaseProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
  }

  // Providers are asked left to right in constructor order, one value from each per call, and the
  // results go straight to newInstance.
  @Override
  public MeteogramInfoViewModel get() {
    return newInstance(getHoursUseCaseProvider.get(), mapperProvider.get(), getPoiInfoUseCaseProvider.get(), configurationUseCaseProvider.get());
  }

  public static MeteogramInfoViewModel_Factory create(Provider<GetHoursUseCase> getHoursUseCaseProvider, Provider<MeteogramDisplayMapper> mapperProvider, Provider<GetPoiInfoUseCase> getPoiInfoUseCaseProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    return new MeteogramInfoViewModel_Factory(getHoursUseCaseProvider, mapperProvider, getPoiInfoUseCaseProvider, configurationUseCaseProvider);
  }

  // Static, so the view model can be built from ready dependencies without providers; parameter
  // order must match the MeteogramInfoViewModel constructor.
  public static MeteogramInfoViewModel newInstance(GetHoursUseCase getHoursUseCase, MeteogramDisplayMapper mapper, GetPoiInfoUseCase getPoiInfoUseCase, ConfigurationUseCase configurationUseCase) {
    return new MeteogramInfoViewModel(getHoursUseCase, mapper, getPoiInfoUseCase, configurationUseCase);
  }
}
