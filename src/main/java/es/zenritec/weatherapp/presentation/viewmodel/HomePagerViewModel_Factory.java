/*
 * Builds HomePagerViewModel instances for Dagger from seven providers: create() stores the
 * providers, get() asks each one for a value and passes the seven values to newInstance(), which
 * calls the view model's constructor. Argument order is the same in all three methods and must
 * match HomePagerViewModel's constructor. Nothing is cached, so each get() returns a new view
 * model.
 */
package es.zenritec.weatherapp.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import com.google.firebase.Firebase;
import dagger.hilt.android.lifecycle.HiltViewModel;
import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract;
import es.zenritec.coretemp.domain.helper.LocationProvider;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.domain.interactor.GetPoiInfoUseCase;
import es.zenritec.coretemp.presentation.model.display.common.MinimalPoiDisplayModel;
import es.zenritec.coretemp.presentation.viewmodel.BaseViewModel;
import es.zenritec.favorite.domain.interactor.GetBookmarksUseCase;
import es.zenritec.recent.domain.interactor.GetRecentUseCase;
import es.zenritec.weatherapp.presentation.mapper.HomePagerDisplayMapper;
import es.zenritec.weatherapp.presentation.view.pager.HomePagerFragments;
import kotlinx.coroutines.CompletableDeferred;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomePagerViewModel_Factory implements Factory<HomePagerViewModel> {
  /**
   * Providers are kept rather than values, so each get() reads them again; the provider decides
   * whether the value is shared or new.
   */
  private final Provider<GetBookmarksUseCase> bookmarksUseCaseProvider;
  private final Provider<HomePagerDisplayMapper> displayMapperProvider;
  private final Provider<GetRecentUseCase> recentUseCaseProvider;
  private final Provider<LocationProvider> locationProviderProvider;
  private final Provider<GetPoiInfoUseCase> poiInfoUseCaseProvider;
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;
  /**
   * Typed to the InterstitialInteractorContract interface, so whichever binding the graph holds
   * for that contract is passed.
   */
  private final Provider<InterstitialInteractorContract> interstitialHelperProvider;

  /**
   * Private, so create() is the only way to obtain a factory.
   */
  private HomePagerViewModel_Factory(Provider<GetBookmarksUseCase> bookmarksUseCaseProvider, Provider<HomePagerDisplayMapper> displayMapperProvider, Provider<GetRecentUseCase> recentUseCaseProvider, Provider<LocationProvider> locationProviderProvider, Provider<GetPoiInfoUseCase> poiInfoUseCaseProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<InterstitialInteractorContract> interstitialHelperProvider) {
    this.bookmarksUseCaseProvider = bookmarksUseCaseProvider;
    this.displayMapperProvider = displayMapperProvider;
    this.recentUseCaseProvider = recentUseCaseProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.poiInfoUseCaseProvider = poiInfoUseCaseProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.interstitialHelperProvider = interstitialHelperProvider;
  }

  @Override
  public final HomePagerViewModel get() {
    // The seven providers are read left to right in constructor order, so a provider that throws
    // stops the build before the constructor runs.
    return newInstance(bookmarksUseCaseProvider.get(), displayMapperProvider.get(), recentUseCaseProvider.get(), locationProviderProvider.get(), poiInfoUseCaseProvider.get(), configurationUseCaseProvider.get(), interstitialHelperProvider.get());
  }

  /**
   * Entry point for the component: wraps the providers without reading them, so no dependency is
   * resolved until get().
   */
  public static HomePagerViewModel_Factory create(Provider<GetBookmarksUseCase> bookmarksUseCaseProvider, Provider<HomePagerDisplayMapper> displayMapperProvider, Provider<GetRecentUseCase> recentUseCaseProvider, Provider<LocationProvider> locationProviderProvider, Provider<GetPoiInfoUseCase> poiInfoUseCaseProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<InterstitialInteractorContract> interstitialHelperProvider) {
    return new HomePagerViewModel_Factory(bookmarksUseCaseProvider, displayMapperProvider, recentUseCaseProvider, locationProviderProvider, poiInfoUseCaseProvider, configurationUseCaseProvider, interstitialHelperProvider);
  }

  /**
   * Takes ready-made values for callers that already hold the dependencies, bypassing the
   * providers; get() also ends here, so this is the one place that calls the constructor.
   */
  public static HomePagerViewModel newInstance(GetBookmarksUseCase bookmarksUseCase, HomePagerDisplayMapper displayMapper, GetRecentUseCase recentUseCase, LocationProvider locationProvider, GetPoiInfoUseCase poiInfoUseCase, ConfigurationUseCase configurationUseCase, InterstitialInteractorContract interstitialHelper) {
    return new HomePagerViewModel(bookmarksUseCase, displayMapper, recentUseCase, locationProvider, poiInfoUseCase, configurationUseCase, interstitialHelper);
  }
}
