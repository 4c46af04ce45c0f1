/*
 * Builds CoastalPointInfoViewModel for Dagger from three providers: GetSeaSpotLocationUseCase,
 * SeaSpotLocationDisplayMapper and ConfigurationUseCase. create stores the providers, and get
 * resolves each one and hands the results to newInstance, which calls the view model constructor.
 * Hilt reaches this factory through the ViewModel map entry declared in
 * CoastalPointInfoViewModel_HiltModules. Each get produces a new view model, and retaining it
 * across configuration changes is left to the ViewModel store.
 */
package es.zenritec.seasports.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.seasports.domain.GetSeaSpotLocationUseCase;
import es.zenritec.seasports.presentation.mapper.SeaSpotLocationDisplayMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoastalPointInfoViewModel_Factory implements Factory<CoastalPointInfoViewModel> {
  private final Provider<GetSeaSpotLocationUseCase> seaSpotLocationUseCaseProvider;
  private final Provider<SeaSpotLocationDisplayMapper> seaSpotLocationMapperProvider;
  /**
   * cucProvider supplies the ConfigurationUseCase; it is passed as the third constructor argument.
   */
  private final Provider<ConfigurationUseCase> cucProvider;

  private CoastalPointInfoViewModel_Factory(Provider<GetSeaSpotLocationUseCase> seaSpotLocationUseCaseProvider, Provider<SeaSpotLocationDisplayMapper> seaSpotLocationMapperProvider, Provider<ConfigurationUseCase> cucProvider) {
    this.seaSpotLocationUseCaseProvider = seaSpotLocationUseCaseProvider;
    this.seaSpotLocationMapperProvider = seaSpotLocationMapperProvider;
    this.cucProvider = cucProvider;
  }

  @Override
  public CoastalPointInfoViewModel get() {
    // Providers are resolved in the same order as the constructor parameters: use case, mapper,
    // then configuration.
    return newInstance(seaSpotLocationUseCaseProvider.get(), seaSpotLocationMapperProvider.get(), cucProvider.get());
  }

  public static CoastalPointInfoViewModel_Factory create(Provider<GetSeaSpotLocationUseCase> seaSpotLocationUseCaseProvider, Provider<SeaSpotLocationDisplayMapper> seaSpotLocationMapperProvider, Provider<ConfigurationUseCase> cucProvider) {
    return new CoastalPointInfoViewModel_Factory(seaSpotLocationUseCaseProvider, seaSpotLocationMapperProvider, cucProvider);
  }

  public static CoastalPointInfoViewModel newInstance(GetSeaSpotLocationUseCase seaSpotLocationUseCase, SeaSpotLocationDisplayMapper seaSpotLocationMapper, ConfigurationUseCase cuc) {
    return new CoastalPointInfoViewModel(seaSpotLocationUseCase, seaSpotLocationMapper, cuc);
  }
}
