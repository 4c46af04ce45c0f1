/*
 * Builds NotificationViewModel for Dagger from thirteen dependency providers. create captures the
 * providers, and get asks each provider for one value per call. It passes the values positionally
 * to newInstance, which invokes the view model constructor. Nothing is cached, so each get returns
 * a new view model, and whether its dependencies are shared is up to the providers themselves.
 */
package es.zenritec.notifications.presentation;

import androidx.core.app.NotificationManagerCompat;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import es.zenritec.coretemp.domain.helper.LocationProvider;
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase;
import es.zenritec.coretemp.domain.interactor.GetPoiInfoUseCase;
import es.zenritec.coretemp.domain.interactor.SaveLocationUseCase;
import es.zenritec.coretemp.presentation.helpers.BuildVersionHelper;
import es.zenritec.coretemp.presentation.helpers.PermissionHelper;
import es.zenritec.coretemp.presentation.mapper.PoiDisplayMapper;
import es.zenritec.notifications.domain.interactor.GetPoiNotificationsUseCase;
import es.zenritec.notifications.domain.interactor.RemoveNotificationUseCase;
import es.zenritec.notifications.domain.interactor.UpdateNotificationStatusUseCase;
import es.zenritec.notifications.presentation.mapper.PoiNotificationDisplayMapper;

