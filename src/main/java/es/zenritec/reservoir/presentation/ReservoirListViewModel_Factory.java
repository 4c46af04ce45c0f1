/*
 * Creates ReservoirListViewModel objects for Dagger from providers of GetReservoirsUseCase,
 * ReservoirDisplayMapper, ConfigurationUseCase and GetSectionSponsorUseCase. create stores them,
 * get resolves all four on each call, and newInstance passes the values to the view model
 * constructor in that order. Only providers are held, so every get yields a new view model.
 */
package es.zenritec.reservoir.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase;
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
public final class ReservoirListViewModel_Factory implements Factory<ReservoirListViewModel> {
  private final Provider<GetReservoirsUseCase> reservoirsUseCaseProvider;

  private final Provider<ReservoirDisplayMapper> displayMapperProvider;

  private final Provider<ConfigurationUseCase> cucProvider;

  private final Provider<GetSectionSponsorUseCase> gssucProvider;

  // Private, so instances come from create. Storing providers without calling them defers all
  // resolution until get.
  private ReservoirListViewModel_Factory(Provider<GetReservoirsUseCase> reservoirsUseCaseProvider, Provider<ReservoirDisplayMapper> displayMapperProvider, Provider<ConfigurationUseCase> cucProvider, Provider<GetSectionSponsorUseCase> gssucProvider) {
    this.reservoirsUseCaseProvider = reservoirsUseCaseProvider;
    this.displayMapperProvider = displayMapperProvider;
    this.cucProvider = cucProvider;
    this.gssucProvider = gssucProvider;
  }

  @Override
  public ReservoirListViewModel get() {
    // Providers are asked once each, left to right. Calling get twice gives two view models and
    // eight provider calls.
    return newInstance(reservoirsUseCaseProvider.get(), displayMapperProvider.get(), cucProvider.get(), gssucProvider.get());
  }

  public static ReservoirListViewModel_Factory create(Provider<GetReservoirsUseCase> reservoirsUseCaseProvider, Provider<ReservoirDisplayMapper> displayMapperProvider, Provider<ConfigurationUseCase> cucProvider, Provider<GetSectionSponsorUseCase> gssucProvider) {
    return new ReservoirListViewModel_Factory(reservoirsUseCaseProvider, displayMapperProvider, cucProvider, gssucProvider);
  }

  // Accepts already built dependencies in constructor order, bypassing the providers entirely.
  public static ReservoirListViewModel newInstance(GetReservoirsUseCase reservoirsUseCase, ReservoirDisplayMapper displayMapper, ConfigurationUseCase cuc, GetSectionSponsorUseCase gssuc) {
    return new ReservoirListViewModel(reservoirsUseCase, displayMapper, cuc, gssuc);
  }
}
