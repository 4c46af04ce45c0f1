/*
 * Builds MainViewModel instances for Dagger from twelve providers: create() stores the providers,
 * get() reads them in constructor order and hands the values to newInstance(), which calls the
 * constructor. Nothing is cached, so each get() returns a new view model. One of the twelve is a
 * plain Boolean, read at creation time like the others, so a view model keeps the value it was
 * built with.
 */
package es.zenritec.weatherapp.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import androidx.core.app.NotificationManagerCompat;
import dagger.hilt.android.lifecycle.HiltViewModel;
import es.zenritec.core.domain.model.MenuItem;
import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract;
import es.zenritec.core.presentation.didomi.DidomiManager;
import es.zenritec.coretemp.domain.helper.FlavorProvider;
import es.zenritec.coretemp.domain.helper.LocationProvider;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.domain.interactor.GetBottomMenuItemsUseCase;
import es.zenritec.coretemp.domain.interactor.RemoveSponsorsUseCase;
import es.zenritec.coretemp.presentation.helpers.PermissionRequester;
import es.zenritec.coretemp.presentation.helpers.SafeLiveData;
import es.zenritec.coretemp.presentation.mapper.MenuItemDisplayMapper;
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus;
import es.zenritec.coretemp.presentation.viewmodel.ActivityBaseViewModel;
import es.zenritec.notifications.domain.interactor.UpdateTopicNotificationUseCase;
import es.zenritec.notifications.presentation.GeofencingWorkManagerProvider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Position 1 of 12; resolved only when get() runs, not when the factory is built.
   */
  private final Provider<GetBottomMenuItemsUseCase> bottomMenuItemsUseCaseProvider;
  /**
   * Position 2 of 12, the menu item mapper, read right after the bottom menu use case.
   */
  private final Provider<MenuItemDisplayMapper> menuItemDisplayMapperProvider;
  /**
   * Position 3 of 12; the same LocationProvider type is also taken by the Home, HomePager and
   * PoiDetails factories.
   */
  private final Provider<LocationProvider> locationProviderProvider;
  /**
   * Position 4 of 12; also asked for by the Home, HomePager, More, PersonalizeHomeScreen and
   * PoiDetails factories.
   */
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;
  /**
   * Position 5 of 12, supplying a GeofencingWorkManagerProvider instance.
   */
  private final Provider<GeofencingWorkManagerProvider> geofencingWorkManagerProviderProvider;
  /**
   * Position 6 of 12; HomeViewModel's factory takes this same manager type.
   */
  private final Provider<DidomiManager> didomiManagerProvider;
  /**
   * Position 7 of 12; typed to the InterstitialInteractorContract interface, so whichever binding
   * the graph holds for it is passed.
   */
  private final Provider<InterstitialInteractorContract> interstitialInteractorProvider;
  /**
   * Position 8 of 12, the sponsor-removal use case.
   */
  private final Provider<RemoveSponsorsUseCase> removeSponsorsUseCaseProvider;
  /**
   * Position 9 of 12; MoreViewModel's factory also takes FlavorProvider.
   */
  private final Provider<FlavorProvider> flavorProviderProvider;
  /**
   * Position 10 of 12, read just before the two notification values that close the list.
   */
  private final Provider<UpdateTopicNotificationUseCase> updateTopicNotificationUseCaseProvider;
  /**
   * Position 11 of 12; get() takes whatever Boolean this provider returns at that moment, so a
   * later change is not seen by a view model already built.
   */
  private final Provider<Boolean> notificationsEnabledProvider;
  /**
   * Position 12 of 12 and the last argument, the AndroidX notification manager.
   */
  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  /**
   * Private, reached only through create(); stores the twelve providers without calling any of
   * them.
   */
  private MainViewModel_Factory(Provider<GetBottomMenuItemsUseCase> bottomMenuItemsUseCaseProvider, Provider<MenuItemDisplayMapper> menuItemDisplayMapperProvider, Provider<LocationProvider> locationProviderProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<GeofencingWorkManagerProvider> geofencingWorkManagerProviderProvider, Provider<DidomiManager> didomiManagerProvider, Provider<InterstitialInteractorContract> interstitialInteractorProvider, Provider<RemoveSponsorsUseCase> removeSponsorsUseCaseProvider, Provider<FlavorProvider> flavorProviderProvider, Provider<UpdateTopicNotificationUseCase> updateTopicNotificationUseCaseProvider, Provider<Boolean> notificationsEnabledProvider, Provider<NotificationManagerCompat> notificationManagerProvider) {
    this.bottomMenuItemsUseCaseProvider = bottomMenuItemsUseCaseProvider;
    this.menuItemDisplayMapperProvider = menuItemDisplayMapperProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.geofencingWorkManagerProviderProvider = geofencingWorkManagerProviderProvider;
    this.didomiManagerProvider = didomiManagerProvider;
    this.interstitialInteractorProvider = interstitialInteractorProvider;
    this.removeSponsorsUseCaseProvider = removeSponsorsUseCaseProvider;
    this.flavorProviderProvider = flavorProviderProvider;
    this.updateTopicNotificationUseCaseProvider = updateTopicNotificationUseCaseProvider;
    this.notificationsEnabledProvider = notificationsEnabledProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public final MainViewModel get() {
    // Reads the twelve providers left to right, e.g. notificationsEnabledProvider as the 11th
    // value; a provider that throws stops the build before MainViewModel's constructor runs.
    return newInstance(bottomMenuItemsUseCaseProvider.get(), menuItemDisplayMapperProvider.get(), locationProviderProvider.get(), configurationUseCaseProvider.get(), geofencingWorkManagerProviderProvider.get(), didomiManagerProvider.get(), interstitialInteractorProvider.get(), removeSponsorsUseCaseProvider.get(), flavorProviderProvider.get(), updateTopicNotificationUseCaseProvider.get(), notificationsEnabledProvider.get(), notificationManagerProvider.get());
  }

  /**
   * Static entry for the component; passes the twelve providers through unchanged, in constructor
   * order.
   */
  public static MainViewModel_Factory create(Provider<GetBottomMenuItemsUseCase> bottomMenuItemsUseCaseProvider, Provider<MenuItemDisplayMapper> menuItemDisplayMapperProvider, Provider<LocationProvider> locationProviderProvider, Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<GeofencingWorkManagerProvider> geofencingWorkManagerProviderProvider, Provider<DidomiManager> didomiManagerProvider, Provider<InterstitialInteractorContract> interstitialInteractorProvider, Provider<RemoveSponsorsUseCase> removeSponsorsUseCaseProvider, Provider<FlavorProvider> flavorProviderProvider, Provider<UpdateTopicNotificationUseCase> updateTopicNotificationUseCaseProvider, Provider<Boolean> notificationsEnabledProvider, Provider<NotificationManagerCompat> notificationManagerProvider) {
    return new MainViewModel_Factory(bottomMenuItemsUseCaseProvider, menuItemDisplayMapperProvider, locationProviderProvider, configurationUseCaseProvider, geofencingWorkManagerProviderProvider, didomiManagerProvider, interstitialInteractorProvider, removeSponsorsUseCaseProvider, flavorProviderProvider, updateTopicNotificationUseCaseProvider, notificationsEnabledProvider, notificationManagerProvider);
  }

  public static MainViewModel newInstance(GetBottomMenuItemsUseCase bottomMenuItemsUseCase, MenuItemDisplayMapper menuItemDisplayMapper, LocationProvider locationProvider, ConfigurationUseCase configurationUseCase, GeofencingWorkManagerProvider geofencingWorkManagerProvider, DidomiManager didomiManager, InterstitialInteractorContract interstitialInteractor, RemoveSponsorsUseCase removeSponsorsUseCase, FlavorProvider flavorProvider, UpdateTopicNotificationUseCase updateTopicNotificationUseCase, Boolean notificationsEnabled, NotificationManagerCompat notificationManager) {
    // The single place that calls MainViewModel's constructor, used by get() and by callers
    // holding ready values; edit here first when the constructor changes.
    return new MainViewModel(bottomMenuItemsUseCase, menuItemDisplayMapper, locationProvider, configurationUseCase, geofencingWorkManagerProvider, didomiManager, interstitialInteractor, removeSponsorsUseCase, flavorProvider, updateTopicNotificationUseCase, notificationsEnabled, notificationManager);
  }
}
