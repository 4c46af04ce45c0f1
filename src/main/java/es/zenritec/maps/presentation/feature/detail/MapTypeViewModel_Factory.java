/*
 * Dagger factory for MapTypeViewModel. It holds providers for the map-detail use case, the display
 * mapper and the configuration use case, and each get draws one instance from each to build a new
 * view model.
 */
package es.zenritec.maps.presentation.feature.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.maps.domain.GetMapDetailUseCase;
import es.zenritec.maps.presentation.feature.detail.mapper.MapDetailDisplayMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapTypeViewModel_Factory implements Factory<MapTypeViewModel> {
  private final Provider<GetMapDetailUseCase> getMapDetailUseCaseProvider;

  private final Provider<MapDetailDisplayMapper> mapperProvider;

  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  private MapTypeViewModel_Factory(Provider<GetMapDetailUseCase> getMapDetailUseCaseProvider, Provider<MapDetailDisplayMapper> mapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    this.getMapDetailUseCaseProvider = getMapDetailUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
  }

  @Override
  public MapTypeViewModel get() {
    // Arguments follow the constructor order of use case, mapper, configuration; a get call never
    // returns a view model it built before.
    return newInstance(getMapDetailUseCaseProvider.get(), mapperProvider.get(), configurationUseCaseProvider.get());
  }

  /**
   * The constructor is private, so this static method is the only way to obtain a factory around
   * the three providers.
   */
  public static MapTypeViewModel_Factory create(Provider<GetMapDetailUseCase> getMapDetailUseCaseProvider, Provider<MapDetailDisplayMapper> mapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider) {
    return new MapTypeViewModel_Factory(getMapDetailUseCaseProvider, mapperProvider, configurationUseCaseProvider);
  }

  /**
   * Direct construction from ready instances, for callers that already hold the dependencies.
   */
  public static MapTypeViewModel newInstance(GetMapDetailUseCase getMapDetailUseCase, MapDetailDisplayMapper mapper, ConfigurationUseCase configurationUseCase) {
    return new MapTypeViewModel(getMapDetailUseCase, mapper, configurationUseCase);
  }
}
