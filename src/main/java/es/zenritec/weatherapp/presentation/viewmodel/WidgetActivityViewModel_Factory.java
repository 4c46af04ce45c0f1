package es.zenritec.weatherapp.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;

/**
 * Dagger factory for WidgetActivityViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WidgetActivityViewModel_Factory implements Factory<WidgetActivityViewModel> {
  private final Provider<ConfigurationUseCase> configurationProvider;

  private WidgetActivityViewModel_Factory(Provider<ConfigurationUseCase> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public WidgetActivityViewModel get() {
    return newInstance(configurationProvider.get());
  }

  public static WidgetActivityViewModel_Factory create(Provider<ConfigurationUseCase> configurationProvider) {
    return new WidgetActivityViewModel_Factory(configurationProvider);
  }

  public static WidgetActivityViewModel newInstance(ConfigurationUseCase configuration) {
    return new WidgetActivityViewModel(configuration);
  }
}
