/*
 * Builds PersonalizeHomeScreenViewModel instances for Dagger from eight providers. create() wraps
 * the providers without resolving them, get() reads all eight in constructor order and passes the
 * values to newInstance(), which calls the constructor. Four of the eight are bookmark use cases:
 * get, add, delete and update. Nothing is cached, so each get() gives a new view model.
 */
package es.zenritec.weatherapp.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.hilt.android.lifecycle.HiltViewModel;
import es.zenritec.core.presentation.model.DualHeaderFavoritesType;
import es.zenritec.core.presentation.model.PoiStyleDisplayModel;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.domain.interactor.GetPoiInfoUseCase;
import es.zenritec.coretemp.presentation.helpers.PermissionHelper;
import es.zenritec.coretemp.presentation.mapper.PoiDisplayMapper;
import es.zenritec.coretemp.presentation.model.customview.FeedbackType;
import es.zenritec.coretemp.presentation.model.customview.InfoCtaType;
import es.zenritec.coretemp.presentation.model.customview.SimpleTextCtaType;
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType;
import es.zenritec.coretemp.presentation.model.customview.ToolbarType;
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel;
import es.zenritec.coretemp.presentation.model.display.common.SelectedPoiDisplayModel;
import es.zenritec.favorite.domain.interactor.AddBookmarkUseCase;
import es.zenritec.favorite.domain.interactor.DeleteBookmarkUseCase;
import es.zenritec.favorite.domain.interactor.GetBookmarksUseCase;
import es.zenritec.favorite.domain.interactor.UpdateBookmarkUseCase;
import es.zenritec.favorite.presentation.FavoriteViewModel;
import es.zenritec.weatherapp.presentation.model.FavoritesDisplayModel;
import es.zenritec.weatherapp.presentation.model.HomeScreenAnalyticsDisplayModel;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalizeHomeScreenViewModel_Factory implements Factory<PersonalizeHomeScreenViewModel> {
  /**
   * Position 1 of 8; the POI display mapper is read before any bookmark dependency.
   */
  private final Provider<PoiDisplayMapper> poiDisplayMapperProvider;
  /**
   * Position 2 of 8, first of the four bookmark use cases at 2 to 5.
   */
  private final Provider<GetBookmarksUseCase> getBookmarksUseCaseProvider;
  /**
   * Position 3 of 8; the Home and PoiDetails factories take AddBookmarkUseCase as well.
   */
  private final Provider<AddBookmarkUseCase> addBookmarkUseCaseProvider;
  /**
   * Position 4 of 8, the delete use case, also taken by the Home and PoiDetails factories.
   */
  private final Provider<DeleteBookmarkUseCase> deleteBookmarkUseCaseProvider;
  /**
   * Position 5 of 8; named updateBookmarksUseCaseProvider while its type is UpdateBookmarkUseCase,
   * and passed on as updateBookmarksUseCase.
   */
  private final Provider<UpdateBookmarkUseCase> updateBookmarksUseCaseProvider;
  /**
   * Position 6 of 8; HomePagerViewModel's factory also asks for GetPoiInfoUseCase.
   */
  private final Provider<GetPoiInfoUseCase> getPoiInfoUseCaseProvider;
  /**
   * Position 7 of 8; also taken by the Home, HomePager, Main, More and PoiDetails factories.
   */
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;
  /**
   * Position 8 of 8, the last argument; the Home and PoiDetails factories take PermissionHelper
   * too.
   */
  private final Provider<PermissionHelper> permissionHelperProvider;

  /**
   * Private, so create() is the only way to build the factory; it stores the eight providers
   * without calling any of them.
   */
  private PersonalizeHomeScreenViewModel_Factory(Provider<PoiDisplayMapper> poiDisplayMapperProvider, Provider<GetBookmarksUseCase> getBookmarksUseCaseProvider, Provider<AddBookmarkUseCase> addBookmarkUseCaseProvider, Provider<DeleteBookmarkUseCase> deleteBookmarkUseCaseProvider, Provider<UpdateBookmarkUseCase> updateBookmarksUseCaseProvider, Provider<GetPoiInfoUseCase> getPoiInfoUseCaseProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<PermissionHelper> permissionHelperProvider) {
    this.poiDisplayMapperProvider = poiDisplayMapperProvider;
    this.getBookmarksUseCaseProvider = getBookmarksUseCaseProvider;
    this.addBookmarkUseCaseProvider = addBookmarkUseCaseProvider;
    this.deleteBookmarkUseCaseProvider = deleteBookmarkUseCaseProvider;
    this.updateBookmarksUseCaseProvider = updateBookmarksUseCaseProvider;
    this.getPoiInfoUseCaseProvider = getPoiInfoUseCaseProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.permissionHelperProvider = permissionHelperProvider;
  }

  @Override
  public final PersonalizeHomeScreenViewModel get() {
    // Reads the eight providers left to right, poiDisplayMapperProvider first and
    // permissionHelperProvider eighth; if one throws, the later ones are skipped and no view model
    // is built.
    return newInstance(poiDisplayMapperProvider.get(), getBookmarksUseCaseProvider.get(), addBookmarkUseCaseProvider.get(), deleteBookmarkUseCaseProvider.get(), updateBookmarksUseCaseProvider.get(), getPoiInfoUseCaseProvider.get(), configurationUseCaseProvider.get(), permissionHelperProvider.get());
  }

  /**
   * Static entry used by the component; hands the eight providers to the constructor unchanged and
   * in the same order.
   */
  public static PersonalizeHomeScreenViewModel_Factory create(Provider<PoiDisplayMapper> poiDisplayMapperProvider, Provider<GetBookmarksUseCase> getBookmarksUseCaseProvider, Provider<AddBookmarkUseCase> addBookmarkUseCaseProvider, Provider<DeleteBookmarkUseCase> deleteBookmarkUseCaseProvider, Provider<UpdateBookmarkUseCase> updateBookmarksUseCaseProvider, Provider<GetPoiInfoUseCase> getPoiInfoUseCaseProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<PermissionHelper> permissionHelperProvider) {
    return new PersonalizeHomeScreenViewModel_Factory(poiDisplayMapperProvider, getBookmarksUseCaseProvider, addBookmarkUseCaseProvider, deleteBookmarkUseCaseProvider, updateBookmarksUseCaseProvider, getPoiInfoUseCaseProvider, configurationUseCaseProvider, permissionHelperProvider);
  }

  public static PersonalizeHomeScreenViewModel newInstance(PoiDisplayMapper poiDisplayMapper, GetBookmarksUseCase getBookmarksUseCase, AddBookmarkUseCase addBookmarkUseCase, DeleteBookmarkUseCase deleteBookmarkUseCase, UpdateBookmarkUseCase updateBookmarksUseCase, GetPoiInfoUseCase getPoiInfoUseCase, ConfigurationUseCase configurationUseCase, PermissionHelper permissionHelper) {
    // The single place that calls PersonalizeHomeScreenViewModel's constructor, reached from get()
    // and by callers that already hold the eight values.
    return new PersonalizeHomeScreenViewModel(poiDisplayMapper, getBookmarksUseCase, addBookmarkUseCase, deleteBookmarkUseCase, updateBookmarksUseCase, getPoiInfoUseCase, configurationUseCase, permissionHelper);
  }
}
