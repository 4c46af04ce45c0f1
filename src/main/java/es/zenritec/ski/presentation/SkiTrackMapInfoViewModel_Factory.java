/*
 * Builds SkiTrackMapInfoViewModel for Dagger from two providers, one for GetSkiInfoUseCase and one
 * for ConfigurationUseCase. Factories come from create, and newInstance lets callers that already
 * hold both dependencies skip the providers.
 */
package es.zenritec.ski.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.ski.domain.GetSkiInfoUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SkiTrackMapInfoViewModel_Factory implements Factory<SkiTrackMapInfoViewModel> {
  private final Provider<GetSkiInfoUseCase> getSkiInfoUseCaseProvider;
  private final Provider<ConfigurationUseCase> cucProvider;

  private SkiTrackMapInfoViewModel_Factory(Provider<GetSkiInfoUseCase> getSkiInfoUseCaseProvider, Provider<ConfigurationUseCase> cucProvider) {
    this.getSkiInfoUseCaseProvider = getSkiInfoUseCaseProvider;
    this.cucProvider = cucProvider;
  }

  @Override
  public SkiTrackMapInfoViewModel get() {
    return newInstance(getSkiInfoUseCaseProvider.get(), cucProvider.get());
  }

  public static SkiTrackMapInfoViewModel_Factory create(Provider<GetSkiInfoUseCase> getSkiInfoUseCaseProvider, Provider<ConfigurationUseCase> cucProvider) {
    return new SkiTrackMapInfoViewModel_Factory(getSkiInfoUseCaseProvider, cucProvider);
  }

  /**
   * Argument order must match the SkiTrackMapInfoViewModel constructor.
   */
  public static SkiTrackMapInfoViewModel newInstance(GetSkiInfoUseCase getSkiInfoUseCase, ConfigurationUseCase cuc) {
    return new SkiTrackMapInfoViewModel(getSkiInfoUseCase, cuc);
  }
}
