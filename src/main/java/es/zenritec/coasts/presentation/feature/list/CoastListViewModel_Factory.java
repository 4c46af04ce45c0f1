/*
 * Dagger factory for CoastListViewModel. It combines four dependencies: the coasts use case, the
 * coast display mapper, the configuration use case and the section sponsor use case. create()
 * stores one provider for each. get() queries them in constructor order and passes the results to
 * newInstance, which calls the constructor directly. The factory keeps no instance, so each get()
 * yields a new view model.
 */
package es.zenritec.coasts.presentation.feature.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import es.zenritec.coasts.domain.GetCoastsUseCase;
import es.zenritec.coasts.presentation.mapper.CoastDisplayMapper;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CoastListViewModel_Factory implements Factory<CoastListViewModel> {
  /**
   * One provider per constructor parameter, kept in constructor order. Adding a view model
   * dependency means a new field, a new create() parameter and a new newInstance() argument.
   */
  private final Provider<GetCoastsUseCase> getCoastsUseCaseProvider;
  private final Provider<CoastDisplayMapper> coastDisplayMapperProvider;
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;
  private final Provider<GetSectionSponsorUseCase> getSectionSponsorProvider;

  private CoastListViewModel_Factory(Provider<GetCoastsUseCase> getCoastsUseCaseProvider, Provider<CoastDisplayMapper> coastDisplayMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<GetSectionSponsorUseCase> getSectionSponsorProvider) {
    this.getCoastsUseCaseProvider = getCoastsUseCaseProvider;
    this.coastDisplayMapperProvider = coastDisplayMapperProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.getSectionSponsorProvider = getSectionSponsorProvider;
  }

  @Override
  public CoastListViewModel get() {
    // The argument order here must match the newInstance signature, because the parameter types
    // alone would not catch a swap between two providers of the same type.
    return newInstance(getCoastsUseCaseProvider.get(), coastDisplayMapperProvider.get(), configurationUseCaseProvider.get(), getSectionSponsorProvider.get());
  }

  public static CoastListViewModel_Factory create(Provider<GetCoastsUseCase> getCoastsUseCaseProvider, Provider<CoastDisplayMapper> coastDisplayMapperProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<GetSectionSponsorUseCase> getSectionSponsorProvider) {
    return new CoastListViewModel_Factory(getCoastsUseCaseProvider, coastDisplayMapperProvider, configurationUseCaseProvider, getSectionSponsorProvider);
  }

  /**
   * Builds the view model from values already resolved, bypassing providers.
   */
  public static CoastListViewModel newInstance(GetCoastsUseCase getCoastsUseCase, CoastDisplayMapper coastDisplayMapper, ConfigurationUseCase configurationUseCase, GetSectionSponsorUseCase getSectionSponsor) {
    return new CoastListViewModel(getCoastsUseCase, coastDisplayMapper, configurationUseCase, getSectionSponsor);
  }
}