@ScopeMetadata
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  /**
   * Field order mirrors the constructor and newInstance parameters. All of them must change
   * together when a dependency is added or removed.
   */
  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  /**
   * get() on this provider yields a GeofencingWorkManagerProvider, which newInstance receives as
   * its geofencingWorkManager argument.
   */
  private final Provider<GeofencingWorkManagerProvider> geofencingWorkManagerProvider;

  private final Provider<LocationProvider> locationProviderProvider;

  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  private final Provider<BuildVersionHelper> versionHelperProvider;

  private final Provider<UpdateNotificationStatusUseCase> updateNotificationStatusUseCaseProvider;

  private final Provider<RemoveNotificationUseCase> removeNotificationUseCaseProvider;

  private final Provider<GetPoiNotificationsUseCase> poiNotificationsUseCaseProvider;

  private final Provider<PoiNotificationDisplayMapper> poiNotificationDisplayMapperProvider;

  /**
   * Supplies GetPoiInfoUseCase, passed to newInstance as the getPoiInfo argument, eleventh in
   * order.
   */
  private final Provider<GetPoiInfoUseCase> getPoiInfoProvider;

  private final Provider<PoiDisplayMapper> poiDisplayMapperProvider;

  private final Provider<SaveLocationUseCase> saveLocationUseCaseProvider;

  /**
   * Private and reached only via create. It stores the thirteen providers without calling any, so
   * no dependency is resolved until get.
   */
  private NotificationViewModel_Factory(Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<GeofencingWorkManagerProvider> geofencingWorkManagerProvider, Provider<LocationProvider> locationProviderProvider, Provider<NotificationManagerCompat> notificationManagerProvider, Provider<PermissionHelper> permissionHelperProvider, Provider<BuildVersionHelper> versionHelperProvider, Provider<UpdateNotificationStatusUseCase> updateNotificationStatusUseCaseProvider, Provider<RemoveNotificationUseCase> removeNotificationUseCaseProvider, Provider<GetPoiNotificationsUseCase> poiNotificationsUseCaseProvider, Provider<PoiNotificationDisplayMapper> poiNotificationDisplayMapperProvider, Provider<GetPoiInfoUseCase> getPoiInfoProvider, Provider<PoiDisplayMapper> poiDisplayMapperProvider, Provider<SaveLocationUseCase> saveLocationUseCaseProvider) {
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.geofencingWorkManagerProvider = geofencingWorkManagerProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.versionHelperProvider = versionHelperProvider;
    this.updateNotificationStatusUseCaseProvider = updateNotificationStatusUseCaseProvider;
    this.removeNotificationUseCaseProvider = removeNotificationUseCaseProvider;
    this.poiNotificationsUseCaseProvider = poiNotificationsUseCaseProvider;
    this.poiNotificationDisplayMapperProvider = poiNotificationDisplayMapperProvider;
    this.getPoiInfoProvider = getPoiInfoProvider;
    this.poiDisplayMapperProvider = poiDisplayMapperProvider;
    this.saveLocationUseCaseProvider = saveLocationUseCaseProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Calls get() on each of the thirteen providers exactly once per invocation, in parameter
    // order. For example, three calls build three separate view models from 39 provider lookups.
    return newInstance(configurationUseCaseProvider.get(), geofencingWorkManagerProvider.get(), locationProviderProvider.get(), notificationManagerProvider.get(), permissionHelperProvider.get(), versionHelperProvider.get(), updateNotificationStatusUseCaseProvider.get(), removeNotificationUseCaseProvider.get(), poiNotificationsUseCaseProvider.get(), poiNotificationDisplayMapperProvider.get(), getPoiInfoProvider.get(), poiDisplayMapperProvider.get(), saveLocationUseCaseProvider.get());
  }

  /**
   * Static entry for obtaining the factory. The thirteen arguments follow the field order.
   */
  public static NotificationViewModel_Factory create(Provider<ConfigurationUseCase> configurationUseCaseProvider, Provider<GeofencingWorkManagerProvider> geofencingWorkManagerProvider, Provider<LocationProvider> locationProviderProvider, Provider<NotificationManagerCompat> notificationManagerProvider, Provider<PermissionHelper> permissionHelperProvider, Provider<BuildVersionHelper> versionHelperProvider, Provider<UpdateNotificationStatusUseCase> updateNotificationStatusUseCaseProvider, Provider<RemoveNotificationUseCase> removeNotificationUseCaseProvider, Provider<GetPoiNotificationsUseCase> poiNotificationsUseCaseProvider, Provider<PoiNotificationDisplayMapper> poiNotificationDisplayMapperProvider, Provider<GetPoiInfoUseCase> getPoiInfoProvider, Provider<PoiDisplayMapper> poiDisplayMapperProvider, Provider<SaveLocationUseCase> saveLocationUseCaseProvider) {
    return new NotificationViewModel_Factory(configurationUseCaseProvider, geofencingWorkManagerProvider, locationProviderProvider, notificationManagerProvider, permissionHelperProvider, versionHelperProvider, updateNotificationStatusUseCaseProvider, removeNotificationUseCaseProvider, poiNotificationsUseCaseProvider, poiNotificationDisplayMapperProvider, getPoiInfoProvider, poiDisplayMapperProvider, saveLocationUseCaseProvider);
  }

  /**
   * Constructs the view model directly from ready dependencies, so it is also usable by hand. All
   * thirteen parameter types differ, so a misplaced argument fails to compile unless one type
   * extends another. The order differs from NotificationExtraLocationsViewModel_Factory even for
   * the types both share.
   */
  public static NotificationViewModel newInstance(ConfigurationUseCase configurationUseCase, GeofencingWorkManagerProvider geofencingWorkManager, LocationProvider locationProvider, NotificationManagerCompat notificationManager, PermissionHelper permissionHelper, BuildVersionHelper versionHelper, UpdateNotificationStatusUseCase updateNotificationStatusUseCase, RemoveNotificationUseCase removeNotificationUseCase, GetPoiNotificationsUseCase poiNotificationsUseCase, PoiNotificationDisplayMapper poiNotificationDisplayMapper, GetPoiInfoUseCase getPoiInfo, PoiDisplayMapper poiDisplayMapper, SaveLocationUseCase saveLocationUseCase) {
    return new NotificationViewModel(configurationUseCase, geofencingWorkManager, locationProvider, notificationManager, permissionHelper, versionHelper, updateNotificationStatusUseCase, removeNotificationUseCase, poiNotificationsUseCase, poiNotificationDisplayMapper, getPoiInfo, poiDisplayMapper, saveLocationUseCase);
  }
}
