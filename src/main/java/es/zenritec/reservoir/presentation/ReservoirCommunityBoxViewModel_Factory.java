/*
 * Creates ReservoirCommunityBoxViewModel objects for Dagger from providers of GetPoiInfoUseCase,
 * GetReservoirsUseCase, ReservoirDisplayMapper and ConfigurationUseCase. These are the same four
 * types, in the same order, that ReservoirBoxViewModel_Factory uses. create keeps the providers,
 * get resolves them on each call, and newInstance passes them to the view model constructor.
 */
package es.zenritec.reservoir.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.domain.interactor.GetPoiInfoUseCase;
import es.zenritec.reservoir.domain.GetReservoirsUseCase;
import es.zenritec.reservoir.presentation.mapper.ReservoirDisplayMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReservoirCommunityBoxViewModel_Factory implements Factory<ReservoirCommunityBoxViewModel> {
  private final Provider<GetPoiInfoUseCase> gpiucProvider;

  private final Provider<GetReservoirsUseCase> reservoirsUseCaseProvider;

  private final Provider<ReservoirDisplayMapper> reservoirMapperProvider;

  private final Provider<ConfigurationUseCase> cucProvider;

  // Private, leaving create as the only entry point. The providers are stored untouched, so
  // nothing is resolved before get.
  private ReservoirCommunityBoxViewModel_Factory(Provider<GetPoiInfoUseCase> gpiucProvider, Provider<GetReservoirsUseCase> reservoirsUseCaseProvider, Provider<ReservoirDisplayMapper> reservoirMapperProvider, Provider<ConfigurationUseCase> cucProvider) {
    this.gpiucProvider = gpiucProvider;
    this.reservoirsUseCaseProvider = reservoirsUseCaseProvider;
    this.reservoirMapperProvider = reservoirMapperProvider;
    this.cucProvider = cucProvider;
  }

  @Override
  public ReservoirCommunityBoxViewModel get() {
    // Each call asks all four providers once, left to right, and returns a separate view model;
    // nothing is cached.
    return newInstance(gpiucProvider.get(), reservoirsUseCaseProvider.get(), reservoirMapperProvider.get(), cucProvider.get());
  }

  public static ReservoirCommunityBoxViewModel_Factory create(Provider<GetPoiInfoUseCase> gpiucProvider, Provider<GetReservoirsUseCase> reservoirsUseCaseProvider, Provider<ReservoirDisplayMapper> reservoirMapperProvider, Provider<ConfigurationUseCase> cucProvider) {
    return new ReservoirCommunityBoxViewModel_Factory(gpiucProvider, reservoirsUseCaseProvider, reservoirMapperProvider, cucProvider);
  }

  // Argument order must match the constructor. The four types all differ, so a swap is caught at
  // compile time.
  public static ReservoirCommunityBoxViewModel newInstance(GetPoiInfoUseCase gpiuc, GetReservoirsUseCase reservoirsUseCase, ReservoirDisplayMapper reservoirMapper, ConfigurationUseCase cuc) {
    return new ReservoirCommunityBoxViewModel(gpiuc, reservoirsUseCase, reservoirMapper, cuc);
  }
}
