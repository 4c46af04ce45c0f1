/*
 * Dagger factory for MapDetailViewModel. It holds providers for the configuration and
 * section-sponsor use cases, and on each get it pulls one of each and constructs a new view model.
 */
package es.zenritec.maps.presentation.feature.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.domain.interactor.GetSectionSponsorUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapDetailViewModel_Factory implements Factory<MapDetailViewModel> {
  /**
   * Read once per get call and never cached here; whether the same use case comes back each time
   * depends on the binding behind the provider.
   */
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  private final Provider<GetSectionSponsorUseCase> getSectionSponsorUseCaseProvider;

  private MapDetailViewModel_Factory(Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<GetSectionSponsorUseCase> getSectionSponsorUseCaseProvider) {
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.getSectionSponsorUseCaseProvider = getSectionSponsorUseCaseProvider;
  }

  @Override
  public MapDetailViewModel get() {
    // Provider order must match the constructor: configuration first, sponsor second.
    return newInstance(configurationUseCaseProvider.get(), getSectionSponsorUseCaseProvider.get());
  }

  public static MapDetailViewModel_Factory create(Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<GetSectionSponsorUseCase> getSectionSponsorUseCaseProvider) {
    return new MapDetailViewModel_Factory(configurationUseCaseProvider, getSectionSponsorUseCaseProvider);
  }

  /**
   * Builds the view model directly from instances supplied by the caller, bypassing the providers.
   */
  public static MapDetailViewModel newInstance(ConfigurationUseCase configurationUseCase, GetSectionSponsorUseCase getSectionSponsorUseCase) {
    return new MapDetailViewModel(configurationUseCase, getSectionSponsorUseCase);
  }
}
