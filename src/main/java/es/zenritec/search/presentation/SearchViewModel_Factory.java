/*
 * A Dagger factory that builds SearchViewModel from sixteen providers. They cover search, POI
 * mapping and info, recents, location, current conditions, configuration, bookmarks,
 * interstitials, billing, permissions and flavor. create captures the providers without resolving
 * them. get resolves all sixteen on each call and forwards them to newInstance, which calls the
 * SearchViewModel constructor in the same fixed order. The class keeps no other state, so every
 * get yields a new view model instance.
 */
package es.zenritec.search.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract;
import es.zenritec.core.presentation.billing.BillingProvider;
import es.zenritec.coretemp.domain.helper.FlavorProvider;
import es.zenritec.coretemp.domain.helper.LocationProvider;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.domain.interactor.GetCurrentConditionUseCaseContract;
import es.zenritec.coretemp.domain.interactor.GetPoiInfoUseCase;
import es.zenritec.coretemp.presentation.helpers.PermissionHelper;
import es.zenritec.coretemp.presentation.mapper.PoiDisplayMapper;
import es.zenritec.favorite.domain.interactor.AddBookmarkUseCase;
import es.zenritec.favorite.domain.interactor.DeleteBookmarkUseCase;
import es.zenritec.favorite.domain.interactor.GetBookmarksUseCase;
import es.zenritec.recent.domain.interactor.DeleteRecentUseCase;
import es.zenritec.recent.domain.interactor.GetRecentUseCase;
import es.zenritec.recent.domain.interactor.SaveRecentUseCase;
import es.zenritec.search.domain.interactor.SearchUseCase;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * The fields follow the constructor parameter order, starting with the search use case as the
   * first argument.
   */
  private final Provider<SearchUseCase> searchUseCaseProvider;
  private final Provider<PoiDisplayMapper> poiDisplayMapperProvider;
  /**
   * Recents use three separate providers, for get, save and delete, and each is resolved on its
   * own.
   */
  private final Provider<GetRecentUseCase> getRecentUseCaseProvider;
  private final Provider<SaveRecentUseCase> saveRecentUseCaseProvider;
  private final Provider<DeleteRecentUseCase> deleteRecentUseCaseProvider;
  /**
   * LocationProvider is injected through a Provider like every other dependency, so it too is
   * fetched on each get.
   */
  private final Provider<LocationProvider> locationProviderProvider;
  private final Provider<GetPoiInfoUseCase> getPoiInfoUseCaseProvider;
  /**
   * The field name differs from its type GetCurrentConditionUseCaseContract; the value is matched
   * by its position in the argument list, not by its name.
   */
  private final Provider<GetCurrentConditionUseCaseContract> getLocationCurrentConditionsUseCaseProvider;
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;
  private final Provider<AddBookmarkUseCase> addBookmarkUseCaseProvider;
  private final Provider<DeleteBookmarkUseCase> deleteBookmarkUseCaseProvider;
  /**
   * Bookmarks also use three separate providers, for add, delete and get.
   */
  private final Provider<GetBookmarksUseCase> getBookmarksUseCaseProvider;
  /**
   * Typed InterstitialInteractorContract but named interstitialHelper in newInstance; that
   * contract type is also the one SearchDeleteAction passes to shouldShowInterstitial.
   */
  private final Provider<InterstitialInteractorContract> interstitialHelperProvider;
  private final Provider<BillingProvider> billingProviderProvider;
  private final Provider<PermissionHelper> permissionHelperProvider;
  /**
   * The last provider; the flavor provider is the sixteenth and final constructor argument.
   */
  private final Provider<FlavorProvider> flavorProviderProvider;

  /**
   * Private constructor, so create is the only way to get a factory, and it stores the sixteen
   * providers without calling any of them.
   */
  private SearchViewModel_Factory(Provider<SearchUseCase> searchUseCaseProvider, Provider<PoiDisplayMapper> poiDisplayMapperProvider, Provider<GetRecentUseCase> getRecentUseCaseProvider, Provider<SaveRecentUseCase> saveRecentUseCaseProvider, Provider<DeleteRecentUseCase> deleteRecentUseCaseProvider, Provider<LocationProvider> locationProviderProvider, Provider<GetPoiInfoUseCase> getPoiInfoUseCaseProvider, Provider<GetCurrentConditionUseCaseContract> getLocationCurrentConditionsUseCaseProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<AddBookmarkUseCase> addBookmarkUseCaseProvider, Provider<DeleteBookmarkUseCase> deleteBookmarkUseCaseProvider, Provider<GetBookmarksUseCase> getBookmarksUseCaseProvider, Provider<InterstitialInteractorContract> interstitialHelperProvider, Provider<BillingProvider> billingProviderProvider, Provider<PermissionHelper> permissionHelperProvider, Provider<FlavorProvider> flavorProviderProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.poiDisplayMapperProvider = poiDisplayMapperProvider;
    this.getRecentUseCaseProvider = getRecentUseCaseProvider;
    this.saveRecentUseCaseProvider = saveRecentUseCaseProvider;
    this.deleteRecentUseCaseProvider = deleteRecentUseCaseProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.getPoiInfoUseCaseProvider = getPoiInfoUseCaseProvider;
    this.getLocationCurrentConditionsUseCaseProvider = getLocationCurrentConditionsUseCaseProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.addBookmarkUseCaseProvider = addBookmarkUseCaseProvider;
    this.deleteBookmarkUseCaseProvider = deleteBookmarkUseCaseProvider;
    this.getBookmarksUseCaseProvider = getBookmarksUseCaseProvider;
    this.interstitialHelperProvider = interstitialHelperProvider;
    this.billingProviderProvider = billingProviderProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.flavorProviderProvider = flavorProviderProvider;
  }

  @Override
  public SearchViewModel get() {
    // Each provider is resolved in declaration order at call time. An unscoped binding yields a
    // fresh dependency for each view model, while a scoped one may be shared. An exception from
    // any provider aborts the build before the constructor runs.
    return newInstance(searchUseCaseProvider.get(), poiDisplayMapperProvider.get(), getRecentUseCaseProvider.get(), saveRecentUseCaseProvider.get(), deleteRecentUseCaseProvider.get(), locationProviderProvider.get(), getPoiInfoUseCaseProvider.get(), getLocationCurrentConditionsUseCaseProvider.get(), configurationUseCaseProvider.get(), addBookmarkUseCaseProvider.get(), deleteBookmarkUseCaseProvider.get(), getBookmarksUseCaseProvider.get(), interstitialHelperProvider.get(), billingProviderProvider.get(), permissionHelperProvider.get(), flavorProviderProvider.get());
  }

  /**
   * Returns a new factory on each call; no dependency is resolved here.
   */
  public static SearchViewModel_Factory create(Provider<SearchUseCase> searchUseCaseProvider, Provider<PoiDisplayMapper> poiDisplayMapperProvider, Provider<GetRecentUseCase> getRecentUseCaseProvider, Provider<SaveRecentUseCase> saveRecentUseCaseProvider, Provider<DeleteRecentUseCase> deleteRecentUseCaseProvider, Provider<LocationProvider> locationProviderProvider, Provider<GetPoiInfoUseCase> getPoiInfoUseCaseProvider, Provider<GetCurrentConditionUseCaseContract> getLocationCurrentConditionsUseCaseProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<AddBookmarkUseCase> addBookmarkUseCaseProvider, Provider<DeleteBookmarkUseCase> deleteBookmarkUseCaseProvider, Provider<GetBookmarksUseCase> getBookmarksUseCaseProvider, Provider<InterstitialInteractorContract> interstitialHelperProvider, Provider<BillingProvider> billingProviderProvider, Provider<PermissionHelper> permissionHelperProvider, Provider<FlavorProvider> flavorProviderProvider) {
    return new SearchViewModel_Factory(searchUseCaseProvider, poiDisplayMapperProvider, getRecentUseCaseProvider, saveRecentUseCaseProvider, deleteRecentUseCaseProvider, locationProviderProvider, getPoiInfoUseCaseProvider, getLocationCurrentConditionsUseCaseProvider, configurationUseCaseProvider, addBookmarkUseCaseProvider, deleteBookmarkUseCaseProvider, getBookmarksUseCaseProvider, interstitialHelperProvider, billingProviderProvider, permissionHelperProvider, flavorProviderProvider);
  }

  /**
   * Builds a view model from ready values and bypasses the providers entirely. The arguments are
   * passed by position, so their order must stay identical to the SearchViewModel constructor
   * parameters.
   */
  public static SearchViewModel newInstance(SearchUseCase searchUseCase, PoiDisplayMapper poiDisplayMapper, GetRecentUseCase getRecentUseCase, SaveRecentUseCase saveRecentUseCase, DeleteRecentUseCase deleteRecentUseCase, LocationProvider locationProvider, GetPoiInfoUseCase getPoiInfoUseCase, GetCurrentConditionUseCaseContract getLocationCurrentConditionsUseCase, ConfigurationUseCase configurationUseCase, AddBookmarkUseCase addBookmarkUseCase, DeleteBookmarkUseCase deleteBookmarkUseCase, GetBookmarksUseCase getBookmarksUseCase, InterstitialInteractorContract interstitialHelper, BillingProvider billingProvider, PermissionHelper permissionHelper, FlavorProvider flavorProvider) {
    return new SearchViewModel(searchUseCase, poiDisplayMapper, getRecentUseCase, saveRecentUseCase, deleteRecentUseCase, locationProvider, getPoiInfoUseCase, getLocationCurrentConditionsUseCase, configurationUseCase, addBookmarkUseCase, deleteBookmarkUseCase, getBookmarksUseCase, interstitialHelper, billingProvider, permissionHelper, flavorProvider);
  }
}
