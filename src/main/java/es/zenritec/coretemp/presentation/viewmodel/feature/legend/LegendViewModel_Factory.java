package es.zenritec.coretemp.presentation.viewmodel.feature.legend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.presentation.mapper.LegendDisplayMapper;
import es.zenritec.coretemp.domain.helper.FlavorProvider;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegendViewModel_Factory implements Factory<LegendViewModel> {
  private final Provider<LegendDisplayMapper> legendDisplayMapperProvider;
  private final Provider<FlavorProvider> flavorProviderProvider;
  private final Provider<ConfigurationUseCase> cucProvider;

  private LegendViewModel_Factory(Provider<LegendDisplayMapper> legendDisplayMapperProvider, Provider<FlavorProvider> flavorProviderProvider, Provider<ConfigurationUseCase> cucProvider) {
    this.legendDisplayMapperProvider = legendDisplayMapperProvider;
    this.flavorProviderProvider = flavorProviderProvider;
    this.cucProvider = cucProvider;
  }

  @Override
  public LegendViewModel get() {
    return newInstance(legendDisplayMapperProvider.get(), flavorProviderProvider.get(), cucProvider.get());
  }

  public static LegendViewModel_Factory create(Provider<LegendDisplayMapper> legendDisplayMapperProvider, Provider<FlavorProvider> flavorProviderProvider, Provider<ConfigurationUseCase> cucProvider) {
    return new LegendViewModel_Factory(legendDisplayMapperProvider, flavorProviderProvider, cucProvider);
  }

  public static LegendViewModel newInstance(LegendDisplayMapper legendDisplayMapper, FlavorProvider flavorProvider, ConfigurationUseCase cuc) {
    return new LegendViewModel(legendDisplayMapper, flavorProvider, cuc);
  }
}
